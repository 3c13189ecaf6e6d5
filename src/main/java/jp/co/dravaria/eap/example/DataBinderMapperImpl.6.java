package jp.co.dravaria.eap.example;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchTagSuggestCommonBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemStockBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentLinkDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentLinkListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentLoginBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMoveDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMyBrandBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMyBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMyBrandSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMypageBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMypageBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMypageNoneBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMypagePostBottomDialogBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentMypageUpdateBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentNoticeDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentNoticeListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPicUpListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostDayListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostGoodBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostInputBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostRankingBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentPostSearchListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentQrDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentQrViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentRegistEmailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentScanBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchCameraBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchCodeCommonBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchCodeListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchCommonBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchCommonListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchContainerBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchItemBaseListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchListBrandSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSearchStaffBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSelectImageListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentSnapBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentStoreDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentStoreFollowListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentStoreFollowMapBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentStoreListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentStoreMapBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentStoreSearchBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentTagSearchListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentTermsBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentUserRankingBindingImpl;

/**
 * Maps a layout id and the tag on the root view to the matching binding class. The tag is checked
 * before construction, so a binding is never built over a view whose tag belongs to another
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for a layout id in the range 201 to 250, checking the layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so there is no fall-through between
    // cases. Each id is bound to exactly one layout tag and one binding class. Changing an id, tag
    // or class in one place without the other two makes that layout fail here with an
    // IllegalArgumentException.
    switch(internalId) {
      case  201: {
        // The literal comes first in the equals call, so a null tag simply fails the match and
        // reaches the throw below instead of causing a NullPointerException. A tag that is not a
        // String, or a String differing in any character, including the trailing _0, fails the
        // same way.
        if ("layout/fragment_item_search_tag_suggest_common_0".equals(tag)) {
          return new FragmentItemSearchTagSuggestCommonBindingImpl(component, view);
        }
        // The received tag is included in the message so that a view inflated from a different
        // layout than the id claims can be told apart from a view that carries no tag at all. The
        // message prints null in the second case.
        throw new IllegalArgumentException("The tag for fragment_item_search_tag_suggest_common is invalid. Received: " + tag);
      }
      case  202: {
        // Each case follows the same rule as 201: build the binding only when the tag is exactly
        // "layout/" plus the layout name plus "_0", and otherwise throw with the received tag.
        if ("layout/fragment_item_stock_0".equals(tag)) {
          return new FragmentItemStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_stock is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_link_detail_0".equals(tag)) {
          return new FragmentLinkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_detail is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_link_list_0".equals(tag)) {
          return new FragmentLinkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_list is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_move_detail_0".equals(tag)) {
          return new FragmentMoveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_detail is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_my_brand_0".equals(tag)) {
          return new FragmentMyBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_brand is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_my_brand_base_0".equals(tag)) {
          return new FragmentMyBrandBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_brand_base is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_my_brand_select_0".equals(tag)) {
          return new FragmentMyBrandSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_brand_select is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_mypage_0".equals(tag)) {
          return new FragmentMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_mypage_base_0".equals(tag)) {
          return new FragmentMypageBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_base is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_mypage_none_0".equals(tag)) {
          return new FragmentMypageNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_none is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_mypage_post_bottom_dialog_0".equals(tag)) {
          return new FragmentMypagePostBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_post_bottom_dialog is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_mypage_update_0".equals(tag)) {
          return new FragmentMypageUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_update is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          return new FragmentNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new FragmentNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_pic_up_list_0".equals(tag)) {
          return new FragmentPicUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_up_list is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_post_day_list_0".equals(tag)) {
          return new FragmentPostDayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_day_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_post_good_0".equals(tag)) {
          return new FragmentPostGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_good is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_post_input_0".equals(tag)) {
          return new FragmentPostInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_input is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new FragmentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      case  223: {
        // This is the bottom of the range this method handles. An id of 200 or below skips every
        // case and returns null.
        if ("layout/fragment_post_ranking_0".equals(tag)) {
          return new FragmentPostRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_ranking is invalid. Received: " + tag);
      }
      case  224: {
        // In this table the ids ascend in step with the layout names in sorted order. For example,
        // fragment_my_brand (207) comes before fragment_my_brand_base (208), and
        // fragment_my_brand_select (209) comes before fragment_mypage (210), because an underscore
        // sorts before a lowercase letter. A layout inserted in the middle of the list therefore
        // moves the ids of every layout after it.
        if ("layout/fragment_post_search_list_0".equals(tag)) {
          return new FragmentPostSearchListBindingImpl(component, view);
        }
        // fragment_mypage and its variants from 211 to 214 each need their own tag. A view
        // inflated from fragment_mypage_base does not match here and throws instead of falling
        // back to the shorter name.
        throw new IllegalArgumentException("The tag for fragment_post_search_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_qr_detail_0".equals(tag)) {
          return new FragmentQrDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_detail is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_qr_view_0".equals(tag)) {
          return new FragmentQrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_regist_email_0".equals(tag)) {
          return new FragmentRegistEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regist_email is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  229: {
        // Only an exact tag is accepted. fragment_search_list and
        // fragment_search_list_brand_select (238) share a prefix, but a tag for one never matches
        // the other.
        if ("layout/fragment_search_base_0".equals(tag)) {
          return new FragmentSearchBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_base is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_search_camera_0".equals(tag)) {
          return new FragmentSearchCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_camera is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_search_code_common_0".equals(tag)) {
          // This is the top of the range this method handles. An id of 251 or above skips every
          // case and returns null below.
          return new FragmentSearchCodeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_code_common is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_search_code_list_0".equals(tag)) {
          return new FragmentSearchCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_code_list is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_search_common_0".equals(tag)) {
          return new FragmentSearchCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_common is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_search_common_list_0".equals(tag)) {
          return new FragmentSearchCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_common_list is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_search_container_0".equals(tag)) {
          return new FragmentSearchContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_container is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_search_item_base_list_0".equals(tag)) {
          return new FragmentSearchItemBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_item_base_list is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_search_list_brand_select_0".equals(tag)) {
          return new FragmentSearchListBrandSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list_brand_select is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_search_staff_0".equals(tag)) {
          return new FragmentSearchStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_staff is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_select_image_list_0".equals(tag)) {
          return new FragmentSelectImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_image_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_snap_0".equals(tag)) {
          return new FragmentSnapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snap is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new FragmentStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_store_follow_list_0".equals(tag)) {
          return new FragmentStoreFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_follow_list is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_store_follow_map_0".equals(tag)) {
          return new FragmentStoreFollowMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_follow_map is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_store_map_0".equals(tag)) {
          return new FragmentStoreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_store_search_0".equals(tag)) {
          return new FragmentStoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_tag_search_list_0".equals(tag)) {
          return new FragmentTagSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_search_list is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_user_ranking_0".equals(tag)) {
          return new FragmentUserRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_ranking is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 returns null instead of throwing, so a caller that passes an id
    // from another range gets null back and has to check for it. Only a tag mismatch inside this
    // range raises an exception.
    return null;
  }

}
