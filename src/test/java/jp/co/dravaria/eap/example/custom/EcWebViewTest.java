/*
 * Tests the side menu's Cart entry. With stored shop credentials it opens EcWebViewActivity, which
 * logs into the shop and loads the cart with the session cookie. Without them,
 * WebStoreLoginDialogFragment asks for an email first. reset clears all preferences before each
 * test, so credentials and dialog flags do not carry over. tapSideMenu opens the drawer, clicks
 * the row at the enum's ordinal and returns the intent started for the expected class. Pause and
 * resume between activities are driven by hand through Instrumentation.
 */
package jp.co.dravaria.eap.example.custom;

import static jp.co.dravaria.eap.example.AppDriver.navigate;
import static jp.co.dravaria.eap.example.AppDriver.nextStarted;
import static jp.co.dravaria.eap.example.AppDriver.waitFor;
import static jp.co.dravaria.eap.example.custom.GbmWebViewTest.lastDialog;
import static jp.co.dravaria.eap.example.custom.GbmWebViewTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.navigation.SideMenu;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The shop web view behind the side menu's Cart, and the shop login dialog before it. */
@RunWith(AppTestRunner.class)
public class EcWebViewTest {

    @Before
    public void reset() {
        SharedPreferencesManager.getInstance().resetAll();
    }

    @Test
    public void cartOpensAfterTheShopLoginWithItsCookiesAndTheBadgeFollows() throws Exception {
        // This is the store's own record, so the cart edit below changes what the server reports.
        JsonObject member = AppDriver.server().store().userByToken("token-web-13");
        AppDriver.signIn("token-web-13");
        storeShopAccount("demo@example.com", "password1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // The start-up sync reads the empty cart.
        waitFor(() -> !CartBadgeCache.getInstance().isCartBadgeOn(), 5000, 50);
        assertFalse(CartBadgeCache.getInstance().isCartBadgeOn());

        // The started intent is turned into a running activity directly, so MainActivity gets no
        // pause from Android.
        EcWebViewActivity shop = (EcWebViewActivity) AppDriver.start(tapSideMenu(main, SideMenu.List.Cart, EcWebViewActivity.class));
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // MainActivity is paused here by hand, so the later callActivityOnResume(main) is a real
        // return from pause.
        host.callActivityOnPause(main);
        WebView web = shop.findViewById(R.id.ec_web_view);
        // Polls every 50 ms for up to 8 s until the login time is stored, a nonzero value once the
        // shop login has finished.
        waitFor(() -> SharedPreferencesManager.getInstance().get("webstore_last_login", 0L) > 0, 8000, 50);
        // A further 500 ms lets the cart load that follows the login run.
        waitFor(() -> false, 500, 50);
        assertEquals("http://127.0.0.2:18080/cart", shadowOf(web).getLastLoadedUrl());
        String session = SharedPreferencesManager.getInstance().get("JSESSIONID", "");
        assertFalse(session.isEmpty());
        String cookies = CookieManager.getInstance().getCookie("http://127.0.0.2:18080/cart");
        assertNotNull(cookies);
        // The cookie must carry the same session id that was saved in preferences.
        assertTrue(cookies, cookies.contains("JSESSIONID=" + session));
        assertEquals(90001, member.get("sws_id").getAsInt());

        // Shop pages stay inside; anything else opens outside.
        assertFalse(navigate(web, "http://127.0.0.2:18080/items/1001"));
        assertTrue(navigate(web, "https://www.example.org/help"));
        // The cast picks the overload that accepts any started intent, whatever its target class.
        Intent outside = nextStarted((Class<Activity>) null, 3000);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.org/help", outside.getDataString());

        // The member puts an item in the cart on the page, then closes the shop.
        synchronized (AppDriver.server().store()) {
            JsonArray cart = new JsonArray();
            cart.add(1001);
            member.add("cart_item_ids", cart);
        }
        try {
            // The home item closes the shop, as the toolbar's up arrow would.
            shop.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(shop.isFinishing());
            // The shop is paused and MainActivity resumed by hand, and the badge is expected to
            // turn on after that resume.
            host.callActivityOnPause(shop);
            host.callActivityOnResume(main);
            waitFor(() -> CartBadgeCache.getInstance().isCartBadgeOn(), 5000, 50);
            assertTrue(CartBadgeCache.getInstance().isCartBadgeOn());
        } finally {
            synchronized (AppDriver.server().store()) {
                member.remove("cart_item_ids");
            }
        }
    }

    @Test
    public void withoutAShopAccountTheMailAddressComesFirst() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // Waits until the app has raised the flag to show the login dialog before tapping Cart.
        waitFor(() -> SharedPreferencesManager.getInstance().get("PREFS_SHOW_LOGIN_DIALOG", false), 5000, 50);

        // A null class means no activity is expected; the dialog is shown instead.
        tapSideMenu(main, SideMenu.List.Cart, null);
        WebStoreLoginDialogFragment dialog = loginDialog(main);
        EditText mail = dialog.requireView().findViewById(R.id.editText);
        View send = dialog.requireView().findViewById(R.id.check_button);

        // Sending with no text gives the empty-address message; "nobody" then gives the
        // invalid-address one.
        send.performClick();
        waitFor(() -> false, 300, 50);
        assertEquals("Enter an email address", message(lastDialog(main, true)));
        mail.setText("nobody");
        send.performClick();
        waitFor(() -> false, 300, 50);
        assertEquals("Invalid email address", message(lastDialog(main, true)));

        mail.setText("demo@example.com");
        send.performClick();
        Intent gbm = nextStarted(GbmWebViewActivity.class, 5000);
        // The email's '@' is URL-encoded as %40 in the login URL.
        assertEquals("http://127.0.0.1:18080/login?email=demo%40example.com&restore_azul=1", gbm.getDataString());
        assertTrue(gbm.getBooleanExtra("use_sso_token", false));
        assertTrue(gbm.getBooleanExtra("close_webview_when_complete", false));
        waitFor(() -> false, 300, 50);
        // The dialog is gone once the login page has been started.
        assertFalse(dialog.isAdded());

        // "Do not show again": the next tap opens the shop at once.
        tapSideMenu(main, SideMenu.List.Cart, null);
        WebStoreLoginDialogFragment again = loginDialog(main);
        // Ticking "do not show again" before sending stores the flag checked below.
        again.requireView().findViewById(R.id.not_dsp_next).performClick();
        again.requireView().findViewById(R.id.check_button).performClick();
        waitFor(() -> false, 300, 50);
        assertTrue(SharedPreferencesManager.getInstance().get("webstore_login_dialog_invisible", false));
        Intent shop = tapSideMenu(main, SideMenu.List.Cart, EcWebViewActivity.class);
        assertEquals("http://127.0.0.2:18080/cart", shop.getDataString());
    }

    /** What the member pages' shop login stores (sws/login/done). */
    static void storeShopAccount(String id, String password) {
        SharedPreferencesManager.getInstance().put("webstore_login_id", id, true);
        SharedPreferencesManager.getInstance().put("webstore_login_password", password, true);
    }

    /** Taps a side-menu row; returns the activity it starts when one of cls is expected. */
    static Intent tapSideMenu(MainActivity main, SideMenu.List item, Class<? extends Activity> cls) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
        RecyclerView list = main.findViewById(R.id.navigationList);
        // Scrolling to the row's position makes its view holder bound, since only bound rows can
        // be clicked. The row order is taken to follow the enum's ordinal.
        list.scrollToPosition(item.ordinal());
        waitFor(() -> list.findViewHolderForAdapterPosition(item.ordinal()) != null, 3000, 50);
        list.findViewHolderForAdapterPosition(item.ordinal()).itemView.performClick();
        waitFor(() -> false, 300, 50);
        // Returns null when no activity is expected, otherwise waits up to 3 s for one of that
        // class.
        return cls == null ? null : nextStarted(cls, 3000);
    }

    private static WebStoreLoginDialogFragment loginDialog(MainActivity main) {
        // Polls until the top dialog is the shop login one; the assert below fails clearly if it
        // never appears.
        waitFor(() -> lastDialog(main) instanceof WebStoreLoginDialogFragment, 3000, 50);
        assertTrue(lastDialog(main) instanceof WebStoreLoginDialogFragment);
        return (WebStoreLoginDialogFragment) lastDialog(main);
    }
}
