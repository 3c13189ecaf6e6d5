/*
 * Checks the dialogs the main screen raises from server answers. These are the news popup, the
 * maintenance notice (also across a screen recreate) and the reset dialog for a token the server
 * no longer accepts. A last test checks how a questionnaire popup's web view splits links between
 * its own site and the listener. Each case starts from fresh preferences and a signed-in member
 * set up by SplashRoutingTest's helpers, then waits on the fragment manager for a tag. The
 * maintenance cases change the test server's shared seed and put it back in a finally block.
 */
package jp.co.dravaria.eap.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.dialog.news.NewsModelDialogFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughActivity;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.proxy.RtoasterRecommendPopupManager;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.widget.AlertDialogFragment;

@RunWith(AppTestRunner.class)
public class AppDialogsTest {

    @Test
    public void theServersPopupOpensTheNewsDialog() throws Exception {
        // A member who just signed up has not seen the popup yet.
        String token = StartSyncTest.api("v1/authorize", null).getAsJsonObject("content").get("token").getAsString();
        SplashRoutingTest.fresh();
        SplashRoutingTest.member(token);
        // The seed's popup entry names a news item by content_id, and that item's title is what
        // the dialog must show.
        JsonObject popup = AppDriver.server().store().seed.getAsJsonObject("popup");
        String title = AppDriver.server().store().find("news", popup.get("content_id").getAsString()).get("title").getAsString();

        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        assertTrue(AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("PopupDialogFragment") != null, 10000));
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("PopupDialogFragment");
        assertTrue(f instanceof NewsModelDialogFragment);
        // Gives the dialog 300 ms to fill in its text before it is read.
        AppDriver.waitFor(() -> false, 300);
        assertTrue(text(f), text(f).contains(title));
    }

    @Test
    public void maintenanceAndARevokedTokenShowTheirDialogs() throws Exception {
        JsonObject seed = AppDriver.server().store().seed;
        String notice = "Down for maintenance until 6:00.";
        // The seed is shared with later tests, so this value is reset in the finally block.
        seed.addProperty("maintenance", notice);
        try {
            SplashRoutingTest.fresh();
            SplashRoutingTest.member("token-demo-1");
            AppDriver.launch(null);
            MainActivity main = AppDriver.started(MainActivity.class);
            // The app shows it after a pause of 3 s of its clock.
            assertTrue(AppDriver.waitFor(() -> {
                // Each poll advances the main looper by 500 ms, so the app's delayed notice comes
                // due within a few polls.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return main.getSupportFragmentManager().findFragmentByTag("maintenance_dialog") != null;
            }, 10000));
            AlertDialog d = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("maintenance_dialog")).getDialog();
            assertEquals(notice, shadowOf(d).getMessage().toString());
        } finally {
            // Runs even when an assertion above fails, so later tests start without a maintenance
            // notice.
            seed.add("maintenance", JsonNull.INSTANCE);
        }

        // A token the server no longer knows: the dialog's OK wipes the session and restarts the screen.
        SplashRoutingTest.fresh();
        SplashRoutingTest.member("token-revoked-0");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // reset returns the first AlertDialogFragment on the screen, which for this token is the
        // dialog for the rejected session.
        assertTrue(AppDriver.waitFor(() -> reset(main) != null, 10000));
        // Drains every activity start queued so far, so the intent read after the click is the one
        // the dialog's OK starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        ((AlertDialog) reset(main).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(main::isFinishing, 2000);
        // After OK the stored token is the empty string and the login manager reports no session.
        assertEquals("", SharedPreferencesManager.getInstance().getToken());
        assertFalse(LoginManager.getInstance().isLogined());
        assertTrue(main.isFinishing());
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // Started without a session, the new main screen leads on to the walkthrough.
        AppDriver.follow(AppDriver.start(again), 2000);
        assertNotNull(AppDriver.started(WalkthroughActivity.class));
    }

    @Test
    public void theMaintenanceNoticeStillShowsWhenThePhoneIsTurnedBeforeIt() throws Exception {
        JsonObject seed = AppDriver.server().store().seed;
        seed.addProperty("maintenance", "Down for maintenance until 6:00.");
        try {
            SplashRoutingTest.fresh();
            SplashRoutingTest.member("token-demo-1");
            AppDriver.launch(null);
            MainActivity main = AppDriver.started(MainActivity.class);
            // Waits for the app's showingErrorMessage flag, so the recreate below happens while
            // the notice is already under way.
            assertTrue(AppDriver.waitFor(() -> EAPBaseApplication.getInstance().showingErrorMessage, 10000));
            // The user turns the phone within the 3 s before the notice.
            main.recreate();
            assertTrue(AppDriver.waitFor(() -> {
                // mCurrentActivity becomes the new instance after the recreate; the dialog must be
                // found on that new MainActivity, not on the old one.
                Activity now = EAPBaseApplication.getInstance().mCurrentActivity;
                return now != main && now instanceof MainActivity && ((MainActivity) now)
                        .getSupportFragmentManager().findFragmentByTag("maintenance_dialog") != null;
            }, 10000, 500));
        } finally {
            seed.add("maintenance", JsonNull.INSTANCE);
        }
    }

    @Test
    public void aQuestionnaireLinkToAnotherSiteIsHandedOutAndItsOwnPagesLoad() throws Exception {
        SplashRoutingTest.fresh();
        SplashRoutingTest.member("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        List<String> handedOut = new ArrayList<>();
        // The listener is a dynamic proxy, so only the URL callback needs handling. It records
        // that callback's second argument, the requested URL, and every call, including that one,
        // returns null.
        Rtoaster.RtoasterQuestionnairePopupListener listener = (Rtoaster.RtoasterQuestionnairePopupListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Rtoaster.RtoasterQuestionnairePopupListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onQuestionnairePopupUrlLoadingRequested")) {
                        handedOut.add(String.valueOf(a[1]));
                    }
                    return null;
                });
        new RtoasterRecommendPopupManager(main.getApplication(), null).presentQuestionnairePopupDialog(main, "q1", "top_page", "sid-1",
                new JSONObject().put("baseUrl", "https://survey.example/q/").put("html", "<a href='2'>Next</a>"), listener);
        WebView web = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        // A page under the survey's base is not handed out; the shop page is, and it is the only
        // URL the listener records.
        assertFalse(AppDriver.navigate(web, "https://survey.example/q/2"));
        assertTrue(AppDriver.navigate(web, "https://shop.example/sale"));
        assertEquals(List.of("https://shop.example/sale"), handedOut);
        // Dismisses the questionnaire popup this test left open.
        AppDriver.dismissDialogs();
    }

    /**
     * Returns the first AlertDialogFragment on the main screen, or null while none is shown, so it
     * can serve directly as a wait condition.
     */
    private static AlertDialogFragment reset(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) {
                return (AlertDialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView in the dialog's window, one per line, so the news title can
     * be found wherever the layout places it.
     */
    private static String text(Fragment f) {
        StringBuilder out = new StringBuilder();
        collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Walks the view tree depth first, visiting children in index order; each view is checked as a
     * TextView and then as a ViewGroup.
     */
    private static void collect(android.view.View v, StringBuilder out) {
        if (v instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
