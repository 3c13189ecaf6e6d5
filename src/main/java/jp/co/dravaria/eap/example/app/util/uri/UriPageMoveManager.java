/*
 * Routes a URL string to a screen in the app. openUri parses the URL and records its vos query
 * value as a one-time analytics dimension. It passes the Uri to the listener, then takes one of
 * two routes. Custom-scheme URLs are matched on host plus path against string resources, and each
 * match starts an activity or hands a page name, an id and a menu tab id to the listener's
 * moveUriEvent. Other URLs go to the EC web view, to an in-app web view for the configured web
 * host, or to an ACTION_VIEW intent. Some branches also write tab choices to shared preferences or
 * to the static tab fields before calling moveUriEvent.
 */
package jp.co.dravaria.eap.example.app.util.uri;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseActivity;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrActivity;
import jp.co.dravaria.eap.example.app.ui.version.VersionActivity;
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.contents.ui.base.ContentPageType;
import jp.co.dravaria.eap.example.coupon.CouponModule;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility;
import jp.co.dravaria.eap.example.favorite.FavoriteBaseType;
import jp.co.dravaria.eap.example.item.ui.barcode.BarcodeActivity;
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanActivity;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity;
import jp.co.dravaria.eap.example.search.ui.SearchBaseType;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainActivity;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.analytics.GACustomDimension;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;

public class UriPageMoveManager {
    public static final String ARGS_TARGET_FRAGMENT_NAME = "targetFragmentName";
    public static final String ARGS_TARGET_DETAIL_ID = "targetDetailId";

    /**
     * Extra key on the ACTION_VIEW intent built in openUri; its value is
     * System.currentTimeMillis() at the moment the intent is built.
     */
    public static final String KEY_NOTIFICATION_TIMESTAMP = "KeyNotificationTimestamp";

    /**
     * Static tab indices shared across the app, all -1 until set. openUri writes searchSelectTab
     * and favoriteSelectTab from the "tab" query value just before it calls moveUriEvent.
     */
    public static int snapSelectTab = -1;
    public static int searchSelectTab = -1;
    public static int favoriteSelectTab = -1;
    public static int entertainmentSelectTab = -1;

    /**
     * Adapts a plain Activity to the listener. setUri does nothing, and startActivity starts from
     * that activity. moveUriEvent either hands a bare tab id back as an activity result and closes
     * the activity, or opens a named page through the application's startNotificationActivity.
     */
    public static void openUriActivity(String url, final Activity activity) {
        openUri(url, new UriPageMoveListener() {
            @Override
            public void setUri(Uri intentUri) {
                // none.
            }

            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void startActivity(final Intent intent) {
                activity.startActivity(intent);
            }

            @Override
            public void moveUriEvent(String name, String id, final Integer selectTabId) {
                EAPLogger.d("moveUriEvent() name=" + name + " id=" + id + " selectTabId=" + selectTabId);
                // A call that lacks a name or an id is treated as a tab-only move. If selectTabId
                // is also null, nothing happens. For example, a store link with no store_id calls
                // moveUriEvent(hostPath, null, null), which does nothing here.
                if (name == null || id == null) {
                    if (selectTabId != null) {
                        final Intent intent = new Intent();
                        intent.putExtra(MainActivity.KEY_SELECT_TAB_ID, selectTabId);
                        // The tab id goes back as an extra under MainActivity.KEY_SELECT_TAB_ID in
                        // a RESULT_OK result. finish() then returns control to whichever activity
                        // started this one.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    // Here name and id are both non-null, and selectTabId is not used. A news link
                    // with a news_id passes R.id.menu_news, but only the name and id reach
                    // startNotificationActivity.
                    EAPBaseApplication.getInstance().startNotificationActivity(getActivity(), name, id);
                }
            }
        });
    }

    /**
     * The listener is called at least once with setUri for every non-empty url. After that,
     * exactly one branch of the dispatch below runs.
     */
    public static void openUri(String url, final UriPageMoveListener UriPageMoveListener) {

        // A null or empty url returns at once, so setUri is never called for it.
        if (TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);

        // vos stays "" for opaque URIs such as "mailto:x", because getQueryParameter throws
        // UnsupportedOperationException on non-hierarchical URIs. That is why the isHierarchical
        // check guards it.
        String vos = "";
        String host = uri.getHost();
        String path = uri.getPath();
        // Key matched against the host resources. For "<scheme>://search?tab=a" the host is
        // "search" and the path is "", giving "search". For "<scheme>://store/detail" it gives
        // "store/detail". A null host turns into the text "null" plus the path.
        String hostPath = host + path;

        if (uri.isHierarchical()) {
            vos = uri.getQueryParameter("vos");

            if (vos != null) {
                // Recorded only when the URL has a vos parameter. It is set before any branch
                // runs, so it covers whichever screen opens next.
                EAPBaseApplication.getAnalyticsClient().setOneTimeCustomDimension(GACustomDimension.VOS.getKey(), vos);
            }
        }

        EAPLogger.d("### url: " + uri.toString());
        EAPLogger.d("### vos: " + vos);
        EAPLogger.d("### scheme: " + uri.getScheme());
        EAPLogger.d("### host+path: " + hostPath);

        // Called before any routing, so the listener holds this Uri even when no branch starts
        // anything.
        UriPageMoveListener.setUri(uri);

        // String.matches treats the appScheme resource as a regular expression, and the whole
        // scheme must match it. A null scheme falls through to the external-URL branch.
        if (uri.getScheme() != null && uri.getScheme().matches(ResourceUtils.getString(R.string.appScheme))) { // Transition to the app's own page.

            // Branches are tested in order, and the first resource whose text equals hostPath
            // wins. A host that matches none of them reaches the final else, which moves to the
            // account tab.
            if (isHostString(UriPageMoveListener, R.string.appHostHoroscope, hostPath)) {
                // to SSO WebView
                UriPageMoveListener.getActivity().startActivity(WebSsoMainActivity.Companion.newInstance(BaroqueWebUtil.appendHomeWebViewHoroscopes(),
                        ResourceUtils.getString(R.string.ga_horoscope), ResourceUtils.getString(R.string.ga_horoscope_ea),
                        ResourceUtils.getString(R.string.horoscopes_move_parameter)));

                ViewAnimatorManager.INSTANCE.startAnimation();
            } else if (isHostString(UriPageMoveListener, R.string.appHostFrameAnalysis, hostPath)) {
                // to SSO WebView
                UriPageMoveListener.getActivity().startActivity(WebSsoMainActivity.Companion.newInstance(BaroqueWebUtil.appendHomeWebViewSkeleton(),
                        ResourceUtils.getString(R.string.ga_frame_analysis), ResourceUtils.getString(R.string.ga_frame_analysis_ea),
                        ResourceUtils.getString(R.string.skeleton_move_parameter)));

                ViewAnimatorManager.INSTANCE.startAnimation();
            } else if (isHostString(UriPageMoveListener, R.string.appHostColorAnalysis, hostPath)) {
                // to SSO WebView
                UriPageMoveListener.getActivity().startActivity(WebSsoMainActivity.Companion.newInstance(BaroqueWebUtil.appendHomeWebViewDiagnose(),
                        ResourceUtils.getString(R.string.ga_color_analysis), ResourceUtils.getString(R.string.ga_color_analysis_ea),
                        ResourceUtils.getString(R.string.diagnose_move_parameter)));

                ViewAnimatorManager.INSTANCE.startAnimation();
            } else if (isHostString(UriPageMoveListener, R.string.appHostSearchBarcode, hostPath)) {
                // to Native Page SEARCH
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_search);
                UriPageMoveListener.getActivity().startActivity(ScanActivity.Companion.createJavaBarcodeIntent());
            } else if (isHostString(UriPageMoveListener, R.string.appHostSearch, hostPath)) {
                // to Native Page SEARCH TAB
                try {
                    // A missing "tab" parameter gives null to getTargetIndex. If that call throws,
                    // the exception is only logged, searchSelectTab keeps its earlier value, and
                    // the tab move below still happens.
                    final String tabStr = uri.getQueryParameter("tab");
                    searchSelectTab = SearchBaseType.Companion.getTargetIndex(tabStr);
                } catch (Exception e){
                    EAPLogger.e(e);
                }
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_search);
            } else if (isHostString(UriPageMoveListener, R.string.appHostFavorite, hostPath)) {
                // to Native Page FAVORITE TAB
                try {
                    final String tabStr = uri.getQueryParameter("tab");
                    // Unlike the search branch, the moveUriEvent call sits inside the try. An
                    // exception from getTargetIndex therefore logs and skips the favorite tab move
                    // entirely.
                    favoriteSelectTab = FavoriteBaseType.Companion.getTargetIndex(tabStr);
                    UriPageMoveListener.moveUriEvent(null, null, R.id.menu_store);
                } catch (Exception e){
                    EAPLogger.e(e);
                }
            } else if (isHostString(UriPageMoveListener, R.string.appHostMyBrand, hostPath)) {
                // to MY Brand
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_brand);
            } else if (isHostString(UriPageMoveListener, R.string.appHostVersion, hostPath)) {
                // to Native Page Version Information
                Intent intent = new Intent(UriPageMoveListener.getActivity(), VersionActivity.class);
                UriPageMoveListener.getActivity().startActivity(intent);

                ViewAnimatorManager.INSTANCE.startAnimation();
            } else if (isHostString(UriPageMoveListener, R.string.appHostSmartOrderQr, hostPath)) {
                // to Smart Order QR
                Intent intent = new Intent(UriPageMoveListener.getActivity(), TabletQrActivity.class);
                UriPageMoveListener.getActivity().startActivity(intent);
            } else if (isHostString(UriPageMoveListener, R.string.appHostSignageQr, hostPath)) {
                // to Signage QR
                UriPageMoveListener.getActivity().startActivity(BarcodeActivity.Companion.createIntent());
            } else if (isHostString(UriPageMoveListener, R.string.appHostCoupon, hostPath)) {
                CouponModule.Companion.startMainPage(UriPageMoveListener.getActivity());

            } else if (isHostString(UriPageMoveListener, R.string.appHostCampaigns, hostPath)) {
                // The web page URL is the host resource followed by the campaign path resource. A
                // code query value is appended as "?code=" plus the raw value, so code=abc gives
                // baseUrl + "?code=abc"; without code, baseUrl alone is passed.
                final String baseUrl = UriPageMoveListener.getActivity().getString(R.string.gbm_host_url) + UriPageMoveListener.getActivity().getString(R.string.webview_campaign_path);
                final String code = uri.getQueryParameter("code");
                UriPageMoveListener.moveUriEvent(hostPath, (code != null) ? baseUrl + "?code=" + code : baseUrl, null);
            } else if (isHostString(UriPageMoveListener, R.string.appHostMyMenu, hostPath)) {
                final String baseUrl = UriPageMoveListener.getActivity().getString(R.string.gbm_host_url) + UriPageMoveListener.getActivity().getString(R.string.webview_mypage_path);
                UriPageMoveListener.moveUriEvent(hostPath, baseUrl, null);
            } else if (isHostString(UriPageMoveListener, R.string.appHostStore, hostPath)) {
                final String id = uri.getQueryParameter("store_id");
                EAPLogger.d("### eventDetail id=" + id);
                // TextUtils.isEmpty folds both a missing and an empty store_id into a null id.
                // Only a non-empty id is forwarded.
                if (TextUtils.isEmpty(id)) {
                    UriPageMoveListener.moveUriEvent(hostPath, null, null);
                } else {
                    UriPageMoveListener.moveUriEvent(hostPath, id, null);
                }

            } else if (isHostString(UriPageMoveListener, R.string.appHostNews, hostPath)) {
                final String id = uri.getQueryParameter("news_id");
                EAPLogger.d("### eventDetail id=" + id);
                // Without a news_id, preferences get ContentPageType index 3 as the content tab
                // and a list reset flag before the news tab move. With an id, those preferences
                // are left unchanged and the detail is opened by name and id.
                if (TextUtils.isEmpty(id)) {
                    SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_SELECT_TAB, ContentPageType.Companion.getIndex(3));
                    SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, true);
                    UriPageMoveListener.moveUriEvent(null, null, R.id.menu_news);
                } else {
                    UriPageMoveListener.moveUriEvent(hostPath, id, R.id.menu_news);
                }
            } else if (isHostString(UriPageMoveListener, R.string.appHostItem, hostPath)) {
                final String itemCode = uri.getQueryParameter("item_code");
                final String shopCode = uri.getQueryParameter("shop_id");
                final String shopName = uri.getQueryParameter("shop_name");
                if (!TextUtils.isEmpty(itemCode)) {
                    // Long.valueOf throws NumberFormatException for a non-numeric item_code; it is
                    // logged and nothing opens. An empty item_code opens nothing.
                    try {
                        final Intent intent = ItemDetailActivity.Companion.createIntent(UriPageMoveListener.getActivity(), Long.valueOf(itemCode),
                                shopCode, shopName, "TYPE_UTM_DEEP_LINK", null);
                        UriPageMoveListener.getActivity().startActivity(intent);
                    } catch (NumberFormatException e) {
                        EAPLogger.e(e);
                    }
                }
            } else if (isHostString(UriPageMoveListener, R.string.appHostNewsHome, hostPath)) {
                // News home stores tab 0 directly, while the new-arrival, ranking and webstore
                // branches map 1, 2 and 0 through ContentPageType.getIndex.
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_SELECT_TAB, 0);
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, true);
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_news);
            } else if (isHostString(UriPageMoveListener, R.string.appHostNewArrival, hostPath)) {
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_SELECT_TAB, ContentPageType.Companion.getIndex(1));
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, true);
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_news);
            } else if (isHostString(UriPageMoveListener, R.string.appHostRanking, hostPath)) {
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_SELECT_TAB, ContentPageType.Companion.getIndex(2));
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, true);
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_news);
            } else if (isHostString(UriPageMoveListener, R.string.appHostBrand, hostPath)) {
                final String id = uri.getQueryParameter("brand_id");
                EAPLogger.d("### eventDetail id=" + id);
                if (TextUtils.isEmpty(id)) {
                    UriPageMoveListener.moveUriEvent(hostPath, null, null);
                } else {
                    UriPageMoveListener.moveUriEvent(hostPath, id, null);
                }
            } else if (isHostString(UriPageMoveListener, R.string.appHostMembership, hostPath)) {
                final String id = uri.getQueryParameter("brand_id");
                EAPLogger.d("### membershipDetail id=" + id);
                // The account tab preference is set to 0 before both the id and no-id cases.
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_ACCOUNT_SELECT_TAB, 0);
                if (TextUtils.isEmpty(id)) {
                    UriPageMoveListener.moveUriEvent(null, null, R.id.menu_account);
                } else {
                    UriPageMoveListener.moveUriEvent(hostPath, id, R.id.menu_account);
                }
            } else if (isHostString(UriPageMoveListener, R.string.appHostMyMenu, hostPath)) {
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_ACCOUNT_SELECT_TAB, 1);
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_account);

            } else if (isHostString(UriPageMoveListener, R.string.appHostCatalog, hostPath)) {
                final String catalog_id = uri.getQueryParameter("catalog_id");
                EAPLogger.d("### catalog_id=" + catalog_id);
                // catalog_id goes through unchecked and may be null or empty. With
                // openUriActivity, a null value makes this a tab-only move with no tab, so nothing
                // happens.
                UriPageMoveListener.moveUriEvent(hostPath, catalog_id, null);
            } else if (isHostString(UriPageMoveListener, R.string.appHostInformation, hostPath)) {
                final String id = uri.getQueryParameter("information_id");
                EAPLogger.d("### informationDetail id=" + id);
                if (TextUtils.isEmpty(id)) {
                    UriPageMoveListener.moveUriEvent(hostPath, null, null);
                } else {
                    UriPageMoveListener.moveUriEvent(hostPath, id, null);
                }
            } else if (isHostString(UriPageMoveListener, R.string.appMileHistories, hostPath)) {
                BaroqueWebUtil.openWebViewMileHistory(UriPageMoveListener.getActivity());
            } else if (isHostString(UriPageMoveListener, R.string.appHostNotificationSettings, hostPath)) {
                // The id is always null here, so only a listener that acts on a name alone
                // responds to this link; openUriActivity does not.
                UriPageMoveListener.moveUriEvent(hostPath, null, null);
            } else if (isHostString(UriPageMoveListener, R.string.appHostWebstore, hostPath)) {
                // to NEWS
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_SELECT_TAB, ContentPageType.Companion.getIndex(0));
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, true);
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_news);
            } else if (isHostString(UriPageMoveListener, R.string.appHostEcReLogin, hostPath)) {
                // the re-login URL is built by a dedicated Intent from the e-mail parameter
                UriPageMoveListener.getActivity().startActivity(GbmWebViewActivity.onEcReLoginIntent(UriPageMoveListener.getActivity(), uri.getQueryParameter("email")));
                ViewAnimatorManager.INSTANCE.startAnimation();
            } else if (isHostString(UriPageMoveListener, R.string.appHostSetting, hostPath)) {
                final Intent intent = new Intent();
                // Opens the system app-details settings screen for this app's own package.
                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP are added to the intent.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + MyApplication.getInstance().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                UriPageMoveListener.getActivity().startActivity(intent);
            } else {
                // MYアカウントをデフォルトとして返す
                UriPageMoveListener.moveUriEvent(null, null, R.id.menu_account);
            }
        } else {
            // Every non-app-scheme URL reaches here. URLs that WebStoreUtility allows go to the EC
            // web view first, before the host comparison below.
            if (WebStoreUtility.isAllowedEcWebview(uri.toString())) {
                // for store
                WebStoreUtility.openEcWebView(uri.toString(), UriPageMoveListener.getActivity());
            } else {
                // openWebViewActivity
                if(Uri.parse(ResourceUtils.getString(R.string.gbm_host_url)).getHost().equals(uri.getHost())){
                    Intent browserIntent_intent = new Intent(UriPageMoveListener.getActivity(), GbmWebViewActivity.class);
                    // Only this in-app web view path asks GbmWebViewActivity to use the SSO token.
                    // The URI is passed as the intent data.
                    browserIntent_intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN,true);
                    browserIntent_intent.setData(uri);
                    UriPageMoveListener.getActivity().startActivity(browserIntent_intent);
                    ViewAnimatorManager.INSTANCE.startAnimation();
                } else {
                    // openIntent
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra(KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());
                    intent.setData(uri);
                    try{
                        // This is the only start made through the listener's startActivity rather
                        // than getActivity().startActivity, so a listener can intercept it. A URI
                        // that no installed app handles throws ActivityNotFoundException, which is
                        // logged at debug level and otherwise ignored.
                        UriPageMoveListener.startActivity(intent);
                    } catch (Exception e){
                        EAPLogger.d(e);
                    }
                }
            }
        }
    }

    /**
     * Resolves the resource through the listener's activity and compares it case-sensitively with
     * the whole hostPath. The listener must return a non-null activity.
     */
    public static boolean isHostString(UriPageMoveListener UriPageMoveListener, int stringId, String hostPath) {
        return UriPageMoveListener.getActivity().getString(stringId).equals(hostPath);
    }

    /**
     * True only when authority, scheme and path each equal their app_links resource exactly.
     * getAuthority includes any port or user info, so "host:8080" does not equal "host", unlike
     * the host-only key used in openUri.
     */
    public static boolean isAppLinks(final Uri uri) {
        // Uri Validate Check
        if (uri == null
                || uri.getAuthority() == null
                || uri.getScheme() == null
                || uri.getPath() == null) {
            // Any missing part yields false, before any of the equals calls below could be reached
            // with null.
            return false;
        }
        EAPLogger.d("isAppLinks:" + uri.getPath());
        return uri.getAuthority().equals(ResourceUtils.getString(R.string.app_links_host))
                && uri.getScheme().equals(ResourceUtils.getString(R.string.app_links_scheme))
                && uri.getPath().equals(ResourceUtils.getString(R.string.app_links_pass));
    }

    /**
     * Same checks as isAppLinks, except that the path must equal the all-coupon path resource
     * instead.
     */
    public static boolean isAppAllCouponLinks(final Uri uri) {
        // Uri Validate Check
        if (uri == null
                || uri.getAuthority() == null
                || uri.getScheme() == null
                || uri.getPath() == null) {
            return false;
        }
        EAPLogger.d("isAppAllCouponLinks:" + uri.getPath());
        return uri.getAuthority().equals(ResourceUtils.getString(R.string.app_links_host))
                && uri.getScheme().equals(ResourceUtils.getString(R.string.app_links_scheme))
                && uri.getPath().equals(ResourceUtils.getString(R.string.app_links_coupon_all_pass));
    }

    /**
     * Acts only after the walkthrough-complete preference is true. Because && short-circuits, the
     * URI is not examined at all before then.
     */
    public static boolean moveToAppAllCouponLinks(final Uri uri, final Activity activity) {
        boolean isAppAllCouponLink = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_COMPLETE_WALKTHROUGH, false)
                && isAppAllCouponLinks(uri);

        if (isAppAllCouponLink) {
            // The main screen is placed beneath the coupon screen in a new back stack, so leaving
            // the coupon screen with back lands on the main screen.
            TaskStackBuilder.create(activity)
                    .addNextIntent(MyApplication.Companion.moveToMainIntent(null, true))
                    .addNextIntent(new Intent(activity, CouponBaseActivity.class))
                    .startActivities();
        }
        // True only when the two activities were started, and false means nothing was launched.
        return isAppAllCouponLink;
    }
}
