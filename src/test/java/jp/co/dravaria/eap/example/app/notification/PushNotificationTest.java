/*
 * Feeds FCM data messages straight to NotificationService through receive(), then inspects the
 * posted notification and the intent its tap carries. One test follows the tap through
 * MainActivity to NotificationActivity and checks the article on screen and the read mark on the
 * server. Another covers a push with no id, uri or image and a darjeeling-keyed push routed
 * through the splash. The last checks that a second push leaves the first one's tap intent alone.
 */
package jp.co.dravaria.eap.example.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.notification.NotificationActivity;
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;

/** FCM push receipt; the tap marks the push read and routes its URI. */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushShowsNotificationAndItsTapOpensItsScreenMarkedRead() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        JsonObject news = AppDriver.server().store().find("news", 2);
        // image_url points at the local test server, so the picture can be fetched and
        // EXTRA_PICTURE is expected to be set.
        Notification n = receive("notification_id", "41", "title", "Sale today", "body", "Up to 30% off",
                "uri", "eapexample://news?news_id=2", "image_url", "http://localhost:18080/images/push41.png");
        assertEquals("Sale today", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Up to 30% off", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));

        // The tap targets MainActivity with the id as an int, 41 from the string "41", and the uri
        // unchanged.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(41, tap.getIntExtra(NotificationService.KEY_NOTIFICATION_ID, 0));
        assertEquals("eapexample://news?news_id=2", tap.getStringExtra(NotificationService.KEY_NOTIFICATION_URLSCHEME));

        Activity shown = AppDriver.follow(AppDriver.start(tap), 1000);
        assertTrue(shown instanceof NotificationActivity);
        String title = news.get("title").getAsString();
        AppDriver.waitFor(() -> AppDriver.screenText(shown).contains(title), 5000);
        assertTrue(AppDriver.screenText(shown), AppDriver.screenText(shown).contains(title));
        JsonObject me = AppDriver.server().store().userByToken("token-demo-1");
        // The server-side record must gain read_notification_ids containing 41 within 3 seconds.
        AppDriver.waitFor(() -> me.has("read_notification_ids") && me.get("read_notification_ids").toString().contains("41"), 3000);
        assertTrue(String.valueOf(me.get("read_notification_ids")), me.get("read_notification_ids").toString().contains("41"));
    }

    @Test
    public void plainAndRtoasterPushes() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);

        // Without id, uri and image the notification is posted at once and opens the main screen.
        Notification plain = receive("title", "Hello");
        assertEquals("Hello", plain.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(plain.contentIntent).getSavedIntent();
        // A push with no notification_id gives a tap intent with neither routing extra.
        assertTrue(!tap.hasExtra(NotificationService.KEY_NOTIFICATION_ID));
        assertNull(tap.getStringExtra(NotificationService.KEY_NOTIFICATION_URLSCHEME));
        assertTrue(AppDriver.start(tap) instanceof MainActivity);

        // An Rtoaster push is shown by Rtoaster; its tap goes through the splash to the url it carries.
        Notification rt = receive("darjeeling_silent", "{\"_rtp.c.url\":\"eapexample://brand?brand_id=2\"}",
                "darjeeling_key", "darjeeling", "id", "7", "title", "For you", "message", "New at Birch");
        assertEquals("New at Birch", rt.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent rtTap = shadowOf(rt.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), rtTap.getComponent().getClassName());
        // The splash is built from the tap intent; peekNextStartedActivity reads what it starts
        // without dequeuing it, and its data must be the url inside darjeeling_silent's JSON.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, rtTap).setup().get();
        AppDriver.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
        Intent toMain = shadowOf(splash).peekNextStartedActivity();
        assertEquals("eapexample://brand?brand_id=2", toMain.getDataString());
    }

    @Test
    public void theOlderOfTwoPushesOpensItsOwnLink() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        Notification older = receive("notification_id", "41", "title", "Sale today", "uri", "eapexample://news?news_id=2");
        receive("notification_id", "42", "title", "New arrivals", "uri", "eapexample://news?news_id=5");
        // Reading the older intent after the newer push shows the two stay apart: 41 still maps to
        // news 2, not 42's news 5.
        Intent tap = shadowOf(older.contentIntent).getSavedIntent();
        assertEquals(41, tap.getIntExtra(NotificationService.KEY_NOTIFICATION_ID, 0));
        assertEquals("eapexample://news?news_id=2", tap.getStringExtra(NotificationService.KEY_NOTIFICATION_URLSCHEME));
    }

    /** Hands a data message to the service as FCM does and returns the notification it posted. */
    static Notification receive(String... pairs) {
        // Arguments alternate key and value, so receive("title", "Hello") gives a bundle with
        // title=Hello; an odd count fails with an index out of range.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> before = shadowOf(manager).getAllNotifications();
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        // Robolectric creates the service and onMessageReceived is called directly, in place of
        // FCM's delivery.
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        // The picture comes from the server first; Picasso hands its results on after a short delay.
        AppDriver.waitFor(() -> {
            // Each check advances the main looper 100 ms, letting delayed image results and the
            // post run, until a notification is added or 20 seconds pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(manager).getAllNotifications().size() > before.size();
        }, 20000);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // With the earlier notifications removed, exactly one must remain, so a message posting
        // none or two fails.
        all.removeAll(before);
        assertEquals("new notifications", 1, all.size());
        return all.get(0);
    }
}
