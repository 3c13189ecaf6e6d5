/*
 * Starts the splash screen as the launcher or a link would, and checks where it routes. A fix
 * inside a store opens the account tab; any other fix opens the plain main screen. Links go
 * straight to their target without asking for location, and a launch with no stored token goes
 * through key migration. The static helpers, also used by other tests in the package, prepare each
 * run: fresh first, then member and locationOn, then the launch.
 */
package jp.co.dravaria.eap.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.ui.base.EAPBaseActivity;

@RunWith(AppTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void inStoreLaunchOpensAccountTabElseMainWithoutData() throws Exception {
        fresh();
        member("token-user-5");
        locationOn();
        JsonObject store = AppDriver.server().store().find("stores", "101");
        // Store 101's seeded coordinates put the device inside that store.
        Activity main = launchAt(store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
        assertTrue(main instanceof MainActivity);
        // An in-store launch puts the membership link on the main screen's intent.
        assertEquals("eapexample://membership", main.getIntent().getDataString());
        assertTrue(AppDriver.waitFor(() -> ((MainActivity) main).getBottomNavigationView().getSelectedItemId() == R.id.menu_account, 3000));
        // user 5's card is not linked to the web: the mail popup is due in the store (and the sync takes it)
        String today = android.text.format.DateFormat.format("yyyy/MM/dd", System.currentTimeMillis()).toString();
        // Compares with today's date formatted as yyyy/MM/dd by the device clock, waiting up to
        // 5000 ms for the stored popup date to match.
        assertTrue(AppDriver.waitFor(() -> today.equals(SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_MILE_POPUP_SHOW_DATE_TIME, "")), 5000));

        // The same point InStoreTest uses to leave the splash lies outside every seeded store.
        Activity away = launchAt(43.06, 141.35);
        assertTrue(away instanceof MainActivity);
        assertNull(away.getIntent().getData());
        assertFalse(SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_MILE_POPUP_SHOW_FLAG, false));
    }

    @Test
    public void linksOpenMainOrAzulTouchWithoutAskingLocation() throws Exception {
        fresh();
        member("token-demo-1");
        locationOn();
        // Location is on, yet a link launch must not start watching for a fix, as the last check
        // confirms.
        List<Intent> next = opened("eapexample://news?news_id=3");
        assertEquals(MainActivity.class.getName(), next.get(0).getComponent().getClassName());
        assertEquals("eapexample://news?news_id=3", next.get(0).getDataString());

        // An https link to the azultouch path opens the AzulTouch start screen with the link kept
        // as its data.
        next = opened("https://localhost/azultouch");
        assertEquals(AzulTouchStartActivity.class.getName(), next.get(0).getComponent().getClassName());
        assertEquals("https://localhost/azultouch", next.get(0).getDataString());
        assertFalse(PlayLocationShadow.watching(SplashActivity.class));
    }

    /** The screens the splash opens for a link, at once. */
    private static List<Intent> opened(String uri) throws Exception {
        AppDriver.server();
        // Drains starts queued by earlier launches, so only this splash's starts are collected.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, view(uri)).setup();
        assertTrue(AppDriver.waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null, 3000));
        // A further 300 ms lets any later start arrive, so the list holds all the starts the
        // splash made and not only the first.
        AppDriver.waitFor(() -> false, 300);
        List<Intent> out = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop ends once the queue
        // is empty.
        for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; ) {
            out.add(i);
        }
        c.pause().stop().destroy();
        return out;
    }

    @Test
    public void dueKeyMigrationRecoversTheAccountOrClosesTheApp() throws Exception {
        // Keys due for migration, no token, the push token of user 6's device stored.
        fresh();
        // With no token stored, the push token device-6 is all the app has; recovery must yield
        // user 6's token and user code.
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FIREBASE_TOKEN, "device-6");
        AppDriver.launch(null);
        assertEquals("token-new-6", SharedPreferencesManager.getInstance().getToken());
        assertEquals("100000000006", SharedPreferencesManager.getInstance().getUserCode());
        assertTrue(LoginManager.getInstance().isLogined());

        // A device the server doesn't know: recovery fails and the finish dialog shows.
        fresh();
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_FIREBASE_TOKEN, "device-unknown");
        // Built directly, so the finish dialog can be looked up on this splash instance.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertNotNull(finishDialog(splash));
        assertFalse(LoginManager.getInstance().isLogined());

        // Offline while the migration is due: the finish dialog, whose OK closes the app.
        fresh();
        // Clears Robolectric's network list so the device has no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).clearAllNetworks();
        splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        AlertDialog dialog = finishDialog(splash);
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A copy for the method reference below, because splash is assigned twice and is not
        // effectively final.
        SplashActivity closing = splash;
        assertTrue(AppDriver.waitFor(closing::isFinishing, 2000));
        // Closing the app starts no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Waits up to 8000 ms for the fragment tagged with the finish-dialog string resource and
     * returns its AlertDialog, or null if the fragment never appeared.
     */
    private static AlertDialog finishDialog(SplashActivity splash) {
        String tag = splash.getString(R.string.dialog_finish_tag);
        AppDriver.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag(tag) != null, 8000);
        DialogFragment f = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : (AlertDialog) f.getDialog();
    }

    /** Starts the splash from the launcher and hands the device's location fix over once it asks. */
    private static Activity launchAt(double lat, double lng) throws Exception {
        AppDriver.server();
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // The fix is simulated only after the splash has registered its callback, because a fix
        // sent earlier would reach no listener.
        assertTrue(AppDriver.waitFor(() -> PlayLocationShadow.watching(SplashActivity.class), 3000));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        // Follows the splash to the screen it starts, for up to 5000 ms, before destroying it.
        AppDriver.follow(c.get(), 5000);
        c.pause().stop().destroy();
        return AppDriver.started(MainActivity.class);
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /** Location on and allowed, as a user who agreed to the app's request. */
    static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions and turns on the system switch and the GPS provider;
        // PlayLocationShadow's settings check reads that switch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A member who signed up on this device earlier (keys already migrated). */
    static void member(String token) {
        AppDriver.signIn(token);
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_EAP_CIPHER_VER, 1);
        // The completed-walkthrough flag keeps the launch out of the walkthrough screen.
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_COMPLETE_WALKTHROUGH, true);
    }

    /** This run's own preferences: the manager keeps the first run's ones in a static field otherwise. */
    static void fresh() throws Exception {
        // Setting the static instance to null makes the manager build a new one on its next use.
        Field f = SharedPreferencesManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // Screens of earlier runs stay subscribed to the app-wide bus; they must not take this run's events.
        Field started = AppDriver.class.getDeclaredField("STARTED");
        started.setAccessible(true);
        // Goes through the driver's STARTED list; clearing an EAPBaseActivity's disposables ends
        // its subscriptions, and other activities or ones without disposables are skipped.
        for (Object a : (List<?>) started.get(null)) {
            if (a instanceof EAPBaseActivity && ((EAPBaseActivity) a).mDisposables != null) {
                ((EAPBaseActivity) a).mDisposables.clear();
            }
        }
        // Empties the sp_datas preferences file so the new manager starts without stored values;
        // commit writes the change before this method returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_datas", 0).edit().clear().commit();
    }
}
