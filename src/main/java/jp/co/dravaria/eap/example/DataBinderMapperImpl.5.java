package jp.co.dravaria.eap.example;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRecommendBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonPicUpFollowListBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonPicUpGoodListBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonPicUpUserRankingBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonUserBindingImpl;
import jp.co.dravaria.eap.example.databinding.ContentNewsCellBindingImpl;
import jp.co.dravaria.eap.example.databinding.ContentPostTemplateBindingImpl;
import jp.co.dravaria.eap.example.databinding.CouponTabViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentAccountBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentAccountBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentAppAppealBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentBrandListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentBrandSettingBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentBrandSettingMenuBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCardBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCardDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCardImageBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogDownloadBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogThumbBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogViewerBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentChoosingFavoriteBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentCodeListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentConfrmDialogBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentContentBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentContentDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentContentNewsBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentDescriptionBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentDialogMileModelBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentDialogNewsModelBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentDialogNoticeModelBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentDialogWebstoreLoginBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentEcWebviewBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentFavoriteBaseBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentFavoriteBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentFavoriteSnapListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentGbmWebviewBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentHomeEntertaimentBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentHomeSnapBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentImageSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemHistoryListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemImageFilterBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemQrBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemRankingBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemRankingSearchBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchCommonBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchListBindingImpl;

/**
 * Resolves a layout id and a root view tag to the binding class for that layout. Each id is paired
 * with exactly one tag string, and a view is bound only when both of them agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs in the range 151 to 200 to their generated ViewDataBinding
   * implementations, validating the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through to the
    // next one or reaches the null return at the end. Ids in this block follow the sorted order of
    // their layout names, from common_pic_up_code_recommend at 151 to fragment_item_search_list at
    // 200. When adding a pair, keep the id and the tag string matched, because nothing else in
    // this method links them.
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException; it fails the match and reaches the IllegalArgumentException below.
        // The comparison is exact and case-sensitive. Only a String with this content passes. Any
        // other tag object, or a tag with a different prefix or suffix, is rejected, because this
        // case accepts only the _0 form.
        if ("layout/common_pic_up_code_recommend_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached here, so two calls
          // for the same view give two distinct instances.
          return new CommonPicUpCodeRecommendBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as a miss. It throws instead
        // of returning null, and the message includes the received tag (printed as "null" when the
        // tag is absent) so the mismatch can be traced back to the view.
        throw new IllegalArgumentException("The tag for common_pic_up_code_recommend is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/common_pic_up_follow_list_0".equals(tag)) {
          return new CommonPicUpFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_pic_up_follow_list is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/common_pic_up_good_list_0".equals(tag)) {
          return new CommonPicUpGoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_pic_up_good_list is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/common_pic_up_user_ranking_0".equals(tag)) {
          return new CommonPicUpUserRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_pic_up_user_ranking is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/common_user_0".equals(tag)) {
          return new CommonUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_user is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/content_news_cell_0".equals(tag)) {
          return new ContentNewsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_news_cell is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/content_post_template_0".equals(tag)) {
          return new ContentPostTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_template is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/coupon_tab_view_0".equals(tag)) {
          return new CouponTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_tab_view is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // fragment_account and fragment_account_base are separate layouts with separate binding
      // classes. The exact tag check stops a view from one of them being bound with the other's
      // class, even though the names share a prefix.
      case 160: {
        if ("layout/fragment_account_base_0".equals(tag)) {
          return new FragmentAccountBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_base is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_app_appeal_0".equals(tag)) {
          return new FragmentAppAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_appeal is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_brand_list_0".equals(tag)) {
          return new FragmentBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_brand_setting_0".equals(tag)) {
          return new FragmentBrandSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_setting is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_brand_setting_menu_0".equals(tag)) {
          return new FragmentBrandSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_setting_menu is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_card_0".equals(tag)) {
          return new FragmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_card_detail_0".equals(tag)) {
          return new FragmentCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_card_image_0".equals(tag)) {
          return new FragmentCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_image is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_catalog_download_0".equals(tag)) {
          return new FragmentCatalogDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_download is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_catalog_item_0".equals(tag)) {
          return new FragmentCatalogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_catalog_thumb_0".equals(tag)) {
          return new FragmentCatalogThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_thumb is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_catalog_viewer_0".equals(tag)) {
          return new FragmentCatalogViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_viewer is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_choosing_favorite_0".equals(tag)) {
          return new FragmentChoosingFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choosing_favorite is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_code_list_0".equals(tag)) {
          return new FragmentCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_list is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_confrm_dialog_0".equals(tag)) {
          return new FragmentConfrmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confrm_dialog is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_content_base_0".equals(tag)) {
          return new FragmentContentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_base is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_content_detail_0".equals(tag)) {
          return new FragmentContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_content_news_0".equals(tag)) {
          return new FragmentContentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_news is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_description_0".equals(tag)) {
          return new FragmentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_dialog_mile_model_0".equals(tag)) {
          return new FragmentDialogMileModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_mile_model is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_dialog_news_model_0".equals(tag)) {
          return new FragmentDialogNewsModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_news_model is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_dialog_notice_model_0".equals(tag)) {
          return new FragmentDialogNoticeModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_notice_model is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_dialog_webstore_login_0".equals(tag)) {
          return new FragmentDialogWebstoreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_webstore_login is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_ec_webview_0".equals(tag)) {
          return new FragmentEcWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ec_webview is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_favorite_base_0".equals(tag)) {
          return new FragmentFavoriteBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_base is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_favorite_brand_0".equals(tag)) {
          return new FragmentFavoriteBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_brand is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_favorite_snap_list_0".equals(tag)) {
          return new FragmentFavoriteSnapListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_snap_list is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_gbm_webview_0".equals(tag)) {
          return new FragmentGbmWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gbm_webview is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_home_entertaiment_0".equals(tag)) {
          return new FragmentHomeEntertaimentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_entertaiment is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_home_snap_0".equals(tag)) {
          return new FragmentHomeSnapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_snap is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_image_select_0".equals(tag)) {
          return new FragmentImageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_select is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_item_detail_0".equals(tag)) {
          return new FragmentItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_item_history_list_0".equals(tag)) {
          return new FragmentItemHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_history_list is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_item_image_filter_0".equals(tag)) {
          return new FragmentItemImageFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_image_filter is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_item_qr_0".equals(tag)) {
          return new FragmentItemQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_qr is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_item_ranking_0".equals(tag)) {
          return new FragmentItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_ranking is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_item_ranking_search_0".equals(tag)) {
          return new FragmentItemRankingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_ranking_search is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_item_search_0".equals(tag)) {
          return new FragmentItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_item_search_common_0".equals(tag)) {
          return new FragmentItemSearchCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search_common is invalid. Received: " + tag);
      }
      // This is the highest id handled in this block; any id above 200 falls past the switch.
      case 200: {
        if ("layout/fragment_item_search_list_0".equals(tag)) {
          return new FragmentItemSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, including anything below 151 or above 200. Null
    // here means the id is not in this block, which a caller can tell apart from a rejected tag
    // because that path throws instead.
    return null;
  }

}
