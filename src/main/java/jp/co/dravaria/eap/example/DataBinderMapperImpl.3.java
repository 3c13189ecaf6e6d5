package jp.co.dravaria.eap.example;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.dravaria.eap.example.databinding.CellCatalogThumbBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellCodeRankingBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellColorImageBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentArticleBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentArticleGridBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentAtricleGriedItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentAtricleGriedItemHeaderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentNewsItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentNewsLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentNewsMyBrandFileterBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentNewsPrBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellContentPickupNewsBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellDetailCatalogBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellDetailMapStoreBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellErrorViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellFavoriteBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellFavoriteSnapBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellFavoriteUserBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellFollowStoreBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellImageFileBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonHeaderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemFilterBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemImageBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemImageFilterBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemQrHedderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemRankingBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemSearchCommonBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemSearchCommonCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemSizeBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemStockColorBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemStockSizeBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellItemSuggestBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellListBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellListBrandHeaderBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellListBrandMenuBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellMapStoreInfoBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellMypagePostBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoneBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoneMarginBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoneMessageBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoneViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoticeBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoticeNoneBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellNoticeNoneClippedBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellPicUpGoodBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellPicupNewsBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the matching binding class. Each id
 * stands for exactly one layout, and the tag check rejects a view whose tag does not belong to
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 51 through 100 only. Any other id falls through the switch and yields
   * null rather than throwing, so callers must read null as "not covered here". A covered id with
   * a wrong tag throws instead. Each successful call returns a new binding instance; nothing is
   * cached between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Case numbers run without gaps from 51 to 100, one per layout. Adding or renumbering a case
    // means changing the id, the tag string and the binding class together. The compiler cannot
    // catch a mismatch; it only shows at run time as an IllegalArgumentException or a null.
    switch(internalId) {
      // Every case below follows the same pattern, so these notes apply to all of them.
      case  51: {
        // The literal sits on the left of equals, so a null tag does not raise
        // NullPointerException. It fails the match and reaches the throw with "Received: null". A
        // tag that is not a String also fails, because String.equals only matches another String
        // with the same characters. The match is exact, including the "layout/" prefix and the
        // "_0" suffix. A tag with the same layout name but any other suffix is rejected here.
        if ("layout/cell_catalog_thumb_0".equals(tag)) {
          return new CellCatalogThumbBindingImpl(component, view);
        }
        // Throwing here, not returning null, keeps a wrong tag distinct from an id this method
        // does not cover. The received tag is put in the message so the value actually found can
        // be seen.
        throw new IllegalArgumentException("The tag for cell_catalog_thumb is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/cell_code_ranking_0".equals(tag)) {
          return new CellCodeRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_code_ranking is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/cell_color_image_0".equals(tag)) {
          return new CellColorImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_color_image is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/cell_content_article_0".equals(tag)) {
          return new CellContentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_article is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/cell_content_article_grid_0".equals(tag)) {
          return new CellContentArticleGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_article_grid is invalid. Received: " + tag);
      }
      // The tag text, the message and the class name follow the layout name character for
      // character, spelling included. The same holds for cases 57, 60 and 79. Changing one of them
      // without the others makes the case throw for every view.
      case  56: {
        if ("layout/cell_content_atricle_gried_item_0".equals(tag)) {
          return new CellContentAtricleGriedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_atricle_gried_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/cell_content_atricle_gried_item_header_0".equals(tag)) {
          return new CellContentAtricleGriedItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_atricle_gried_item_header is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/cell_content_news_item_0".equals(tag)) {
          return new CellContentNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_news_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/cell_content_news_label_0".equals(tag)) {
          return new CellContentNewsLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_news_label is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/cell_content_news_my_brand_fileter_0".equals(tag)) {
          return new CellContentNewsMyBrandFileterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_news_my_brand_fileter is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/cell_content_news_pr_0".equals(tag)) {
          return new CellContentNewsPrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_news_pr is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/cell_content_pickup_news_0".equals(tag)) {
          return new CellContentPickupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_content_pickup_news is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/cell_detail_catalog_0".equals(tag)) {
          return new CellDetailCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_detail_catalog is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/cell_detail_map_store_0".equals(tag)) {
          return new CellDetailMapStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_detail_map_store is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/cell_error_view_0".equals(tag)) {
          return new CellErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_error_view is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/cell_favorite_0".equals(tag)) {
          return new CellFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_favorite is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/cell_favorite_snap_0".equals(tag)) {
          return new CellFavoriteSnapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_favorite_snap is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/cell_favorite_user_0".equals(tag)) {
          return new CellFavoriteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_favorite_user is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/cell_follow_store_0".equals(tag)) {
          return new CellFollowStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_follow_store is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/cell_image_file_0".equals(tag)) {
          return new CellImageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_file is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/cell_image_search_common_brand_0".equals(tag)) {
          return new CellImageSearchCommonBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_search_common_brand is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/cell_image_search_common_category_0".equals(tag)) {
          return new CellImageSearchCommonCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_search_common_category is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/cell_image_search_common_header_0".equals(tag)) {
          return new CellImageSearchCommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_search_common_header is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/cell_image_search_common_label_0".equals(tag)) {
          return new CellImageSearchCommonLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_search_common_label is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/cell_item_0".equals(tag)) {
          return new CellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/cell_item_filter_0".equals(tag)) {
          return new CellItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_filter is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/cell_item_image_0".equals(tag)) {
          return new CellItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_image is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/cell_item_image_filter_0".equals(tag)) {
          return new CellItemImageFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_image_filter is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/cell_item_qr_hedder_0".equals(tag)) {
          return new CellItemQrHedderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_qr_hedder is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/cell_item_ranking_0".equals(tag)) {
          return new CellItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_ranking is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/cell_item_search_common_brand_0".equals(tag)) {
          return new CellItemSearchCommonBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_search_common_brand is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/cell_item_search_common_category_0".equals(tag)) {
          return new CellItemSearchCommonCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_search_common_category is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/cell_item_size_0".equals(tag)) {
          return new CellItemSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_size is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/cell_item_stock_color_0".equals(tag)) {
          return new CellItemStockColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_stock_color is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/cell_item_stock_size_0".equals(tag)) {
          return new CellItemStockSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_stock_size is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/cell_item_suggest_0".equals(tag)) {
          return new CellItemSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_suggest is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/cell_list_brand_0".equals(tag)) {
          return new CellListBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_list_brand is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/cell_list_brand_header_0".equals(tag)) {
          return new CellListBrandHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_list_brand_header is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/cell_list_brand_menu_0".equals(tag)) {
          return new CellListBrandMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_list_brand_menu is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/cell_map_store_info_0".equals(tag)) {
          return new CellMapStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_map_store_info is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/cell_mypage_post_0".equals(tag)) {
          return new CellMypagePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mypage_post is invalid. Received: " + tag);
      }
      // Cases 92 to 95 have names that share a prefix. The match is exact, so "layout/cell_none_0"
      // never accepts a view tagged for cell_none_margin, cell_none_message or cell_none_view.
      case  92: {
        if ("layout/cell_none_0".equals(tag)) {
          return new CellNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_none is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/cell_none_margin_0".equals(tag)) {
          return new CellNoneMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_none_margin is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/cell_none_message_0".equals(tag)) {
          return new CellNoneMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_none_message is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/cell_none_view_0".equals(tag)) {
          return new CellNoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_none_view is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/cell_notice_0".equals(tag)) {
          return new CellNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_notice is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/cell_notice_none_0".equals(tag)) {
          return new CellNoticeNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_notice_none is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/cell_notice_none_clipped_0".equals(tag)) {
          return new CellNoticeNoneClippedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_notice_none_clipped is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/cell_pic_up_good_0".equals(tag)) {
          return new CellPicUpGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_pic_up_good is invalid. Received: " + tag);
      }
      // This is the top of this method's range. An id of 101 or above returns null from this
      // method.
      case  100: {
        if ("layout/cell_picup_news_0".equals(tag)) {
          return new CellPicupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_picup_news is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, because every covered case either returns or throws.
    return null;
  }

}
