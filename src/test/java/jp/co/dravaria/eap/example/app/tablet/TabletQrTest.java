/*
 * Drives the tablet smart-order QR screen from the deep link through to the QR text, against the
 * app's test server. open resets the stored preferences, signs in with a token, writes the
 * web-store id and password under the keys the screen reads, launches the smartorderqr link and
 * returns the QR activity after a short idle. Each test then checks what the create button and the
 * detail screen do for one member and credential pair.
 */
package jp.co.dravaria.eap.example.app.tablet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrActivity;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.detail.TabletQrDetailActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The smart-order QR for a tablet, behind the member card and the web-store login. */
@RunWith(AppTestRunner.class)
public class TabletQrTest {

    /**
     * The reset comes before the sign-in and the two puts, and all of them come before the launch,
     * so the screen starts with this call's values and not with those left by an earlier test or
     * call.
     */
    private static Activity open(String token, String ecId, String ecPassword) throws Exception {
        SharedPreferencesManager.getInstance().resetAfterRestore();
        AppDriver.signIn(token);
        // Stored as the member page's sws/login/done callback stores them.
        SharedPreferencesManager.getInstance().put("webstore_login_id", ecId, true);
        SharedPreferencesManager.getInstance().put("webstore_login_password", ecPassword, true);
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://smartorderqr")));
        Activity qr = AppDriver.started(TabletQrActivity.class);
        assertNotNull(qr);
        // The condition is never true, so waitFor simply lets the full 2000 ms pass and the screen
        // gets time to load before the caller inspects it.
        AppDriver.waitFor(() -> false, 2000);
        return qr;
    }

    @Test
    public void linkedMemberGetsTheSmartOrderQr() throws Exception {
        Activity qr = open("token-demo-1", "demo@example.com", "password1");
        View create = qr.findViewById(R.id.qrCreateButton);
        // The button can only be pressed usefully once it is both enabled and wired with a
        // listener, so polling for both avoids clicking too early.
        assertTrue(AppDriver.waitFor(() -> create.isEnabled() && create.hasOnClickListeners(), 5000));
        create.performClick();
        Activity detail = AppDriver.follow(qr, 2000);
        assertTrue(detail instanceof TabletQrDetailActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.qrText(detail) != null, 5000));
        // The QR text is passed as the failure message, so a wrong prefix shows the actual value.
        assertTrue(AppDriver.qrText(detail), AppDriver.qrText(detail).startsWith("SWS-100000000001-"));
    }

    @Test
    public void unlinkedMemberAndWrongPassword() throws Exception {
        // A member who never linked a web-store account.
        Activity noLink = open("token-user-5", "", "");
        // A listener being set shows that the screen has finished its setup, so the disabled state
        // checked next is the settled one for a member with empty credentials.
        assertTrue(AppDriver.waitFor(() -> noLink.findViewById(R.id.qrCreateButton).hasOnClickListeners(), 5000));
        assertFalse(noLink.findViewById(R.id.qrCreateButton).isEnabled());

        // A second open in the same test reuses the whole flow with a wrong password, and only the
        // dialog text is checked.
        open("token-demo-1", "demo@example.com", "wrong");
        assertTrue(AppDriver.waitFor(() -> AppDriver.dialogText().contains("incorrect"), 5000));
    }
}
