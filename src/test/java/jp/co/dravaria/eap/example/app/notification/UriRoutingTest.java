/*
 * Drives link routing by posting OpenUriEvent on RxEventBus while MainActivity is up, or by
 * launching a VIEW intent, and checks the screen each link ends on and its extras. When main
 * starts NotificationActivity as router, open() follows one step further to the destination; tab
 * links are checked on the bottom navigation instead. Malformed ids must leave the router
 * finishing, and an App Link at the splash must reach AzulTouch.
 */
package jp.co.dravaria.eap.example.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseActivity;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.notification.NotificationActivity;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrActivity;
import jp.co.dravaria.eap.example.app.ui.version.VersionActivity;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity;
import jp.co.dravaria.eap.example.brand.BrandActivity;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.catalog.ui.CatalogActivity;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailActivity;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.item.ui.barcode.BarcodeActivity;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapActivity;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainActivity;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent;

/** App-scheme links routed by UriPageMoveManager, with NotificationActivity as the router. */
@RunWith(AppTestRunner.class)
public class UriRoutingTest {
    /**
     * Member site base on the local server: campaign links map under it, and links under it open
     * in GbmWebViewActivity with an SSO token.
     */
    private static final String GBM = "http://127.0.0.1:18080/";

    @Test
    public void newsLinkOpensTheNewsArticle() throws Exception {
        AppDriver.signIn("token-demo-1");
        String title = AppDriver.server().store().find("news", 5).get("title").getAsString();
        Activity shown = AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://news?news_id=5")));
        assertTrue(String.valueOf(shown), shown instanceof NotificationActivity);
        AppDriver.waitFor(() -> AppDriver.screenText(shown).contains(title), 5000);
        assertTrue(AppDriver.screenText(shown), AppDriver.screenText(shown).contains(title));
    }

    @Test
    public void unknownItemLinkShowsTheServerError() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.freshMessages();
        // Item 987654 is unknown to the server, so the screen must show the app's error_500 text.
        Activity shown = AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://item?item_code=987654")));
        assertTrue(String.valueOf(shown), shown instanceof ItemDetailActivity);
        String error = shown.getString(R.string.error_500);
        AppDriver.waitFor(() -> AppDriver.screenText(shown).contains(error), 5000, 20);
        assertTrue(AppDriver.screenText(shown), AppDriver.screenText(shown).contains(error));
    }

    @Test
    public void eachRouteOpensItsScreenWithItsId() throws Exception {
        MainActivity main = openMain();

        // Each route maps a query value to a typed extra: store_id=101 arrives as the string
        // "101", brand_id=2 as the int 2; without an id the same host opens the list or map.
        assertEquals("101", open(main, "eapexample://store?store_id=101", StoreDetailActivity.class).getStringExtra("target_id"));
        open(main, "eapexample://store", StoreMapActivity.class);
        assertEquals(2, open(main, "eapexample://brand?brand_id=2", BrandDetailActivity.class).getIntExtra("ARGS_TARGET_ID", 0));
        open(main, "eapexample://brand", BrandActivity.class);
        assertEquals(1, open(main, "eapexample://catalog?catalog_id=1", CatalogActivity.class).getIntExtra(CatalogActivity.ARGS_CATALOG_ID, 0));
        assertEquals(2, open(main, "eapexample://information?information_id=2", NoticeDetailActivity.class).getIntExtra("target_id", 0));
        open(main, "eapexample://information", NoticeListActivity.class);
        open(main, "eapexample://coupon", CouponBaseActivity.class);
        open(main, "eapexample://version", VersionActivity.class);
        open(main, "eapexample://smartorderqr", TabletQrActivity.class);
        open(main, "eapexample://signageqr", BarcodeActivity.class);
        open(main, "eapexample://horoscope", WebSsoMainActivity.class);
        // item_code=1001 becomes the long 1001, while shop_id stays the string "101".
        Intent item = open(main, "eapexample://item?item_code=1001&shop_id=101&shop_name=Aster", ItemDetailActivity.class);
        assertEquals(1001L, item.getLongExtra("target_id", 0));
        assertEquals("101", item.getStringExtra("ARGS_TARGET_SHOP_ID"));
        // campaigns becomes GBM + "campaign?code=A1" with the query kept; notificationsettings
        // maps to a fixed path.
        assertEquals(GBM + "campaign?code=A1", open(main, "eapexample://campaigns?code=A1", GbmWebViewActivity.class).getDataString());
        assertEquals(GBM + "mypage/brandinfo", open(main, "eapexample://notificationsettings", GbmWebViewActivity.class).getDataString());
        // The setting link opens the system's app details screen, an intent with no app component,
        // so no class is checked.
        Intent settings = open(main, "eapexample://setting", null);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // Links outside the app scheme: the member site in its web view, the shop in the EC view, others outside.
        assertTrue(open(main, GBM + "faq", GbmWebViewActivity.class).getBooleanExtra("use_sso_token", false));
        open(main, "http://127.0.0.2:18080/items/1001", EcWebViewActivity.class);
        assertEquals(Intent.ACTION_VIEW, open(main, "https://example.org/", null).getAction());

        // Tab routes switch the bottom navigation; an unknown host falls back to the account tab.
        tab(main, "eapexample://mybrand", R.id.menu_brand);
        tab(main, "eapexample://search?tab=staff", R.id.menu_search);
        tab(main, "eapexample://favorite?tab=brand", R.id.menu_store);
        tab(main, "eapexample://newarrival", R.id.menu_news);
        tab(main, "eapexample://news", R.id.menu_news);
        tab(main, "eapexample://membership", R.id.menu_account);
        tab(main, "eapexample://nowhere", R.id.menu_account);

        // A malformed news id closes the router without a screen.
        Activity router = AppDriver.start(sent(main, "eapexample://news?news_id=abc"));
        assertTrue(router instanceof NotificationActivity);
        assertTrue(router.isFinishing());

        // An App Link goes to AzulTouch from the splash.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/azultouch?uid=u1&org_code=o1&type=1"));
        // The link is aimed at SplashActivity by class name, as one arriving from outside would
        // be.
        link.setClassName(main.getPackageName(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        AppDriver.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
        assertEquals(AzulTouchStartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void malformedCatalogOrBrandIdClosesTheRouter() throws Exception {
        MainActivity main = openMain();
        assertTrue(AppDriver.start(sent(main, "eapexample://catalog?catalog_id=abc")).isFinishing());
        assertTrue(AppDriver.start(sent(main, "eapexample://brand?brand_id=abc")).isFinishing());
    }

    /** Starts the app as a signed-in member and lets the main screen's start-up screen go by. */
    private static MainActivity openMain() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // Main starts one screen of its own once up; taking it with nextStarted keeps it out of
        // the route intents read later.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000);
        AppDriver.nextStarted(main, 2000);
        return main;
    }

    /** Opens a link as the web views do and returns the intent of the screen it ends on. */
    private static Intent open(MainActivity main, String url, Class<? extends Activity> expected) {
        Intent intent = sent(main, url);
        // Main either starts the destination itself or starts NotificationActivity as router; then
        // the router is started and its own next intent taken.
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(NotificationActivity.class.getName())) {
            Activity router = AppDriver.start(intent);
            intent = AppDriver.nextStarted(router, 2000);
            assertNotNull(url, intent);
        }
        // expected is null for links leaving the app, whose intents have no component to check.
        if (expected != null) {
            assertEquals(url, expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static Intent sent(MainActivity main, String url) {
        // The intent main starts within 2 seconds is returned; none fails with the url as message.
        RxEventBus.INSTANCE.post(new OpenUriEvent(url));
        Intent intent = AppDriver.nextStarted(main, 2000);
        assertNotNull(url, intent);
        return intent;
    }

    private static void tab(MainActivity main, String url, int expected) {
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        // A tab other than the expected one is selected first, so ending on the expected tab shows
        // the link moved it; the 200 ms pause lets that selection settle.
        nav.setSelectedItemId(expected == R.id.menu_search ? R.id.menu_brand : R.id.menu_search);
        AppDriver.waitFor(() -> false, 200);
        RxEventBus.INSTANCE.post(new OpenUriEvent(url));
        AppDriver.waitFor(() -> nav.getSelectedItemId() == expected, 1000);
        assertEquals(url, expected, nav.getSelectedItemId());
    }
}
