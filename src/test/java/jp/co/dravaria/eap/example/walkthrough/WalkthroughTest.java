/*
 * Robolectric tests that take a fresh install through the walkthrough: welcome, terms, brand
 * choice and the account step with its e-mail check. Each test clears shared preferences and
 * launches with no intent, which starts WalkthroughActivity. walkToBrandStep runs the steps up to
 * the brand list, and walkToAccountStep builds on it by choosing two brands. tap clicks a view by
 * its text and then idles the main looper briefly so late dialogs appear. dialogs() turns the
 * dialog fragments of the walkthrough and main screens into text that the checks search.
 */
package jp.co.dravaria.eap.example.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.notification.FcmTokenShadow;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughActivity;
import jp.co.dravaria.eap.example.walkthrough.ui.regist_email.RegistEmailActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The walkthrough of a new install, and its e-mail check. */
@RunWith(AppTestRunner.class)
public class WalkthroughTest {

    /**
     * At the account step the member exists on the server under the token saved in preferences.
     * Its brands are 1 and 2, the two rows clicked, and its push registration id is the FCM
     * shadow's token.
     */
    @Test
    public void newInstallSignsUpChoosesBrandsAndReachesMain() throws Exception {
        WalkthroughActivity w = walkToAccountStep();
        String token = SharedPreferencesManager.getInstance().getToken();
        JsonObject user = AppDriver.server().store().userByToken(token);
        assertNotNull(token, user);
        // This compares JSON text, so both the order and the number form of the ids matter.
        assertEquals("[1,2]", user.get("favorite_brand_ids").toString());
        // The preference key is read exactly as spelled, "complete_walthrough".
        assertTrue(SharedPreferencesManager.getInstance().get("complete_walthrough", false));
        // The wait reads the same user object fetched above, so it passes only if that object
        // itself gains registration_id.
        assertTrue(AppDriver.waitFor(() -> user.has("registration_id"), 3000));
        assertEquals(FcmTokenShadow.TOKEN, user.get("registration_id").getAsString());

        tap(w, "Start");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog's OK button is found under the dialog's own window, not the
        // activity's.
        tap(confirm.getWindow().getDecorView(), "OK");
        assertTrue(w.isFinishing());
        // The walkthrough finishes with RESULT_OK, and MainActivity is then running.
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        MainActivity main = AppDriver.started(MainActivity.class);
        assertTrue(!main.isFinishing());
    }

    @Test
    public void mailCheckRefusesBadAddressesAndOpensTheMemberPage() throws Exception {
        WalkthroughActivity w = walkToAccountStep();
        EditText mail = w.findViewById(R.id.editText);
        // Empty, then without "@": the screen refuses before asking the server.
        tap(w, "Check");
        // Each check passes the dialog text as its message, so a failure shows what was on screen.
        assertTrue(dialogs(w), dialogs(w).contains(w.getString(R.string.error_mail_notiong)));
        mail.setText("member.example.com");
        tap(w, "Check");
        assertTrue(dialogs(w), dialogs(w).contains(w.getString(R.string.error_mail_incorect)));
        // peek does not consume the recorded start, so a later getNextStartedActivity still sees
        // it.
        assertNull(shadowOf(w).peekNextStartedActivity());
        // Passes the screen's pattern but the server refuses it: no page opens.
        mail.setText("a@b");
        tap(w, "Check");
        // The server's message is awaited rather than asserted, and the assertion below checks
        // that no page was started.
        AppDriver.waitFor(() -> dialogs(w).contains("Please enter a valid e-mail address."), 5000, 20);
        assertNull(shadowOf(w).peekNextStartedActivity());

        mail.setText("demo@example.com");
        tap(w, "Check");
        AppDriver.waitFor(() -> shadowOf(w).peekNextStartedActivity() != null, 5000);
        // getNextStartedActivity consumes the recorded start, so the register check below sees
        // only later starts.
        Intent login = shadowOf(w).getNextStartedActivity();
        assertEquals(GbmWebViewActivity.class.getName(), login.getComponent().getClassName());
        // The "@" of the address arrives percent-encoded as %40 in the login query.
        assertTrue(login.getDataString(), login.getDataString().startsWith("http://127.0.0.1:18080/login?email=demo%40example.com"));

        // "Create account" checks the new address on its own screen and opens the register page.
        tap(w, "Create account");
        Activity regist = AppDriver.follow(w, 2000);
        assertTrue(String.valueOf(regist), regist instanceof RegistEmailActivity);
        ((EditText) regist.findViewById(R.id.editText)).setText("new@example.com");
        tap(regist, "Check");
        AppDriver.waitFor(() -> shadowOf(regist).peekNextStartedActivity() != null, 5000);
        Intent register = shadowOf(regist).getNextStartedActivity();
        // The register page gets the new address in the same encoded form.
        assertTrue(register.getDataString(), register.getDataString().startsWith("http://127.0.0.1:18080/register?email=new%40example.com"));
    }

    /** "Select all" turned on and off again leaves no brand chosen: "Next" posts none and stays. */
    @Test
    public void selectAllTurnedOffAgainChoosesNoBrand() throws Exception {
        WalkthroughActivity w = walkToBrandStep();
        android.widget.CompoundButton all = w.findViewById(R.id.all_switch);
        // Turning "Select all" on and then off again is what the test checks.
        all.setChecked(true);
        all.setChecked(false);
        tap(w, "Next");
        // The negated waitFor asserts that "Create account" did not appear within 3000.
        assertTrue(!AppDriver.waitFor(() -> AppDriver.screenText(w).contains("Create account"), 3000));
        // No favorite brands were saved for the member.
        assertTrue(AppDriver.userList(SharedPreferencesManager.getInstance().getToken(), "favorite_brand_ids").isEmpty());
    }

    /** A permission answer that reaches a recreated walkthrough, with no request of its own, is ignored. */
    @Test
    public void permissionAnswerWithNoRequestIsIgnored() throws Exception {
        AppDriver.server();
        SharedPreferencesManager.getInstance().resetAll();
        AppDriver.launch(null);
        WalkthroughActivity w = AppDriver.started(WalkthroughActivity.class);
        // Request code 250 and result 0, Android's PERMISSION_GRANTED, arrive with no request
        // made. The walkthrough must still move on to the terms web view after "Start".
        w.onRequestPermissionsResult(250, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        tap(w, "Start");
        assertNotNull(w.findViewById(R.id.webView));
    }

    /** From a new install: welcome, terms accepted, two brands chosen; returns at the account step. */
    private static WalkthroughActivity walkToAccountStep() throws Exception {
        WalkthroughActivity w = walkToBrandStep();
        RecyclerView brands = w.findViewById(R.id.recyclerView);
        // The first two child rows are clicked, and the first test expects them as brands 1 and 2.
        brands.getChildAt(0).performClick();
        brands.getChildAt(1).performClick();
        tap(w, "Next");
        AppDriver.waitFor(() -> AppDriver.screenText(w).contains("Create account"), 5000);
        return w;
    }

    /** From a new install: welcome and terms accepted; returns at the brand step. */
    private static WalkthroughActivity walkToBrandStep() throws Exception {
        AppDriver.server();
        // Preferences are cleared before launch, so the app treats this as a new install.
        SharedPreferencesManager.getInstance().resetAll();
        AppDriver.launch(null);
        WalkthroughActivity w = AppDriver.started(WalkthroughActivity.class);
        assertNotNull(w);
        tap(w, "Start");
        WebView terms = w.findViewById(R.id.webView);
        // "Start" loads the install terms page from the local server.
        assertEquals("http://127.0.0.1:18080/terms/install", shadowOf(terms).getLastLoadedUrl());
        // The terms page finishes loading, which enables "Agree".
        shadowOf(terms).getWebViewClient().onPageFinished(terms, shadowOf(terms).getLastLoadedUrl());
        tap(w, "Agree");
        // The brand list is ready once a brand name, Birch, is on screen.
        AppDriver.waitFor(() -> AppDriver.screenText(w).contains("Birch"), 8000);
        return w;
    }

    /** The messages of the dialogs shown over the screens, the walkthrough's and the main one's. */
    private static String dialogs(WalkthroughActivity w) {
        StringBuilder out = new StringBuilder();
        // The main screen's dialogs count too, since MainActivity may be started meanwhile.
        for (androidx.fragment.app.FragmentActivity a : new androidx.fragment.app.FragmentActivity[] {w, AppDriver.started(MainActivity.class)}) {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment) {
                    // A dialog fragment's arguments are appended in their string form, so the
                    // checks match message text inside that form.
                    out.append(f.getArguments()).append('\n');
                }
            }
        }
        return out.toString();
    }

    private static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        // AppDriver.tap is given 800 for each tap.
        AppDriver.tap(root, text, 800);
        // Dialogs of the app's message bus are posted a millisecond later.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    }
}
