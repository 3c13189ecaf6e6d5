package jp.co.dravaria.eap.example;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.dravaria.eap.example.databinding.CellPostDayBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellQrBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellQrItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellRankHintBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCodeCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCodeHedderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCommonBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCommonCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCommonColorBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCommonOrderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCommonPriceBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchCommonStockBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchContentBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchItemCommonBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchItemHistoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchItemKyeWordNameBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchItemKyeWordTitleBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListItemImageBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListNoneBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchListTagBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchSuggestCommonPriceBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSearchUserBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellSnapYouserBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellStaffCodeHedderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellStoreLinkBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellStoreMapInfoWindowBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellTagCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellTagHistoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellTagLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellTagSearchBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellUserListBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellUserRankingBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellWallPaperBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonCodeInputBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonDayWeatherBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonEditViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonHomeSnapDayWeatherBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonInputImageBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonInputTagBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonItemHistoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonItemSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonPicUpBannerBindingImpl;
import jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRankingBindingImpl;

/**
 * Each layout id below is tied to exactly one tag string and one binding class. All three must
 * change together, or a view is either rejected or bound with the wrong class. The numeric id
 * alone picks the case, and the tag only confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 101..150 to their generated binding classes, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 101 through 150 have a case here. Any other id skips the whole switch and reaches
    // the null return at the end, so a null result means this method has no mapping for the id,
    // not that the tag was bad.
    switch(layoutId) {
        // Every case is its own block and ends in either a return or a throw, so no case can fall
        // through into the next. Keep that shape when adding a case, or a match would run the
        // following layout's check.
        case 101: {
          // The string literal is the receiver of equals, so a null tag does not raise a
          // NullPointerException. It takes the throw path below and reports "Received: null". The
          // match is exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
          // The same layout name with any other prefix or suffix is rejected.
          if ("layout/cell_post_day_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached. Two calls with
            // the same view produce two separate bindings, and the view is passed through
            // unchanged to the constructor.
            return new CellPostDayBindingImpl(component, view);
          }
          // A known id with a mismatched tag fails at once instead of returning null. This keeps a
          // view whose tag disagrees with its layout id from being mapped to any binding. The
          // message carries the layout name and the received tag, which is all the context the
          // caller gets.
          throw new IllegalArgumentException("The tag for cell_post_day is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/cell_qr_0".equals(tag)) {
            return new CellQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_qr is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/cell_qr_item_0".equals(tag)) {
            return new CellQrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_qr_item is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/cell_rank_hint_0".equals(tag)) {
            return new CellRankHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_rank_hint is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/cell_search_code_category_0".equals(tag)) {
            return new CellSearchCodeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_code_category is invalid. Received: " + tag);
        }
        // The tag string and the class name must stay spelled exactly as they are here. Renaming
        // one without the other sends this id to the throw below on every call.
        case 106: {
          if ("layout/cell_search_code_hedder_0".equals(tag)) {
            return new CellSearchCodeHedderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_code_hedder is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/cell_search_common_brand_0".equals(tag)) {
            return new CellSearchCommonBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_common_brand is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/cell_search_common_category_0".equals(tag)) {
            return new CellSearchCommonCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_common_category is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/cell_search_common_color_0".equals(tag)) {
            // This layout name appears identically in the tag and in the message. If the layout is
            // renamed, both strings and the class must be updated together, or the check always
            // fails.
            return new CellSearchCommonColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_common_color is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/cell_search_common_order_0".equals(tag)) {
            return new CellSearchCommonOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_common_order is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/cell_search_common_price_0".equals(tag)) {
            return new CellSearchCommonPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_common_price is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/cell_search_common_stock_0".equals(tag)) {
            return new CellSearchCommonStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_common_stock is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/cell_search_content_0".equals(tag)) {
            // The ids run without gaps from 101 to 150, first the cell_ layouts and then the
            // common_ layouts from here on. The order of the cases has no effect on which one
            // runs; only the case values matter. A duplicated value would not compile.
            return new CellSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_content is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/cell_search_item_common_0".equals(tag)) {
            return new CellSearchItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_item_common is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/cell_search_item_history_0".equals(tag)) {
            return new CellSearchItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_item_history is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/cell_search_item_kye_word_name_0".equals(tag)) {
            return new CellSearchItemKyeWordNameBindingImpl(component, view);
          }
          // A tag that names a different, valid layout still fails here. For example,
          // "layout/cell_search_label_0" with id 116 throws instead of building the label binding,
          // because the id decides which single tag is accepted.
          throw new IllegalArgumentException("The tag for cell_search_item_kye_word_name is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/cell_search_item_kye_word_title_0".equals(tag)) {
            return new CellSearchItemKyeWordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_item_kye_word_title is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/cell_search_label_0".equals(tag)) {
            return new CellSearchLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_label is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/cell_search_list_brand_0".equals(tag)) {
            return new CellSearchListBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_brand is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/cell_search_list_category_0".equals(tag)) {
            return new CellSearchListCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_category is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/cell_search_list_item_0".equals(tag)) {
            return new CellSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_item is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/cell_search_list_item_image_0".equals(tag)) {
            return new CellSearchListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_item_image is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/cell_search_list_label_0".equals(tag)) {
            return new CellSearchListLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_label is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/cell_search_list_none_0".equals(tag)) {
            return new CellSearchListNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_none is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/cell_search_list_tag_0".equals(tag)) {
            return new CellSearchListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_list_tag is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/cell_search_suggest_common_price_0".equals(tag)) {
            return new CellSearchSuggestCommonPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_suggest_common_price is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/cell_search_user_0".equals(tag)) {
            return new CellSearchUserBindingImpl(component, view);
          }
          // The check compares strings only. Any non-String tag fails equals and throws, with its
          // toString shown after "Received: ".
          throw new IllegalArgumentException("The tag for cell_search_user is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/cell_snap_youser_0".equals(tag)) {
            return new CellSnapYouserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_snap_youser is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/cell_staff_code_hedder_0".equals(tag)) {
            return new CellStaffCodeHedderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_staff_code_hedder is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/cell_store_link_0".equals(tag)) {
            return new CellStoreLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_link is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/cell_store_map_info_window_0".equals(tag)) {
            return new CellStoreMapInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_map_info_window is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/cell_tag_category_0".equals(tag)) {
            return new CellTagCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tag_category is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/cell_tag_history_0".equals(tag)) {
            return new CellTagHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tag_history is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/cell_tag_label_0".equals(tag)) {
            return new CellTagLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tag_label is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/cell_tag_search_0".equals(tag)) {
            return new CellTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tag_search is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/cell_user_list_0".equals(tag)) {
            return new CellUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_user_list is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/cell_user_ranking_0".equals(tag)) {
            return new CellUserRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_user_ranking is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/cell_walkthrough_header_0".equals(tag)) {
            return new CellWalkthroughHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_walkthrough_header is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/cell_wall_paper_0".equals(tag)) {
            return new CellWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_wall_paper is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/common_code_input_0".equals(tag)) {
            return new CommonCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_code_input is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/common_day_weather_0".equals(tag)) {
            return new CommonDayWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_day_weather is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/common_edit_view_0".equals(tag)) {
            return new CommonEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_edit_view is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/common_home_snap_day_weather_0".equals(tag)) {
            return new CommonHomeSnapDayWeatherBindingImpl(component, view);
          }
          // This tag differs from the one for id 141 only by the "home_snap_" part. An exact match
          // is what keeps the two layouts from being confused.
          throw new IllegalArgumentException("The tag for common_home_snap_day_weather is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/common_input_image_0".equals(tag)) {
            return new CommonInputImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_input_image is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/common_input_tag_0".equals(tag)) {
            return new CommonInputTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_input_tag is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/common_item_0".equals(tag)) {
            return new CommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/common_item_history_0".equals(tag)) {
            return new CommonItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_history is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/common_item_select_0".equals(tag)) {
            return new CommonItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_select is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/common_pic_up_banner_0".equals(tag)) {
            return new CommonPicUpBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pic_up_banner is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/common_pic_up_code_ranking_0".equals(tag)) {
            return new CommonPicUpCodeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pic_up_code_ranking is invalid. Received: " + tag);
        }
    }
    // This line is reached only when layoutId is outside 101..150, since every case above either
    // returns a binding or throws. A null here never means a tag mismatch, and no exception is
    // raised for an unknown id.
    return null;
  }
}
