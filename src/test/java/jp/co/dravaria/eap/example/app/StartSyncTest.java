/*
 * Checks what MainActivity does as it comes up for a signed-in member: unread notice and news
 * counts, the cart badge, the stored cart URL, a description screen and push-token registration.
 * It also checks that an outdated version gets an update dialog that holds back the rest. Expected
 * values are read from the local test server through api(), acting as a separate HTTP client, so
 * assertions compare the app's singleton caches and preferences with what the server answers.
 */
package jp.co.dravaria.eap.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;
import jp.co.dravaria.eap.example.app.notification.FcmTokenShadow;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.description.DescriptionActivity;
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.ui.update.UpdateModelDialogFragment;

@RunWith(AppTestRunner.class)
public class StartSyncTest {

    @Test
    public void resumedMainFetchesBadgesCartAndConfig() throws Exception {
        SplashRoutingTest.fresh();
        SplashRoutingTest.member("token-demo-1");
        // The caches are singletons that outlive a launch, so they are reset first; a matching
        // value afterwards then comes from this launch unless the server's count equals the reset
        // value.
        ContentUnreadCache.getInstance().setNoticeUnreadCount(0);
        CartBadgeCache.getInstance().setIsCartBadgeOn(false);
        int notices = api("v1/information/unread_count?last_updated_at=0", "token-demo-1").getAsJsonObject("content").get("count").getAsInt();
        int news = api("v1/news/unread_count?last_updated_at=0", "token-demo-1").getAsJsonObject("content").get("count").getAsInt();
        // The badge is expected on exactly when the cart's paging total is positive: a total of 3
        // gives true, 0 gives false.
        boolean cart = api("v2/ec/cart_items", "token-demo-1").getAsJsonObject("paging").get("total").getAsInt() > 0;

        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // Notices are compared through their text form, so 4 unread notices must read "4".
        assertTrue(AppDriver.waitFor(() -> ContentUnreadCache.getInstance().getNewsUnreadCount() == news
                && ContentUnreadCache.getInstance().getNoticeUnreadText().equals(String.valueOf(notices)), 8000));
        assertTrue(AppDriver.waitFor(() -> CartBadgeCache.getInstance().isCartBadgeOn() == cart, 3000));
        // The config: the web store's cart page, and the newer description pages shown once.
        JsonObject config = AppDriver.server().store().seed.getAsJsonObject("config");
        assertEquals(config.get("cart_url").getAsString(), SharedPreferencesManager.getInstance().get("webstore_cart", ""));
        AppDriver.follow(main, 3000);
        assertNotNull(AppDriver.started(DescriptionActivity.class));
        // The push token is registered once and kept.
        assertTrue(AppDriver.waitFor(() -> FcmTokenShadow.TOKEN.equals(SharedPreferencesManager.getInstance().get("device_token", "")), 3000));
        assertEquals(FcmTokenShadow.TOKEN, AppDriver.server().store().userByToken("token-demo-1").get("registration_id").getAsString());
    }

    @Test
    public void anOutdatedAppIsStoppedByTheUpdateDialog() throws Exception {
        SplashRoutingTest.fresh();
        SplashRoutingTest.member("token-demo-1");
        ContentUnreadCache.getInstance().setNoticeUnreadCount(0);
        ContentUnreadCache.getInstance().setNewsUnreadCount(0);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric's package info is edited in place so the app reads 0.9.0 as its own
        // versionName, which is what makes it outdated here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "0.9.0";

        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        assertTrue(AppDriver.waitFor(() -> dialog(main) != null, 8000));
        AlertDialog dialog = (AlertDialog) dialog(main).getDialog();
        assertEquals(AppDriver.server().store().seed.get("update_message").getAsString(), shadowOf(dialog).getMessage().toString());
        // Nothing else of the sync ran.
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(0, ContentUnreadCache.getInstance().getNewsUnreadCount());
        assertEquals("0", ContentUnreadCache.getInstance().getNoticeUnreadText());

        // Drains every intent main has already started, so the next one read is the one the button
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + pkg, store.getDataString());
        assertTrue(dialog.isShowing());
        // With no store app, the tap keeps the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
    }

    /**
     * Returns the first UpdateModelDialogFragment among main's fragments, or null while none
     * exists, which makes it a wait condition.
     */
    private static DialogFragment dialog(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateModelDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** What the server answers a member's call, read as another client would. */
    static JsonObject api(String path, String token) throws IOException {
        // Every call carries the seed's api key; a non-2xx answer makes getInputStream throw
        // IOException and fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + AppDriver.server().port() + "/" + path).openConnection();
        c.setRequestProperty("x-api-key", AppDriver.server().store().seed.get("api_key").getAsString());
        if (token != null) {
            c.setRequestProperty("x-ptk", token);
        }
        // Only v1/authorize is a POST, sent with an empty body; other paths stay GET.
        if (path.equals("v1/authorize")) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
