package jp.co.dravaria.eap.example;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.databinding.ActivityArticleDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityArticleGridListBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchAgreementBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchCouponBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchMovieBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchStartBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityBarcodeReaderBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityBaseCartToolberBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityBrandListBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityBrandSettingBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityBrandSettingMenuBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityCardDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityCatalogBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityCatalogItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityContentDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityDescriptionBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityDevelopBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityEcWebviewBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityGbmWebviewBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityLinkDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityMainBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityNotificationBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityPostInputBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityQrBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityScanBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivitySearchBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivitySearchCameraBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivitySearchContrainerBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivitySplashBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityStoreContentBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityStoreDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityStoreModalBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityVersionBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityWalkthroughBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityWallPaperDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityWallPaperListBindingImpl;
import jp.co.dravaria.eap.example.databinding.ActivityYoutubePlayerBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellAccountMenuBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellAccountMenuIconBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellAccountMenuLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellArticleItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellBannerBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellBrandSettingBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellBrandSettingLabelBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellBrandSettingTitleBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellBrandTextBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellCatalogImageBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellCatalogItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.CellCatalogPageControlBindingImpl;

/**
 * Maps layout ids and root view tags to binding classes. In each switch arm the number, the tag
 * string and the binding constructor must stay paired. If they drift apart, inflation either
 * throws or builds a binding of the wrong shape for the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Returns the generated binding for the given layout id, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // Only ids 1 through 50 are handled here. Any other value, including 0 or a negative number,
    // matches no case and reaches the null return below. Callers must read null as "no binding for
    // this id", not as a failure. The view is passed to the constructor unchanged; this method
    // looks only at the tag.
    switch(localizedLayoutId) {
      // Every arm either returns or throws, so no arm falls through into the next. The braces give
      // each arm its own scope. A new arm must keep this shape, or control will run into the
      // following case.
      case 1: {
        // The literal is the receiver of equals, so a null tag causes no NullPointerException
        // here. It just fails the match and reaches the IllegalArgumentException, whose message
        // then ends in "Received: null". The match is exact and case-sensitive, including the
        // trailing "_0".
        if ("layout/activity_article_detail_0".equals(tag)) {
          // Example: id 1 with tag "layout/activity_article_detail_0" returns a new
          // ActivityArticleDetailBindingImpl. Id 1 with tag "layout/activity_main_0" throws "The
          // tag for activity_article_detail is invalid. Received: layout/activity_main_0", though
          // that tag is valid for id 21.
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a known id with the wrong tag apart from
        // an unknown id. A caller that only checks for null would otherwise take a mismatched view
        // for an unsupported layout.
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      // Ids follow the alphabetical order of the layout names: activity_article_detail is 1,
      // activity_article_grid_list is 2, and so on up to cell_catalog_page_control at 50. A layout
      // placed between two existing names would shift every later number. The id, tag and class in
      // each following arm must then move together.
      case 2: {
        if ("layout/activity_article_grid_list_0".equals(tag)) {
          return new ActivityArticleGridListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_grid_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_azultouch_agreement_0".equals(tag)) {
          return new ActivityAzultouchAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azultouch_agreement is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_azultouch_coupon_0".equals(tag)) {
          return new ActivityAzultouchCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azultouch_coupon is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_azultouch_movie_0".equals(tag)) {
          return new ActivityAzultouchMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azultouch_movie is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_azultouch_start_0".equals(tag)) {
          return new ActivityAzultouchStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azultouch_start is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_barcode_reader_0".equals(tag)) {
          return new ActivityBarcodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_reader is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_base_cart_toolber_0".equals(tag)) {
          return new ActivityBaseCartToolberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_cart_toolber is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_brand_list_0".equals(tag)) {
          return new ActivityBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_list is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_brand_setting_0".equals(tag)) {
          return new ActivityBrandSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_setting is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_brand_setting_menu_0".equals(tag)) {
          return new ActivityBrandSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_setting_menu is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_card_detail_0".equals(tag)) {
          return new ActivityCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_catalog_0".equals(tag)) {
          return new ActivityCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_catalog_item_0".equals(tag)) {
          return new ActivityCatalogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalog_item is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_content_detail_0".equals(tag)) {
          return new ActivityContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_description_0".equals(tag)) {
          return new ActivityDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_description is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_develop_0".equals(tag)) {
          return new ActivityDevelopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_develop is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_ec_webview_0".equals(tag)) {
          return new ActivityEcWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ec_webview is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_gbm_webview_0".equals(tag)) {
          return new ActivityGbmWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gbm_webview is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_link_detail_0".equals(tag)) {
          return new ActivityLinkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_detail is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_post_input_0".equals(tag)) {
          return new ActivityPostInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_input is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_qr_0".equals(tag)) {
          return new ActivityQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_search_brand_0".equals(tag)) {
          return new ActivitySearchBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_brand is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_search_camera_0".equals(tag)) {
          return new ActivitySearchCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_camera is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_search_contrainer_0".equals(tag)) {
          return new ActivitySearchContrainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_contrainer is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_store_content_0".equals(tag)) {
          return new ActivityStoreContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_content is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_store_modal_0".equals(tag)) {
          return new ActivityStoreModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_modal is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_version_0".equals(tag)) {
          return new ActivityVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new ActivityWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_wall_paper_detail_0".equals(tag)) {
          return new ActivityWallPaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wall_paper_detail is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_wall_paper_list_0".equals(tag)) {
          return new ActivityWallPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wall_paper_list is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      // The cell_ layouts continue the same sequence after the activity_ layouts. No separate
      // range or offset applies to them, so id 38 is simply the number after 37.
      case 38: {
        if ("layout/cell_account_menu_0".equals(tag)) {
          return new CellAccountMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_account_menu is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/cell_account_menu_icon_0".equals(tag)) {
          return new CellAccountMenuIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_account_menu_icon is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/cell_account_menu_label_0".equals(tag)) {
          return new CellAccountMenuLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_account_menu_label is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/cell_article_item_0".equals(tag)) {
          return new CellArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_article_item is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/cell_banner_0".equals(tag)) {
          return new CellBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_banner is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/cell_brand_0".equals(tag)) {
          return new CellBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_brand is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/cell_brand_setting_brand_0".equals(tag)) {
          return new CellBrandSettingBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_brand_setting_brand is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/cell_brand_setting_label_0".equals(tag)) {
          return new CellBrandSettingLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_brand_setting_label is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/cell_brand_setting_title_0".equals(tag)) {
          return new CellBrandSettingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_brand_setting_title is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/cell_brand_text_0".equals(tag)) {
          return new CellBrandTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_brand_text is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/cell_catalog_image_0".equals(tag)) {
          return new CellCatalogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_catalog_image is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/cell_catalog_item_0".equals(tag)) {
          return new CellCatalogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_catalog_item is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A layout added after it needs case 51 with its own
      // tag and binding class; otherwise that id reaches the null return.
      case 50: {
        if ("layout/cell_catalog_page_control_0".equals(tag)) {
          return new CellCatalogPageControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_catalog_page_control is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no arm. A matched id never gets here, because its arm has
    // already returned or thrown.
    return null;
  }

}
