/*
 * Sends the install-referrer broadcast to the app itself and checks the referrer string arrives
 * unchanged in both AppsFlyer and the campaign receiver, then that a broadcast with no referrer
 * leaves both reading null.
 */
package jp.co.dravaria.eap.example.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;

/** The store's install-referrer broadcast reaches the receivers MyCombinedReceiver wraps. */
@RunWith(AppTestRunner.class)
public class InstallReferrerTest {

    @Test
    public void installReferrerIsHandedToTheWrappedReceivers() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(referrer("utm_source=shop&utm_medium=qr"));
        // waitFor's result is ignored; the assertions after it are what fail, showing expected and
        // actual referrer.
        AppDriver.waitFor(() -> "utm_source=shop&utm_medium=qr".equals(AppsFlyerLib.getInstance().getReferrer()), 2000);
        assertEquals("utm_source=shop&utm_medium=qr", AppsFlyerLib.getInstance().getReferrer());
        assertEquals("utm_source=shop&utm_medium=qr", CampaignTrackingReceiver.getCampaign());

        // A broadcast without a referrer is passed on as it is.
        app.sendBroadcast(referrer(null));
        AppDriver.waitFor(() -> AppsFlyerLib.getInstance().getReferrer() == null, 2000);
        assertNull(AppsFlyerLib.getInstance().getReferrer());
        assertNull(CampaignTrackingReceiver.getCampaign());
    }

    private static Intent referrer(String value) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        // Setting the package restricts delivery to this app's own receivers.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A null value leaves the referrer extra out entirely rather than storing a null string.
        if (value != null) {
            intent.putExtra("referrer", value);
        }
        return intent;
    }
}
