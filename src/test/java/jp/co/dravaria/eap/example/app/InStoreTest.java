/*
 * Follows a member from launch through a trip to the background and back, and checks that the
 * return reports the store the device is in as an analytics hit. Fixes reach the app through
 * PlayLocationShadow. The test therefore waits first for the splash and later for the in-store
 * detector to register a callback, and only then supplies a fix.
 */
package jp.co.dravaria.eap.example.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;


import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.prisatia.core.EAPBaseApplication;

@RunWith(AppTestRunner.class)
public class InStoreTest {

    @Test
    public void returnToForegroundReportsTheStoreTheMemberIsIn() throws Exception {
        AppDriver.server();
        SplashRoutingTest.fresh();
        SplashRoutingTest.member("token-demo-1");
        SplashRoutingTest.locationOn();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        assertTrue(AppDriver.waitFor(() -> PlayLocationShadow.watching(SplashActivity.class), 3000));
        // A fix away from the seeded stores lets the splash finish and queue the main screen.
        fix(43.06, 141.35);
        assertTrue(AppDriver.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null, 5000));
        // Builds the main screen from the intent the splash queued, as the system would start it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();

        // To the background and back, then in store 102.
        main.pause().stop();
        main.restart().resume();
        assertTrue(AppDriver.waitFor(() -> PlayLocationShadow.watching(InStoreDetectionManager.class), 3000));
        JsonObject store = AppDriver.server().store().find("stores", "102");
        // Store 102's own coordinates from the server's seed place the device inside that store.
        fix(store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
        assertTrue(AppDriver.waitFor(() -> hits().contains("in_store 102"), 5000));
        // Once the store is reported, the detector has removed its callback and no longer watches.
        assertTrue(!PlayLocationShadow.watching(InStoreDetectionManager.class));
    }

    /**
     * Joins every analytics hit sent so far, one per line, for a contains check.
     */
    private static String hits() {
        List<String> sent = EAPBaseApplication.getAnalyticsClient().getSent();
        return String.join("\n", sent);
    }

    /**
     * Builds a GPS fix at the given point, stamped with the current time, and feeds it through
     * Robolectric's LocationManager shadow to the listeners registered there.
     */
    private static void fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }
}
