/*
 * Exercises the member web screen. Each test signs a demo member in, opens the screen from an app
 * link, and hands page navigations to its WebView through AppDriver.navigate; a true result means
 * the app took the link over, and false means it left the load to the WebView. Outcomes are read
 * in three places: the WebView shadow's last load, the shared preferences the app writes, and the
 * dialogs or intents the screen starts. The static helpers lastDialog, message and click inspect
 * and press dialogs on any FragmentActivity. Resetting preferences around every test stops one
 * member's data from carrying into the next test.
 */
package jp.co.dravaria.eap.example.custom;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/**
 * The member pages. The pages themselves can't run here; the WebView shadow records what
 * the app loads, and the page's navigations are handed to the app's own WebViewClient.
 */
@RunWith(AppTestRunner.class)
public class GbmWebViewTest {

    /** Each test starts as a fresh install would (the app's own reset), and leaves it so. */
    @Before
    @After
    public void reset() {
        // Running both before and after matters because the preferences outlive a test, and every
        // later assertion assumes no member or shop account is stored yet.
        SharedPreferencesManager.getInstance().resetAll();
    }

    /**
     * Checks the SSO hand-off when the page opens, then a restore reported by the page that
     * switches the stored member from 1 to 13.
     */
    @Test
    public void myPageLoadsWithItsSsoTokenAndARestoreCarriesTheMemberOver() throws Exception {
        WebView web = openMyPage("token-demo-1");
        GbmWebViewActivity gbm = AppDriver.started(GbmWebViewActivity.class);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // Dropping the query leaves only the page address, so the test can compare it exactly even
        // though the token in the query changes on each run.
        assertEquals("http://127.0.0.1:18080/mypage", page.buildUpon().clearQuery().build().toString());
        String token = page.getQueryParameter("token");
        // The same token must travel both in the URL and in the "token" header.
        assertEquals(token, shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        JsonObject demo = AppDriver.server().store().userByToken("token-demo-1");
        // The page's token has to be one the server issued to this member, so the server's record
        // must list it among sso_tokens.
        assertTrue(demo.getAsJsonArray("sso_tokens").contains(new JsonPrimitive(token)));

        // The page reports that the member restored the card of member 13 with its ID and PIN.
        assertTrue(navigate(web, "eapexample-web://restore/pin/done?token=token-web-13&code=100000000013&pin=1313"));
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();
        // The switch to member 13 happens later than the navigate call returns, so the test polls
        // every 50 ms for up to 10 s until the app user ID reads 13, and only then checks the
        // other values.
        waitFor(() -> Integer.valueOf(13).equals(prefs.getAppUserId()), 10000, 50);
        assertEquals("token-web-13", prefs.getToken());
        assertEquals("100000000013", prefs.getUserCode());
        assertEquals("1313", prefs.get("PREFS_USER_PIN", "", true));
        assertEquals(Integer.valueOf(13), prefs.getAppUserId());

        // The success dialog opens on the web screen itself, so it is looked up among that
        // activity's fragments.
        DialogFragment done = lastDialog(gbm);
        assertEquals("Account restored", message(done));
        click(done, DialogInterface.BUTTON_POSITIVE);
        assertTrue(gbm.isFinishing());
        // Pressing OK finishes the screen and also sets the walkthrough flag.
        assertTrue(prefs.get("complete_walthrough", false));
    }

    @Test
    public void shopAccountCallbacksSaveTheAccountAndMoveOn() throws Exception {
        WebView web = openMyPage("token-demo-1");
        GbmWebViewActivity gbm = AppDriver.started(GbmWebViewActivity.class);
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();

        // A shop account made on the page.
        assertTrue(navigate(web, "eapexample-web://sws/register/done?sws_id=demo%40example.com&sws_password=password1"));
        assertEquals("demo@example.com", prefs.getWebStoreLoginId());
        assertEquals("password1", prefs.getWebStoreLoginPassword());
        // The confirmation dialog can appear after the credentials are saved, so the test waits
        // for it before reading its message.
        waitFor(() -> lastDialog(gbm) != null, 5000, 50);
        assertEquals("Web store account created", message(lastDialog(gbm)));

        // A restore whose shop account has no app password yet leads to the password page.
        assertTrue(navigate(web, "eapexample-web://restore/webstore/done?token=token-demo-1&code=100000000001&pin=1111"
                + "&sws_id=old%40example.com&sws_password=password2"));
        // Because this restore carries shop credentials, it opens the shop web screen on the
        // password page, and the shop ID in the link replaces the one stored earlier.
        Intent password = nextStarted(EcWebViewActivity.class, 10000);
        assertEquals("http://127.0.0.1:18080/password/reset", password.getDataString());
        assertEquals("old@example.com", prefs.getWebStoreLoginId());

        // A shop login with a next page: OK goes to the main screen with that page.
        assertTrue(navigate(web, "eapexample-web://sws/login/done?sws_id=demo%40example.com&sws_password=password1"
                + "&url=eapexample%3A%2F%2Ffavorite%3Ftab%3Ditem"));
        assertEquals("demo@example.com", prefs.getWebStoreLoginId());
        DialogFragment login = lastDialog(gbm);
        assertEquals("Logged in to web store", message(login));
        click(login, DialogInterface.BUTTON_POSITIVE);
        Intent main = nextStarted(MainActivity.class, 3000);
        assertEquals("eapexample://favorite?tab=item", main.getDataString());
    }

    @Test
    public void pageLinksGoWhereTheirHostSays() throws Exception {
        WebView web = openMyPage("token-demo-1");
        GbmWebViewActivity gbm = AppDriver.started(GbmWebViewActivity.class);

        // A page on the app's own host returns false, so the WebView loads it in place.
        assertFalse(navigate(web, "http://127.0.0.1:18080/mypage/userinfo"));

        // No shop account is stored yet, so a shop link asks for the mail address first.
        waitFor(() -> SharedPreferencesManager.getInstance().get("PREFS_SHOW_LOGIN_DIALOG", false), 5000, 50);
        assertTrue(navigate(web, "http://127.0.0.2:18080/items/1001"));
        assertTrue(lastDialog(gbm) instanceof WebStoreLoginDialogFragment);

        assertTrue(navigate(web, "https://www.example.org/about"));
        // A host the app doesn't know is handed to another app as a plain ACTION_VIEW of the same
        // URL.
        Intent outside = nextStarted((Class<Activity>) null, 3000);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.org/about", outside.getDataString());

        assertTrue(navigate(web, "eapexample-web://share?code=100000000001&pin=1111"));
        Intent share = nextStarted((Class<Activity>) null, 3000);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the ID and PIN come from
        // the link's code and pin parameters.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ID 100000000001 PIN 1111", text.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(navigate(web, "eapexample-web://close"));
        assertTrue(AppDriver.started(GbmWebViewActivity.class).isFinishing());
    }

    @Test
    public void ecReLoginLinkTakesAnSsoTokenAndOpensThePasswordPage() throws Exception {
        AppDriver.signIn("token-demo-1");
        // The member's token count is taken before the link so that the final assertion can prove
        // exactly one new SSO token was issued.
        int tokens = AppDriver.userList("token-demo-1", "sso_tokens").size();
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://ecrelogin?email=old%40example.com")));
        assertNotNull(AppDriver.started(GbmWebViewActivity.class));
        // One app link opens the member screen and then the shop password page.
        assertEquals("http://127.0.0.1:18080/password/reset", AppDriver.started(EcWebViewActivity.class).getIntent().getDataString());
        assertEquals(tokens + 1, AppDriver.userList("token-demo-1", "sso_tokens").size());
    }

    /** A page link to an intent URI that names no app is left to the page; the screen stays. */
    @Test
    public void intentLinkWithoutAnAppKeepsThePage() throws Exception {
        WebView web = openMyPage("token-demo-1");
        // With no package in the URI, the link returns false and the page handles it itself.
        assertFalse(navigate(web, "intent://scan/#Intent;scheme=zxing;end"));
        assertFalse(AppDriver.started(GbmWebViewActivity.class).isFinishing());
        // An app's link on a device with neither the app nor a store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The link is still taken over (true), and the screen stays open after the launch fails.
        assertTrue(navigate(web, "intent://scan/#Intent;scheme=zxing;package=com.example.none;end"));
        assertFalse(AppDriver.started(GbmWebViewActivity.class).isFinishing());
    }

    /** Opens the member's My page from its app link, and waits for the page to load. */
    private static WebView openMyPage(String member) throws Exception {
        AppDriver.signIn(member);
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://mymenu")));
        GbmWebViewActivity gbm = AppDriver.started(GbmWebViewActivity.class);
        assertNotNull(gbm);
        WebView web = gbm.findViewById(R.id.gbm_web_view);
        // Polls every 50 ms for up to 8 s until the shadow records a load. The assertion that
        // follows reports a page that never loaded, because the wait does not fail on its own.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 8000, 50);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** The last dialog shown on the activity; with alert, the last message dialog. */
    static DialogFragment lastDialog(FragmentActivity activity) {
        return lastDialog(activity, false);
    }

    static DialogFragment lastDialog(FragmentActivity activity, boolean alert) {
        // Fragments come back in manager order, so the last match kept here is the most recently
        // added dialog; the result is null if nothing qualifies.
        DialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A null getDialog() excludes dialog fragments that are not showing, and alert
            // restricts the search to AlertDialog-backed ones.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && (!alert || ((DialogFragment) f).getDialog() instanceof AlertDialog)) {
                last = (DialogFragment) f;
            }
        }
        return last;
    }

    static String message(DialogFragment dialog) {
        // This assumes an AlertDialog, and any other dialog type raises ClassCastException.
        // String.valueOf turns a missing message into "null" instead of throwing.
        return String.valueOf(shadowOf((AlertDialog) dialog.getDialog()).getMessage());
    }

    static void click(DialogFragment dialog, int which) {
        ((AlertDialog) dialog.getDialog()).getButton(which).performClick();
        // The condition is never true, so the wait always runs its full 300 ms, giving the click's
        // follow-up work time to run before the caller checks.
        waitFor(() -> false, 300, 50);
    }
}
