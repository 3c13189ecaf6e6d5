/*
 * Robolectric tests for web pages opened by link, the horoscope and frame-analysis pages in
 * WebSsoMainActivity, and for the brand web store opened from the favorites brand list. Before
 * each test, preferences are cleared. signInWithShopAccount then stores a shop login id and
 * password next to the member sign-in. The checks look at the loaded URL, the JSESSIONID saved in
 * preferences and set as a cookie on the shop host, and the error dialog. They also check
 * AppDriver.navigate: a true result goes with a shop screen being started, a false one with a link
 * that stays on the page.
 */
package jp.co.dravaria.eap.example.webstore;

import static jp.co.dravaria.eap.example.AppDriver.navigate;
import static jp.co.dravaria.eap.example.AppDriver.nextStarted;
import static jp.co.dravaria.eap.example.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandFragment;
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainActivity;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The horoscope / frame / colour pages and the brand WEB STORE modal. */
@RunWith(AppTestRunner.class)
public class WebStoreModalsTest {

    @Before
    public void reset() {
        // Clearing preferences keeps JSESSIONID and webstore_last_login from an earlier test out
        // of this one.
        SharedPreferencesManager.getInstance().resetAll();
    }

    @Test
    public void horoscopeLinkOpensItsPageAfterTheShopLogin() throws Exception {
        signInWithShopAccount("password1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://horoscope")));
        WebSsoMainActivity sso = AppDriver.started(WebSsoMainActivity.class);
        assertNotNull(sso);
        WebView web = sso.findViewById(R.id.ecWebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 8000, 50);
        // The page is served from localhost, while the shop is on 127.0.0.2.
        assertEquals("http://localhost:18080/horoscopes", shadowOf(web).getLastLoadedUrl());
        assertLoggedInToTheShop();

        // A shop link on the page opens the shop with the page's DM parameter.
        assertTrue(navigate(web, "http://127.0.0.2:18080/items/1001"));
        Intent shop = nextStarted(EcWebViewActivity.class, 3000);
        // The dm query parameter carries "horoscopes".
        assertEquals("horoscopes", Uri.parse(shop.getDataString()).getQueryParameter("dm"));
        // A link on the page's own host stays in it.
        assertFalse(navigate(web, "http://localhost:18080/horoscopes/leo"));
    }

    @Test
    public void frameAnalysisLoadsEvenWhenTheShopLoginFails() throws Exception {
        signInWithShopAccount("wrong-password");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://frameanalysis")));
        WebSsoMainActivity sso = AppDriver.started(WebSsoMainActivity.class);
        assertNotNull(sso);
        WebView web = sso.findViewById(R.id.ecWebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 8000, 50);
        // The page loads even though the shop login fails.
        assertEquals("http://localhost:18080/skeleton", shadowOf(web).getLastLoadedUrl());
        waitFor(() -> dialogMessage() != null, 3000, 50);
        assertEquals("The ID or password is incorrect.", dialogMessage());
        // Passing 0L as the default means a missing key also reads as 0, so the test shows that no
        // login time was recorded.
        assertEquals(0L, SharedPreferencesManager.getInstance().get("webstore_last_login", 0L));
    }

    @Test
    public void favoriteBrandRowOpensTheBrandWebStore() throws Exception {
        signInWithShopAccount("password1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://favorite?tab=brand")));
        MainActivity main = AppDriver.started(MainActivity.class);
        // The ITEM page of the same screen logs in to the shop.
        waitFor(() -> SharedPreferencesManager.getInstance().get("webstore_last_login", 0L) > 0, 8000, 50);
        assertLoggedInToTheShop();

        FavoriteBrandFragment brands = find(main.getSupportFragmentManager(), FavoriteBrandFragment.class);
        assertNotNull(brands);
        RecyclerView list = brands.requireView().findViewById(R.id.recyclerView);
        // brandRow only sees attached rows, so the test waits until one is bound.
        waitFor(() -> brandRow(list) >= 0, 5000, 50);
        int position = brandRow(list);
        assertTrue(position >= 0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent modal = nextStarted(WebStoreMainActivity.class, 3000);
        // The modal is only recorded as an intent, so AppDriver.start is what actually creates the
        // activity.
        Activity store = AppDriver.start(modal);
        WebView web = store.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 3000, 50);
        // The first brand of the list is Aster; its page is the brand's web store page.
        assertEquals("http://127.0.0.2:18080/brand/1?brand=Aster", shadowOf(web).getLastLoadedUrl());
        // Until the member touches the page, its own navigations stay inside.
        assertFalse(navigate(web, "http://127.0.0.2:18080/items/1001"));
    }

    private static void signInWithShopAccount(String password) {
        AppDriver.signIn("token-web-13");
        SharedPreferencesManager.getInstance().put("webstore_login_id", "demo@example.com", true);
        SharedPreferencesManager.getInstance().put("webstore_login_password", password, true);
    }

    private static void assertLoggedInToTheShop() {
        // With an empty default, a missing session fails the isEmpty check.
        String session = SharedPreferencesManager.getInstance().get("JSESSIONID", "");
        assertFalse(session.isEmpty());
        String cookies = CookieManager.getInstance().getCookie("http://127.0.0.2:18080/");
        // The shop host's cookie must carry the same session value that is stored in preferences.
        assertTrue(String.valueOf(cookies), cookies != null && cookies.contains("JSESSIONID=" + session));
    }

    /** The message of the error dialog on the screen in front. */
    private static String dialogMessage() {
        // The SSO screen is searched before the main screen, and the first AlertDialog found wins.
        // If neither shows one, the result is null, which the waits poll on.
        for (Activity a : new Activity[] {AppDriver.started(WebSsoMainActivity.class), AppDriver.started(MainActivity.class)}) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof AlertDialog) {
                    return String.valueOf(shadowOf((AlertDialog) ((DialogFragment) f).getDialog()).getMessage());
                }
            }
        }
        return null;
    }

    /**
     * The search is depth first: each fragment is tested before its child fragments, and the first
     * match in manager order is returned, or null if none matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The adapter position of the first brand row on the screen, or -1. */
    private static int brandRow(RecyclerView list) {
        // Only attached children are scanned, in layout order, so a brand row that is scrolled off
        // gives -1 even if the adapter holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            int type = list.getAdapter().getItemViewType(position);
            if (type == 2 || type == 3) {
                return position;
            }
        }
        return -1;
    }
}
