/*
 * Turns a layout resource ID and an inflated root view into the matching ViewDataBinding object,
 * and also answers reverse lookups from a root tag string to a layout ID and from a binding
 * variable number to its name. getDataBinder first converts the resource ID to a dense internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP, rejects a root view with no tag, and then sends the
 * number to one of six helpers, each of which covers 50 numbers. Each helper compares the view's
 * tag with the exact string expected for that number before it constructs anything. These tables
 * are filled in static initializers and are only read afterwards.
 */
package jp.co.dravaria.eap.example;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import jp.co.dravaria.eap.example.databinding.FragmentVersionBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWalkThroughSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWalkthroughNotificationBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWallpaperDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWallpaperListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWeatherBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreContentsBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreMybrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.HomeTabItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutBrandMoveBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutBrandWallpaperBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutLinkBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutMyBrandSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutSocialLinkBindingImpl;
import jp.co.dravaria.eap.example.databinding.MediaViewerBindingImpl;
import jp.co.dravaria.eap.example.databinding.NavigationItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.NavigationSnsBindingImpl;
import jp.co.dravaria.eap.example.databinding.NavigationTitleBindingImpl;
import jp.co.dravaria.eap.example.databinding.PostInputPermissionDialogBindingImpl;
import jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBindingImpl;
import jp.co.dravaria.eap.example.databinding.TabBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.TabNoticeBindingImpl;
import jp.co.dravaria.eap.example.databinding.TabWebStoreBindingImpl;
import jp.co.dravaria.eap.example.databinding.ViewCategoryBindingImpl;

/**
 * Lookup from a layout resource ID to a small positive number that stands for that layout in this
 * mapper. The table is filled once, in the static initializer, when the class is first loaded, and
 * is only read after that. A layout not listed here has no number at all, so every layout the
 * mapper should know must get its own put below.
 *
 * Maps layout ids and root view tags to binding classes. In each switch arm the number, the tag
 * string and the binding constructor must stay paired. If they drift apart, inflation either
 * throws or builds a binding of the wrong shape for the view.
 *
 * Maps an internal layout id plus the root view's tag to the matching binding class. Each id
 * stands for exactly one layout, and the tag check rejects a view whose tag does not belong to
 * that layout.
 *
 * Each layout id below is tied to exactly one tag string and one binding class. All three must
 * change together, or a view is either rejected or bound with the wrong class. The numeric id
 * alone picks the case, and the tag only confirms it.
 *
 * Resolves a layout id and a root view tag to the binding class for that layout. Each id is paired
 * with exactly one tag string, and a view is bound only when both of them agree.
 *
 * Maps a layout id and the tag on the root view to the matching binding class. The tag is checked
 * before construction, so a binding is never built over a view whose tag belongs to another
 * layout.
 *
 * Holds two fixed lookup tables: binding variable id to name, and layout tag to layout id. Nothing
 * in this class writes to either table after its static block has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to their internal binder IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

  static {
    // Keys are resource constants from R.layout, and values are the internal numbers the helpers
    // switch on. Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing
    // key, and getDataBinder uses "greater than 0" to mean "known layout". If a layout were stored
    // under 0, it would look identical to an absent one and would never be bound. Example:
    // R.layout.activity_article_detail is stored as 1, so getDataBinder reads 1, computes (1 - 1)
    // / 50 = 0, and calls the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_article_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_article_grid_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_agreement, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_coupon, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_movie, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_start, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_barcode_reader, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_base_cart_toolber, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_brand_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_brand_setting, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_brand_setting_menu, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_card_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_catalog, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_catalog_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_content_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_description, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_develop, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_ec_webview, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_gbm_webview, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_link_detail, 20);
    // Worked trace for a common root layout: R.layout.activity_main is stored here as 21.
    // getDataBinder computes (21 - 1) / 50 = 0 and calls internalGetViewDataBinding0. Case 21
    // there accepts only a root whose tag equals "layout/activity_main_0", which is the same
    // string that InnerLayoutIdLookup maps back to R.layout.activity_main. All three places have
    // to agree for a round trip from tag to layout ID to binding to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_main, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_notification, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_post_input, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_qr, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_scan, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_search_brand, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_search_camera, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_search_contrainer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_splash, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_store_content, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_store_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_store_modal, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_version, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_walkthrough, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_wall_paper_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_wall_paper_list, 36);
    // SparseIntArray.put replaces the value when a key is already present. Each layout constant in
    // this block must therefore appear only once, or the later number would silently win and the
    // earlier case in the switch could never be reached. In the listed puts, every R.layout
    // constant is distinct, and the numbers run 1 to 277 without gaps or repeats.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_youtube_player, 37);
    // The cell_ layouts start here at 38, straight after the last activity_ layout at 37. The
    // numbers form one unbroken sequence across all name groups. That is required because
    // getDataBinder picks a helper by integer division only and never checks for holes. A skipped
    // number would have no case, and a view with it would get null instead of an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_account_menu, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_account_menu_icon, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_account_menu_label, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_article_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_banner, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_setting_brand, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_setting_label, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_setting_title, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_text, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_image, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_item, 49);
    // Number 50 is the highest value that still lands in the first helper: (50 - 1) / 50 = 0. It
    // is therefore the last case in internalGetViewDataBinding0. Moving this layout to a different
    // number without moving its case to the helper that covers the new number would cause
    // getDataBinder to return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_page_control, 50);
    // Number 51 is the first value routed to the second helper: (51 - 1) / 50 = 1. Its case sits
    // in internalGetViewDataBinding1, not in the first helper. Each boundary between blocks falls
    // at a multiple of 50 plus 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_thumb, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_code_ranking, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_color_image, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_article, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_article_grid, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_atricle_gried_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_atricle_gried_item_header, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_label, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_my_brand_fileter, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_pr, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_pickup_news, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_detail_catalog, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_detail_map_store, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_error_view, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_favorite, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_favorite_snap, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_favorite_user, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_follow_store, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_file, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_brand, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_category, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_header, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_label, 74);
    // Worked round trip for cell_item. The tag "layout/cell_item_0" maps through
    // InnerLayoutIdLookup to R.layout.cell_item. This put maps that constant to 75. Then (75 - 1)
    // / 50 = 1 selects internalGetViewDataBinding1, where case 75 checks the same tag and builds
    // CellItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_filter, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_image, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_image_filter, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_qr_hedder, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_ranking, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_search_common_brand, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_search_common_category, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_size, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_stock_color, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_stock_size, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_suggest, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_list_brand, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_list_brand_header, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_list_brand_menu, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_map_store_info, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_mypage_post, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none_margin, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none_message, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_notice, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_notice_none, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_notice_none_clipped, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_pic_up_good, 99);
    // Number 100 is the last case in the second helper, since (100 - 1) / 50 = 1, while 101 on the
    // next put moves to the third helper. When a layout is added or renumbered, check which of the
    // six ranges its number falls in: 1-50, 51-100, 101-150, 151-200, 201-250 or 251-300.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_picup_news, 100);
    // First number of the third block: (101 - 1) / 50 = 2, so cell_post_day is handled by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_post_day, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_qr, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_qr_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_rank_hint, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_code_category, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_code_hedder, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_brand, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_category, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_color, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_order, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_price, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_stock, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_content, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_common, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_history, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_kye_word_name, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_kye_word_title, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_label, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_brand, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_category, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_item_image, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_label, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_none, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_tag, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_suggest_common_price, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_user, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_snap_youser, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_staff_code_hedder, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_store_link, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_store_map_info_window, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_category, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_history, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_label, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_search, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_user_list, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_user_ranking, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_walkthrough_header, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_wall_paper, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_code_input, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_day_weather, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_edit_view, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_home_snap_day_weather, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_input_image, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_input_tag, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_item_history, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_item_select, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_banner, 149);
    // Last number in the third block: (150 - 1) / 50 = 2. Its case is the final one in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_code_ranking, 150);
    // First number of the fourth block: (151 - 1) / 50 = 3, which routes to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_code_recommend, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_follow_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_good_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_user_ranking, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_user, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.content_news_cell, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.content_post_template, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.coupon_tab_view, 158);
    // fragment_account gets 159 and fragment_account_base gets 160. These are two separate layouts
    // with separate tags and separate binding classes. getDataBinder never treats one name as a
    // prefix of the other, because every tag check uses whole-string equality.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_account, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_account_base, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_app_appeal, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_base, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_brand_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_brand_setting, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_brand_setting_menu, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_card, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_card_detail, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_card_image, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_download, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_thumb, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_viewer, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_choosing_favorite, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_code_list, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_confrm_dialog, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_content_base, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_content_detail, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_content_news, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_description, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_mile_model, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_news_model, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_notice_model, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_webstore_login, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_ec_webview, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_favorite_base, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_favorite_brand, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_favorite_snap_list, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_gbm_webview, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_home_entertaiment, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_home_snap, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_image_select, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_detail, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_history_list, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_image_filter, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_qr, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_ranking, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_ranking_search, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search_common, 199);
    // 200 closes the fourth block ((200 - 1) / 50 = 3), and 201 on the next line opens the fifth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search_list, 200);
    // Routed to the fifth helper: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search_tag_suggest_common, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_stock, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_link_detail, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_link_list, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_login, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_move_detail, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_my_brand, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_my_brand_base, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_my_brand_select, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_base, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_none, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_post_bottom_dialog, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_update, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_notice_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_notice_list, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_pic_up_list, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_day_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_detail, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_good, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_input, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_list, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_ranking, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_search_list, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_qr_detail, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_qr_view, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_regist_email, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_scan, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_base, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_camera, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_code_common, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_code_list, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_common, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_common_list, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_container, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_item_base_list, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_list, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_list_brand_select, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_staff, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_select_image_list, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_snap, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_detail, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_follow_list, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_follow_map, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_list, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_map, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_search, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_tag_search_list, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_terms, 249);
    // 250 is the last number of the fifth block: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_user_ranking, 250);
    // 251 opens the sixth and final block: (251 - 1) / 50 = 5. That block goes to
    // internalGetViewDataBinding5, whose cases are written without braces.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_version, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_walk_through_select, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_walkthrough_notification, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_wallpaper_detail, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_wallpaper_list, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_weather, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_store, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_store_contents, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_store_mybrand, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_view, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.home_tab_item, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_brand_move, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_brand_wallpaper, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_category, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_link, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_my_brand_select, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_social_link, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.media_viewer, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.navigation_item, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.navigation_sns, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.navigation_title, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.post_input_permission_dialog, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.snackbar_registration_userinfo, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.tab_brand, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.tab_notice, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.tab_web_store, 276);
    // The highest number in use is 277, which equals the initial capacity given to the
    // SparseIntArray, so all the puts fit without the array having to grow. 277 maps to block (277
    // - 1) / 50 = 5. Numbers 278 to 300 would also map to block 5, but they have no case there and
    // would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.view_category, 277);
  }

  // Returns the generated binding for the given layout id, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // Only the numbers 1 to 50 have cases here. getDataBinder sends no other values to this
    // helper, so the method either returns a new binding or throws. The trailing return null is
    // reached only if a caller inside the class passes a number outside that range.
    switch(localizedLayoutId) {
      // Each case body either returns or throws, so control never falls through into the next case
      // label. A case that could end normally would drop into the next layout's tag check and
      // report a misleading error.
      case 1: {
        // The string literal is on the left of equals, so a null tag would just compare false,
        // although getDataBinder already rejects null tags. The tag's declared type is Object; a
        // tag that is not a String, such as an Integer, is never equal here and goes to the throw.
        // The match is exact and case-sensitive, so "layout/activity_article_detail_1" is
        // rejected.
        if ("layout/activity_article_detail_0".equals(tag)) {
          // The component and root view are passed unchanged to the binding constructor. This
          // mapper keeps no cache, so every successful call returns a new object, and two calls on
          // the same view produce two separate bindings.
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        // Reached when the number selects this layout but the root's tag belongs to something
        // else. String concatenation prints the received tag, for example "Received:
        // layout/activity_main_0" when an activity_main root is passed together with the resource
        // ID of activity_article_detail. The exception leaves this mapper and reaches the caller
        // of getDataBinder.
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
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
      // Continuing the activity_main trace: number 21 arrives here only when getDataBinder was
      // given R.layout.activity_main. A root inflated from some other layout but paired with that
      // ID still reaches this case, and it fails at the tag check on the next line rather than
      // being bound.
      case 21: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // The message names the layout that was expected (activity_main) and then the tag actually
        // found. That makes a wrong layout-ID argument easy to tell apart from a root that carries
        // no binding tag, since a missing tag is reported by getDataBinder with a different
        // message.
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
      // cell_account_menu (38) and cell_account_menu_icon (39) share a name prefix, but their tags
      // are separate strings. A root tagged "layout/cell_account_menu_icon_0" that is passed with
      // the resource ID for cell_account_menu reaches this case and throws, because equals
      // compares the whole tag, not a prefix.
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
      // Last case of this helper. 50 is the largest number whose block index (50 - 1) / 50 is 0,
      // so getDataBinder never sends 51 or higher here.
      case 50: {
        if ("layout/cell_catalog_page_control_0".equals(tag)) {
          return new CellCatalogPageControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_catalog_page_control is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder never routes such a number to
    // this helper, so in normal use every call ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Handles numbers 51 to 100 under the same contract as the first helper: the caller must pass a
   * non-null tag, a matching tag yields a new binding, and a mismatched tag throws
   * IllegalArgumentException. The parameter is named internalId here, but it carries the same
   * value that the first helper calls localizedLayoutId.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The cases run from 51 to 100 with no gaps, matching block index 1 in getDataBinder.
    switch(internalId) {
      // First case of this block; (51 - 1) / 50 = 1 is what brings cell_catalog_thumb here instead
      // of to the first helper.
      case  51: {
        if ("layout/cell_catalog_thumb_0".equals(tag)) {
          return new CellCatalogThumbBindingImpl(component, view);
        }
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
      // End of the cell_item trace. If the tag matches, a CellItemBindingImpl is built over the
      // view. A root from any other layout that was passed with R.layout.cell_item throws on the
      // next line, with "cell_item" in the message.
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
      // cell_none, cell_none_margin, cell_none_message and cell_none_view (92 to 95) all share the
      // "cell_none" prefix. Because matching uses exact strings, each root is accepted only by its
      // own number, never by a neighbour's.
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
      // Last case of the second helper; (100 - 1) / 50 = 1 keeps it in this method.
      case  100: {
        if ("layout/cell_picup_news_0".equals(tag)) {
          return new CellPicupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_picup_news is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  // Maps layout ids 101..150 to their generated binding classes, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Covers numbers 101 to 150. The parameter is called layoutId here, but it holds the internal
    // number, not an R.layout constant. Comparing it with a resource ID would never match any
    // case.
    switch(layoutId) {
        // First case of the third block; (101 - 1) / 50 = 2.
        case 101: {
          if ("layout/cell_post_day_0".equals(tag)) {
            return new CellPostDayBindingImpl(component, view);
          }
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
        // Last case of the third block: (150 - 1) / 50 = 2. Number 151 belongs to
        // internalGetViewDataBinding3.
        case 150: {
          if ("layout/common_pic_up_code_ranking_0".equals(tag)) {
            return new CommonPicUpCodeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pic_up_code_ranking is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Maps layout IDs in the range 151 to 200 to their generated ViewDataBinding
   * implementations, validating the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases 151 to 200 with no gaps, matching block index 3.
    switch(internalId) {
      // First case of the fourth block: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/common_pic_up_code_recommend_0".equals(tag)) {
          return new CommonPicUpCodeRecommendBindingImpl(component, view);
        }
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
      // Number 159 is fragment_account. The next case, 160, is fragment_account_base, with a
      // different tag and class. Swapping the two numbers in the lookup table without swapping the
      // cases would send each root to the other's case, where the tag check would throw.
      case 159: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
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
      // Last case of the fourth block: (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/fragment_item_search_list_0".equals(tag)) {
          return new FragmentItemSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search_list is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 200.
    return null;
  }

  /**
   * Creates the binding for a layout id in the range 201 to 250, checking the layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases 201 to 250, matching block index 4 in getDataBinder.
    switch(internalId) {
      // First case of the fifth block: (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/fragment_item_search_tag_suggest_common_0".equals(tag)) {
          return new FragmentItemSearchTagSuggestCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search_tag_suggest_common is invalid. Received: " + tag);
      }
      case  202: {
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
        if ("layout/fragment_post_ranking_0".equals(tag)) {
          return new FragmentPostRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_ranking is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_post_search_list_0".equals(tag)) {
          return new FragmentPostSearchListBindingImpl(component, view);
        }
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
      // Last case of the fifth block: (250 - 1) / 50 = 4.
      case  250: {
        if ("layout/fragment_user_ranking_0".equals(tag)) {
          return new FragmentUserRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_ranking is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 201 to 250.
    return null;
  }

  /**
   * Handles the final block, 251 to 277. It keeps the same contract as the other helpers: a new
   * binding on a matching tag, IllegalArgumentException on a mismatch, and null for a number with
   * no case.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels below have no braces. This is legal because no case declares a local
    // variable, and each body ends in return or throw.
    switch(internalId) {
        // Without braces or a break, correctness depends on the throw at the end of each case.
        // When the tag does not match, the throw ends the case. If it were removed, control would
        // fall into case 252 and test the same tag against
        // "layout/fragment_walk_through_select_0".
        case  251:
          if ("layout/fragment_version_0".equals(tag)) {
            return new FragmentVersionBindingImpl(component, view);
          }
          // This throw is the only thing separating case 251 from the checks for 252. Any new
          // statement added after it would be unreachable and would not compile.
          throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
        case  252:
          if ("layout/fragment_walk_through_select_0".equals(tag)) {
            return new FragmentWalkThroughSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_select is invalid. Received: " + tag);
        case  253:
          if ("layout/fragment_walkthrough_notification_0".equals(tag)) {
            return new FragmentWalkthroughNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_notification is invalid. Received: " + tag);
        case  254:
          if ("layout/fragment_wallpaper_detail_0".equals(tag)) {
            return new FragmentWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_detail is invalid. Received: " + tag);
        case  255:
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        case  256:
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        case  257:
          if ("layout/fragment_web_store_0".equals(tag)) {
            return new FragmentWebStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store is invalid. Received: " + tag);
        case  258:
          if ("layout/fragment_web_store_contents_0".equals(tag)) {
            return new FragmentWebStoreContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store_contents is invalid. Received: " + tag);
        case  259:
          if ("layout/fragment_web_store_mybrand_0".equals(tag)) {
            return new FragmentWebStoreMybrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store_mybrand is invalid. Received: " + tag);
        case  260:
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        case  261:
          if ("layout/home_tab_item_0".equals(tag)) {
            return new HomeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_item is invalid. Received: " + tag);
        case  262:
          if ("layout/layout_brand_move_0".equals(tag)) {
            return new LayoutBrandMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_brand_move is invalid. Received: " + tag);
        case  263:
          if ("layout/layout_brand_wallpaper_0".equals(tag)) {
            return new LayoutBrandWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_brand_wallpaper is invalid. Received: " + tag);
        case  264:
          if ("layout/layout_category_0".equals(tag)) {
            return new LayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        case  265:
          if ("layout/layout_link_0".equals(tag)) {
            return new LayoutLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link is invalid. Received: " + tag);
        case  266:
          if ("layout/layout_my_brand_select_0".equals(tag)) {
            return new LayoutMyBrandSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_brand_select is invalid. Received: " + tag);
        case  267:
          if ("layout/layout_social_link_0".equals(tag)) {
            return new LayoutSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_link is invalid. Received: " + tag);
        case  268:
          if ("layout/media_viewer_0".equals(tag)) {
            return new MediaViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_viewer is invalid. Received: " + tag);
        case  269:
          if ("layout/navigation_item_0".equals(tag)) {
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
        case  270:
          if ("layout/navigation_sns_0".equals(tag)) {
            return new NavigationSnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_sns is invalid. Received: " + tag);
        case  271:
          if ("layout/navigation_title_0".equals(tag)) {
            return new NavigationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_title is invalid. Received: " + tag);
        case  272:
          if ("layout/post_input_permission_dialog_0".equals(tag)) {
            return new PostInputPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_input_permission_dialog is invalid. Received: " + tag);
        case  273:
          if ("layout/snackbar_registration_userinfo_0".equals(tag)) {
            return new SnackbarRegistrationUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_registration_userinfo is invalid. Received: " + tag);
        case  274:
          if ("layout/tab_brand_0".equals(tag)) {
            return new TabBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_brand is invalid. Received: " + tag);
        case  275:
          if ("layout/tab_notice_0".equals(tag)) {
            return new TabNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_notice is invalid. Received: " + tag);
        case  276:
          if ("layout/tab_web_store_0".equals(tag)) {
            return new TabWebStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_web_store is invalid. Received: " + tag);
        // 277 is the highest number in the table and the last case here: (277 - 1) / 50 = 5.
        case  277:
          if ("layout/view_category_0".equals(tag)) {
            return new ViewCategoryBindingImpl(component, view);
          }
          // Ends the final case. Control reaches the closing brace of the switch only when the
          // number matched no label.
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
      }
      // Numbers 278 to 300 would also select this helper, since (299 - 1) / 50 = 5, but they have
      // no case, so they end here with null. The lookup table holds no such numbers.
      return null;
  }

  /**
   * Entry point for binding an inflated root. It returns a new binding for a layout listed in
   * INTERNAL_LAYOUT_ID_LOOKUP and null for any other layout ID. It throws when a listed layout's
   * root has no tag, or when the tag is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Any resource ID not put in the static
    // block, such as a layout this mapper does not cover, therefore comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The guard covers both the "not found" 0 and any non-positive value. For an unknown layout it
    // skips the tag check entirely and goes straight to return null, so an untagged view of an
    // unknown layout raises no error here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. view must be
      // non-null here, because calling getTag on null throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here with a generic RuntimeException, before any helper runs.
        // Because of this, the helpers' IllegalArgumentException always concerns a wrong tag,
        // never an absent one.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one helper method per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For the numbers in the table, methodIndex ranges from 0 to 5, and each value has a case
      // below. A value of 6 or more would need an internal number of 301 or higher, would fall out
      // of this switch, and would end at return null.
      switch(methodIndex) {
        case 0:
          // Example: activity_main has number 21, and (21 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          // Example: cell_item has number 75, and (75 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          // Example: cell_post_day has number 101, and (101 - 1) / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          // Example: fragment_account has number 159, and (159 - 1) / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          // Example: fragment_login has number 205, and (205 - 1) / 50 = 4.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          // Example: view_category has number 277, and (277 - 1) / 50 = 5.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for a resource ID that is absent from the table. Every known layout either returns
    // from one of the helper calls above or throws.
    return null;
  }

  /**
   * Overload for a root made of several views. It guards against an absent or empty array, then
   * uses the same layout lookup and the same non-null tag rule as the single-view overload,
   * applied to the first element only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or zero-length array returns null before the table is consulted. That also keeps
    // views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown resource ID yields 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The tags of the other elements are not read by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Mirrors the single-view rule: a known layout whose first view has no tag is rejected
        // with the same message.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout constant, using InnerLayoutIdLookup. It
   * returns 0 when the tag is null or not in that table, for example for "layout/cell_item_9".
   * Example: "layout/cell_item_0" gives R.layout.cell_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag does not trigger initialization of
    // InnerLayoutIdLookup, so its 277 puts are not run just to answer a null query.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here initializes the nested holder class, which runs its static
    // block once. JVM class initialization ensures other threads see the fully filled map.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 rather than unboxed, because unboxing null
    // would throw NullPointerException. A hit is unboxed to the int resource ID.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by number, using InnerBrLookup. Example: 5 gives
   * "brand" and 51 gives "weather".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any number outside 0 to 51,
    // such as 52 or -1, comes back as null. The value is returned as is, with no fallback string,
    // so callers must allow for null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one depends on. It builds two new mapper instances on each
   * call and returns them in a new list, so callers may change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below, so the backing array does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own mapper for its base adapters, listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a different package in the same program. It is instantiated by its fully
    // qualified name because it has the same simple name as this class.
    result.add(new jp.prisatia.core.DataBinderMapperImpl());
    // The list holds exactly the two mappers added above, in that order.
    return result;
  }

  // Maps binding variable ids to their variable names.
  private static class InnerBrLookup {
    /**
     * Keys are binding variable numbers and values are their names. The initial capacity of 52
     * equals the number of entries, 0 to 51, which have no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Number 0 maps to "_all", the name the data binding library uses for the identifier that
      // means every property at once. The names that follow start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "allCount");
      sKeys.put(2, "article");
      sKeys.put(3, "articleModel");
      sKeys.put(4, "banner");
      // Worked lookup: convertBrIdToString(5) reaches this entry and returns "brand". Changing a
      // number here changes only the name reported for that number.
      sKeys.put(5, "brand");
      sKeys.put(6, "brandModel");
      sKeys.put(7, "brandcard");
      sKeys.put(8, "cartBadge");
      sKeys.put(9, "catalog");
      sKeys.put(10, "catalogViewerModel");
      sKeys.put(11, "category");
      sKeys.put(12, "code");
      sKeys.put(13, "content");
      sKeys.put(14, "count");
      sKeys.put(15, "data");
      sKeys.put(16, "defaultWhite");
      sKeys.put(17, "fragment");
      sKeys.put(18, "icon");
      sKeys.put(19, "iconImageFile");
      sKeys.put(20, "image");
      sKeys.put(21, "index");
      sKeys.put(22, "item");
      sKeys.put(23, "list");
      sKeys.put(24, "loading");
      sKeys.put(25, "mainImageFile");
      sKeys.put(26, "maxLength");
      sKeys.put(27, "me");
      sKeys.put(28, "media");
      sKeys.put(29, "model");
      sKeys.put(30, "news");
      sKeys.put(31, "nonData");
      sKeys.put(32, "notice");
      sKeys.put(33, "number");
      sKeys.put(34, "offLine");
      sKeys.put(35, "pageTitle");
      sKeys.put(36, "permission");
      sKeys.put(37, "pin");
      sKeys.put(38, "post");
      sKeys.put(39, "searchItemModel");
      sKeys.put(40, "status");
      sKeys.put(41, "store");
      sKeys.put(42, "storeDetail");
      sKeys.put(43, "storeMap");
      sKeys.put(44, "tag");
      sKeys.put(45, "title");
      sKeys.put(46, "typeLike");
      sKeys.put(47, "user");
      sKeys.put(48, "userInfo");
      sKeys.put(49, "video");
      sKeys.put(50, "viewee");
      // The last entry, 51, is the largest key. Any number above it has no entry, and
      // convertBrIdToString returns null for it.
      sKeys.put(51, "weather");
    }
  }

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tag strings of the form "layout/<name>_0", and values are R.layout constants.
     * The R used here and the fully qualified R in the outer class's static block are the same
     * class, because this file belongs to that package.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(277);

    static {
      // The first entry mirrors case 1 in the switch. Its key is the exact tag that
      // internalGetViewDataBinding0 accepts for number 1, and its value is the resource ID that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. This keeps getLayoutId and getDataBinder consistent
      // with each other.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_grid_list_0", R.layout.activity_article_grid_list);
      sKeys.put("layout/activity_azultouch_agreement_0", R.layout.activity_azultouch_agreement);
      sKeys.put("layout/activity_azultouch_coupon_0", R.layout.activity_azultouch_coupon);
      sKeys.put("layout/activity_azultouch_movie_0", R.layout.activity_azultouch_movie);
      sKeys.put("layout/activity_azultouch_start_0", R.layout.activity_azultouch_start);
      sKeys.put("layout/activity_barcode_reader_0", R.layout.activity_barcode_reader);
      sKeys.put("layout/activity_base_cart_toolber_0", R.layout.activity_base_cart_toolber);
      sKeys.put("layout/activity_brand_list_0", R.layout.activity_brand_list);
      sKeys.put("layout/activity_brand_setting_0", R.layout.activity_brand_setting);
      sKeys.put("layout/activity_brand_setting_menu_0", R.layout.activity_brand_setting_menu);
      sKeys.put("layout/activity_card_detail_0", R.layout.activity_card_detail);
      sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
      sKeys.put("layout/activity_catalog_item_0", R.layout.activity_catalog_item);
      sKeys.put("layout/activity_content_detail_0", R.layout.activity_content_detail);
      sKeys.put("layout/activity_description_0", R.layout.activity_description);
      sKeys.put("layout/activity_develop_0", R.layout.activity_develop);
      sKeys.put("layout/activity_ec_webview_0", R.layout.activity_ec_webview);
      sKeys.put("layout/activity_gbm_webview_0", R.layout.activity_gbm_webview);
      sKeys.put("layout/activity_link_detail_0", R.layout.activity_link_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_post_input_0", R.layout.activity_post_input);
      sKeys.put("layout/activity_qr_0", R.layout.activity_qr);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_brand_0", R.layout.activity_search_brand);
      sKeys.put("layout/activity_search_camera_0", R.layout.activity_search_camera);
      sKeys.put("layout/activity_search_contrainer_0", R.layout.activity_search_contrainer);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_content_0", R.layout.activity_store_content);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_modal_0", R.layout.activity_store_modal);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_wall_paper_detail_0", R.layout.activity_wall_paper_detail);
      sKeys.put("layout/activity_wall_paper_list_0", R.layout.activity_wall_paper_list);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/cell_account_menu_0", R.layout.cell_account_menu);
      sKeys.put("layout/cell_account_menu_icon_0", R.layout.cell_account_menu_icon);
      sKeys.put("layout/cell_account_menu_label_0", R.layout.cell_account_menu_label);
      sKeys.put("layout/cell_article_item_0", R.layout.cell_article_item);
      sKeys.put("layout/cell_banner_0", R.layout.cell_banner);
      sKeys.put("layout/cell_brand_0", R.layout.cell_brand);
      sKeys.put("layout/cell_brand_setting_brand_0", R.layout.cell_brand_setting_brand);
      sKeys.put("layout/cell_brand_setting_label_0", R.layout.cell_brand_setting_label);
      sKeys.put("layout/cell_brand_setting_title_0", R.layout.cell_brand_setting_title);
      sKeys.put("layout/cell_brand_text_0", R.layout.cell_brand_text);
      sKeys.put("layout/cell_catalog_image_0", R.layout.cell_catalog_image);
      sKeys.put("layout/cell_catalog_item_0", R.layout.cell_catalog_item);
      sKeys.put("layout/cell_catalog_page_control_0", R.layout.cell_catalog_page_control);
      sKeys.put("layout/cell_catalog_thumb_0", R.layout.cell_catalog_thumb);
      sKeys.put("layout/cell_code_ranking_0", R.layout.cell_code_ranking);
      sKeys.put("layout/cell_color_image_0", R.layout.cell_color_image);
      sKeys.put("layout/cell_content_article_0", R.layout.cell_content_article);
      sKeys.put("layout/cell_content_article_grid_0", R.layout.cell_content_article_grid);
      sKeys.put("layout/cell_content_atricle_gried_item_0", R.layout.cell_content_atricle_gried_item);
      sKeys.put("layout/cell_content_atricle_gried_item_header_0", R.layout.cell_content_atricle_gried_item_header);
      sKeys.put("layout/cell_content_news_item_0", R.layout.cell_content_news_item);
      sKeys.put("layout/cell_content_news_label_0", R.layout.cell_content_news_label);
      sKeys.put("layout/cell_content_news_my_brand_fileter_0", R.layout.cell_content_news_my_brand_fileter);
      sKeys.put("layout/cell_content_news_pr_0", R.layout.cell_content_news_pr);
      sKeys.put("layout/cell_content_pickup_news_0", R.layout.cell_content_pickup_news);
      sKeys.put("layout/cell_detail_catalog_0", R.layout.cell_detail_catalog);
      sKeys.put("layout/cell_detail_map_store_0", R.layout.cell_detail_map_store);
      sKeys.put("layout/cell_error_view_0", R.layout.cell_error_view);
      sKeys.put("layout/cell_favorite_0", R.layout.cell_favorite);
      sKeys.put("layout/cell_favorite_snap_0", R.layout.cell_favorite_snap);
      sKeys.put("layout/cell_favorite_user_0", R.layout.cell_favorite_user);
      sKeys.put("layout/cell_follow_store_0", R.layout.cell_follow_store);
      sKeys.put("layout/cell_image_file_0", R.layout.cell_image_file);
      sKeys.put("layout/cell_image_search_common_brand_0", R.layout.cell_image_search_common_brand);
      sKeys.put("layout/cell_image_search_common_category_0", R.layout.cell_image_search_common_category);
      sKeys.put("layout/cell_image_search_common_header_0", R.layout.cell_image_search_common_header);
      sKeys.put("layout/cell_image_search_common_label_0", R.layout.cell_image_search_common_label);
      // Start of the cell_item round trip. getLayoutId("layout/cell_item_0") returns
      // R.layout.cell_item from this entry, and that ID then leads to number 75 and to
      // CellItemBindingImpl.
      sKeys.put("layout/cell_item_0", R.layout.cell_item);
      sKeys.put("layout/cell_item_filter_0", R.layout.cell_item_filter);
      sKeys.put("layout/cell_item_image_0", R.layout.cell_item_image);
      sKeys.put("layout/cell_item_image_filter_0", R.layout.cell_item_image_filter);
      sKeys.put("layout/cell_item_qr_hedder_0", R.layout.cell_item_qr_hedder);
      sKeys.put("layout/cell_item_ranking_0", R.layout.cell_item_ranking);
      sKeys.put("layout/cell_item_search_common_brand_0", R.layout.cell_item_search_common_brand);
      sKeys.put("layout/cell_item_search_common_category_0", R.layout.cell_item_search_common_category);
      sKeys.put("layout/cell_item_size_0", R.layout.cell_item_size);
      sKeys.put("layout/cell_item_stock_color_0", R.layout.cell_item_stock_color);
      sKeys.put("layout/cell_item_stock_size_0", R.layout.cell_item_stock_size);
      sKeys.put("layout/cell_item_suggest_0", R.layout.cell_item_suggest);
      sKeys.put("layout/cell_list_brand_0", R.layout.cell_list_brand);
      sKeys.put("layout/cell_list_brand_header_0", R.layout.cell_list_brand_header);
      sKeys.put("layout/cell_list_brand_menu_0", R.layout.cell_list_brand_menu);
      sKeys.put("layout/cell_map_store_info_0", R.layout.cell_map_store_info);
      sKeys.put("layout/cell_mypage_post_0", R.layout.cell_mypage_post);
      sKeys.put("layout/cell_none_0", R.layout.cell_none);
      sKeys.put("layout/cell_none_margin_0", R.layout.cell_none_margin);
      sKeys.put("layout/cell_none_message_0", R.layout.cell_none_message);
      sKeys.put("layout/cell_none_view_0", R.layout.cell_none_view);
      sKeys.put("layout/cell_notice_0", R.layout.cell_notice);
      sKeys.put("layout/cell_notice_none_0", R.layout.cell_notice_none);
      sKeys.put("layout/cell_notice_none_clipped_0", R.layout.cell_notice_none_clipped);
      sKeys.put("layout/cell_pic_up_good_0", R.layout.cell_pic_up_good);
      sKeys.put("layout/cell_picup_news_0", R.layout.cell_picup_news);
      sKeys.put("layout/cell_post_day_0", R.layout.cell_post_day);
      sKeys.put("layout/cell_qr_0", R.layout.cell_qr);
      sKeys.put("layout/cell_qr_item_0", R.layout.cell_qr_item);
      sKeys.put("layout/cell_rank_hint_0", R.layout.cell_rank_hint);
      sKeys.put("layout/cell_search_code_category_0", R.layout.cell_search_code_category);
      sKeys.put("layout/cell_search_code_hedder_0", R.layout.cell_search_code_hedder);
      sKeys.put("layout/cell_search_common_brand_0", R.layout.cell_search_common_brand);
      sKeys.put("layout/cell_search_common_category_0", R.layout.cell_search_common_category);
      sKeys.put("layout/cell_search_common_color_0", R.layout.cell_search_common_color);
      sKeys.put("layout/cell_search_common_order_0", R.layout.cell_search_common_order);
      sKeys.put("layout/cell_search_common_price_0", R.layout.cell_search_common_price);
      sKeys.put("layout/cell_search_common_stock_0", R.layout.cell_search_common_stock);
      sKeys.put("layout/cell_search_content_0", R.layout.cell_search_content);
      sKeys.put("layout/cell_search_item_common_0", R.layout.cell_search_item_common);
      sKeys.put("layout/cell_search_item_history_0", R.layout.cell_search_item_history);
      sKeys.put("layout/cell_search_item_kye_word_name_0", R.layout.cell_search_item_kye_word_name);
      sKeys.put("layout/cell_search_item_kye_word_title_0", R.layout.cell_search_item_kye_word_title);
      sKeys.put("layout/cell_search_label_0", R.layout.cell_search_label);
      sKeys.put("layout/cell_search_list_brand_0", R.layout.cell_search_list_brand);
      sKeys.put("layout/cell_search_list_category_0", R.layout.cell_search_list_category);
      sKeys.put("layout/cell_search_list_item_0", R.layout.cell_search_list_item);
      sKeys.put("layout/cell_search_list_item_image_0", R.layout.cell_search_list_item_image);
      sKeys.put("layout/cell_search_list_label_0", R.layout.cell_search_list_label);
      sKeys.put("layout/cell_search_list_none_0", R.layout.cell_search_list_none);
      sKeys.put("layout/cell_search_list_tag_0", R.layout.cell_search_list_tag);
      sKeys.put("layout/cell_search_suggest_common_price_0", R.layout.cell_search_suggest_common_price);
      sKeys.put("layout/cell_search_user_0", R.layout.cell_search_user);
      sKeys.put("layout/cell_snap_youser_0", R.layout.cell_snap_youser);
      sKeys.put("layout/cell_staff_code_hedder_0", R.layout.cell_staff_code_hedder);
      sKeys.put("layout/cell_store_link_0", R.layout.cell_store_link);
      sKeys.put("layout/cell_store_map_info_window_0", R.layout.cell_store_map_info_window);
      sKeys.put("layout/cell_tag_category_0", R.layout.cell_tag_category);
      sKeys.put("layout/cell_tag_history_0", R.layout.cell_tag_history);
      sKeys.put("layout/cell_tag_label_0", R.layout.cell_tag_label);
      sKeys.put("layout/cell_tag_search_0", R.layout.cell_tag_search);
      sKeys.put("layout/cell_user_list_0", R.layout.cell_user_list);
      sKeys.put("layout/cell_user_ranking_0", R.layout.cell_user_ranking);
      sKeys.put("layout/cell_walkthrough_header_0", R.layout.cell_walkthrough_header);
      sKeys.put("layout/cell_wall_paper_0", R.layout.cell_wall_paper);
      sKeys.put("layout/common_code_input_0", R.layout.common_code_input);
      sKeys.put("layout/common_day_weather_0", R.layout.common_day_weather);
      sKeys.put("layout/common_edit_view_0", R.layout.common_edit_view);
      sKeys.put("layout/common_home_snap_day_weather_0", R.layout.common_home_snap_day_weather);
      sKeys.put("layout/common_input_image_0", R.layout.common_input_image);
      sKeys.put("layout/common_input_tag_0", R.layout.common_input_tag);
      sKeys.put("layout/common_item_0", R.layout.common_item);
      sKeys.put("layout/common_item_history_0", R.layout.common_item_history);
      sKeys.put("layout/common_item_select_0", R.layout.common_item_select);
      sKeys.put("layout/common_pic_up_banner_0", R.layout.common_pic_up_banner);
      sKeys.put("layout/common_pic_up_code_ranking_0", R.layout.common_pic_up_code_ranking);
      sKeys.put("layout/common_pic_up_code_recommend_0", R.layout.common_pic_up_code_recommend);
      sKeys.put("layout/common_pic_up_follow_list_0", R.layout.common_pic_up_follow_list);
      sKeys.put("layout/common_pic_up_good_list_0", R.layout.common_pic_up_good_list);
      sKeys.put("layout/common_pic_up_user_ranking_0", R.layout.common_pic_up_user_ranking);
      sKeys.put("layout/common_user_0", R.layout.common_user);
      sKeys.put("layout/content_news_cell_0", R.layout.content_news_cell);
      sKeys.put("layout/content_post_template_0", R.layout.content_post_template);
      sKeys.put("layout/coupon_tab_view_0", R.layout.coupon_tab_view);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_base_0", R.layout.fragment_account_base);
      sKeys.put("layout/fragment_app_appeal_0", R.layout.fragment_app_appeal);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_brand_list_0", R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_brand_setting_0", R.layout.fragment_brand_setting);
      sKeys.put("layout/fragment_brand_setting_menu_0", R.layout.fragment_brand_setting_menu);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_image_0", R.layout.fragment_card_image);
      sKeys.put("layout/fragment_catalog_download_0", R.layout.fragment_catalog_download);
      sKeys.put("layout/fragment_catalog_item_0", R.layout.fragment_catalog_item);
      sKeys.put("layout/fragment_catalog_thumb_0", R.layout.fragment_catalog_thumb);
      sKeys.put("layout/fragment_catalog_viewer_0", R.layout.fragment_catalog_viewer);
      sKeys.put("layout/fragment_choosing_favorite_0", R.layout.fragment_choosing_favorite);
      sKeys.put("layout/fragment_code_list_0", R.layout.fragment_code_list);
      sKeys.put("layout/fragment_confrm_dialog_0", R.layout.fragment_confrm_dialog);
      sKeys.put("layout/fragment_content_base_0", R.layout.fragment_content_base);
      sKeys.put("layout/fragment_content_detail_0", R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_content_news_0", R.layout.fragment_content_news);
      sKeys.put("layout/fragment_description_0", R.layout.fragment_description);
      sKeys.put("layout/fragment_dialog_mile_model_0", R.layout.fragment_dialog_mile_model);
      sKeys.put("layout/fragment_dialog_news_model_0", R.layout.fragment_dialog_news_model);
      sKeys.put("layout/fragment_dialog_notice_model_0", R.layout.fragment_dialog_notice_model);
      sKeys.put("layout/fragment_dialog_webstore_login_0", R.layout.fragment_dialog_webstore_login);
      sKeys.put("layout/fragment_ec_webview_0", R.layout.fragment_ec_webview);
      sKeys.put("layout/fragment_favorite_base_0", R.layout.fragment_favorite_base);
      sKeys.put("layout/fragment_favorite_brand_0", R.layout.fragment_favorite_brand);
      sKeys.put("layout/fragment_favorite_snap_list_0", R.layout.fragment_favorite_snap_list);
      sKeys.put("layout/fragment_gbm_webview_0", R.layout.fragment_gbm_webview);
      sKeys.put("layout/fragment_home_entertaiment_0", R.layout.fragment_home_entertaiment);
      sKeys.put("layout/fragment_home_snap_0", R.layout.fragment_home_snap);
      sKeys.put("layout/fragment_image_select_0", R.layout.fragment_image_select);
      sKeys.put("layout/fragment_item_detail_0", R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_item_history_list_0", R.layout.fragment_item_history_list);
      sKeys.put("layout/fragment_item_image_filter_0", R.layout.fragment_item_image_filter);
      sKeys.put("layout/fragment_item_qr_0", R.layout.fragment_item_qr);
      sKeys.put("layout/fragment_item_ranking_0", R.layout.fragment_item_ranking);
      sKeys.put("layout/fragment_item_ranking_search_0", R.layout.fragment_item_ranking_search);
      sKeys.put("layout/fragment_item_search_0", R.layout.fragment_item_search);
      sKeys.put("layout/fragment_item_search_common_0", R.layout.fragment_item_search_common);
      sKeys.put("layout/fragment_item_search_list_0", R.layout.fragment_item_search_list);
      sKeys.put("layout/fragment_item_search_tag_suggest_common_0", R.layout.fragment_item_search_tag_suggest_common);
      sKeys.put("layout/fragment_item_stock_0", R.layout.fragment_item_stock);
      sKeys.put("layout/fragment_link_detail_0", R.layout.fragment_link_detail);
      sKeys.put("layout/fragment_link_list_0", R.layout.fragment_link_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_move_detail_0", R.layout.fragment_move_detail);
      sKeys.put("layout/fragment_my_brand_0", R.layout.fragment_my_brand);
      sKeys.put("layout/fragment_my_brand_base_0", R.layout.fragment_my_brand_base);
      sKeys.put("layout/fragment_my_brand_select_0", R.layout.fragment_my_brand_select);
      sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
      sKeys.put("layout/fragment_mypage_base_0", R.layout.fragment_mypage_base);
      sKeys.put("layout/fragment_mypage_none_0", R.layout.fragment_mypage_none);
      sKeys.put("layout/fragment_mypage_post_bottom_dialog_0", R.layout.fragment_mypage_post_bottom_dialog);
      sKeys.put("layout/fragment_mypage_update_0", R.layout.fragment_mypage_update);
      sKeys.put("layout/fragment_notice_detail_0", R.layout.fragment_notice_detail);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_pic_up_list_0", R.layout.fragment_pic_up_list);
      sKeys.put("layout/fragment_post_day_list_0", R.layout.fragment_post_day_list);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_good_0", R.layout.fragment_post_good);
      sKeys.put("layout/fragment_post_input_0", R.layout.fragment_post_input);
      sKeys.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
      sKeys.put("layout/fragment_post_ranking_0", R.layout.fragment_post_ranking);
      sKeys.put("layout/fragment_post_search_list_0", R.layout.fragment_post_search_list);
      sKeys.put("layout/fragment_qr_detail_0", R.layout.fragment_qr_detail);
      sKeys.put("layout/fragment_qr_view_0", R.layout.fragment_qr_view);
      sKeys.put("layout/fragment_regist_email_0", R.layout.fragment_regist_email);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_base_0", R.layout.fragment_search_base);
      sKeys.put("layout/fragment_search_camera_0", R.layout.fragment_search_camera);
      sKeys.put("layout/fragment_search_code_common_0", R.layout.fragment_search_code_common);
      sKeys.put("layout/fragment_search_code_list_0", R.layout.fragment_search_code_list);
      sKeys.put("layout/fragment_search_common_0", R.layout.fragment_search_common);
      sKeys.put("layout/fragment_search_common_list_0", R.layout.fragment_search_common_list);
      sKeys.put("layout/fragment_search_container_0", R.layout.fragment_search_container);
      sKeys.put("layout/fragment_search_item_base_list_0", R.layout.fragment_search_item_base_list);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_search_list_brand_select_0", R.layout.fragment_search_list_brand_select);
      sKeys.put("layout/fragment_search_staff_0", R.layout.fragment_search_staff);
      sKeys.put("layout/fragment_select_image_list_0", R.layout.fragment_select_image_list);
      sKeys.put("layout/fragment_snap_0", R.layout.fragment_snap);
      sKeys.put("layout/fragment_store_detail_0", R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_store_follow_list_0", R.layout.fragment_store_follow_list);
      sKeys.put("layout/fragment_store_follow_map_0", R.layout.fragment_store_follow_map);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_map_0", R.layout.fragment_store_map);
      sKeys.put("layout/fragment_store_search_0", R.layout.fragment_store_search);
      sKeys.put("layout/fragment_tag_search_list_0", R.layout.fragment_tag_search_list);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_user_ranking_0", R.layout.fragment_user_ranking);
      sKeys.put("layout/fragment_version_0", R.layout.fragment_version);
      sKeys.put("layout/fragment_walk_through_select_0", R.layout.fragment_walk_through_select);
      sKeys.put("layout/fragment_walkthrough_notification_0", R.layout.fragment_walkthrough_notification);
      sKeys.put("layout/fragment_wallpaper_detail_0", R.layout.fragment_wallpaper_detail);
      sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_web_store_0", R.layout.fragment_web_store);
      sKeys.put("layout/fragment_web_store_contents_0", R.layout.fragment_web_store_contents);
      sKeys.put("layout/fragment_web_store_mybrand_0", R.layout.fragment_web_store_mybrand);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/home_tab_item_0", R.layout.home_tab_item);
      sKeys.put("layout/layout_brand_move_0", R.layout.layout_brand_move);
      sKeys.put("layout/layout_brand_wallpaper_0", R.layout.layout_brand_wallpaper);
      sKeys.put("layout/layout_category_0", R.layout.layout_category);
      sKeys.put("layout/layout_link_0", R.layout.layout_link);
      sKeys.put("layout/layout_my_brand_select_0", R.layout.layout_my_brand_select);
      sKeys.put("layout/layout_social_link_0", R.layout.layout_social_link);
      sKeys.put("layout/media_viewer_0", R.layout.media_viewer);
      sKeys.put("layout/navigation_item_0", R.layout.navigation_item);
      sKeys.put("layout/navigation_sns_0", R.layout.navigation_sns);
      sKeys.put("layout/navigation_title_0", R.layout.navigation_title);
      sKeys.put("layout/post_input_permission_dialog_0", R.layout.post_input_permission_dialog);
      sKeys.put("layout/snackbar_registration_userinfo_0", R.layout.snackbar_registration_userinfo);
      sKeys.put("layout/tab_brand_0", R.layout.tab_brand);
      sKeys.put("layout/tab_notice_0", R.layout.tab_notice);
      sKeys.put("layout/tab_web_store_0", R.layout.tab_web_store);
      // The last of 277 entries, one for each number in INTERNAL_LAYOUT_ID_LOOKUP. Each key
      // matches the string checked in the corresponding switch case. Any layout added to one table
      // needs a matching line in the other two places, or either getLayoutId or getDataBinder will
      // not recognize it.
      sKeys.put("layout/view_category_0", R.layout.view_category);
    }
  }
}
