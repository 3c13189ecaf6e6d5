/*
 * Follows the AzulTouch App Link from launch to a drawn coupon and then into the draw limit. The
 * test ends the intro video by hand and steps the main looper through the screens' delays with
 * passTime. It then accepts the agreement and checks the coupon against the newest record in the
 * test server's azul_draws list. A second launch with the same link must show the limit dialog and
 * add no record. limitDialog looks for that dialog among the activity's fragments.
 */
package jp.co.dravaria.eap.example.azultouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.azultouch.ui.agreement.AzulTouchAgreementActivity;
import jp.co.dravaria.eap.example.azultouch.ui.coupon.AzulTouchLotteryCouponActivity;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity;

/** The AzulTouch App Link, its agreement, the coupon draw and its result. */
@RunWith(AppTestRunner.class)
public class AzulTouchTest {
    /**
     * Both launches use this same link, which is what makes the second touch count as a repeat by
     * the same visitor.
     */
    private static final String LINK = "https://localhost/azultouch?uid=G1&org_code=ORG001&type=CP01";

    @Test
    public void touchLinkLeadsThroughTheAgreementToADrawnCouponAndALimit() throws Exception {
        AppDriver.signIn("token-demo-1");
        // The count is taken before launch, so later checks measure the draws this run added and
        // do not depend on an absolute count that seeded data could change.
        int drawsBefore = AppDriver.server().store().list("azul_draws").size();
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        AzulTouchStartActivity start = AppDriver.started(AzulTouchStartActivity.class);
        assertNotNull(start);
        // The intro video ends; the agreement page follows.
        VideoView video = start.findViewById(R.id.videoView);
        // Robolectric plays no video, so the registered completion listener is called directly to
        // act as the end of playback.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Activity agreement = passTime(start);
        assertTrue(String.valueOf(agreement), agreement instanceof AzulTouchAgreementActivity);
        WebView policy = agreement.findViewById(R.id.webView);
        assertEquals("http://localhost:18080/azultouch/policy", shadowOf(policy).getLastLoadedUrl());

        agreement.findViewById(R.id.acceptButton).performClick();
        // Accepted: a new start screen sends the touch and opens the drawn coupon.
        Activity touched = AppDriver.follow(agreement, 2000);
        Activity lottery = touched;
        // The follow can land on the fresh start screen or, if that screen has already moved on,
        // directly on the coupon. Only in the first case does the test wait for the screen's next
        // start and pass the time.
        if (touched instanceof AzulTouchStartActivity) {
            AppDriver.waitFor(() -> shadowOf(touched).peekNextStartedActivity() != null, 5000);
            lottery = passTime(touched);
        }
        assertTrue(String.valueOf(lottery), lottery instanceof AzulTouchLotteryCouponActivity);
        AzulTouchStartActivity afterAgreement = AppDriver.started(AzulTouchStartActivity.class);
        // Comparing references shows that acceptance started a new start screen and did not reuse
        // the first one.
        assertTrue(afterAgreement != start);
        AzulTouchCouponDrawModel drawn = lottery.getIntent().getParcelableExtra("KEY_AZUL_TOUCH_COUPON_DRAW");
        List<JsonObject> draws = AppDriver.server().store().list("azul_draws");
        assertEquals(drawsBefore + 1, draws.size());
        // The count rose by exactly one, so the last record is the draw this run made, and its
        // code is what the coupon URL must carry.
        String code = draws.get(draws.size() - 1).get("code").getAsString();
        assertTrue(code, code.startsWith("AZ"));
        assertEquals("http://localhost:18080/azultouch/coupon?code=" + code, drawn.getCouponInfo().getUrl());
        View button = lottery.findViewById(R.id.button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertTrue(AppDriver.follow(lottery, 2000) instanceof MainActivity);

        // The same visitor touches again: the server answers 422 and the limit dialog shows.
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        AzulTouchStartActivity again = AppDriver.started(AzulTouchStartActivity.class);
        assertTrue(again != afterAgreement);
        // The result of waitFor is ignored here. The assertion below repeats the check and prints
        // whatever limitDialog returned if it fails.
        AppDriver.waitFor(() -> limitDialog(again) != null, 5000);
        assertTrue(String.valueOf(limitDialog(again)), limitDialog(again) != null);
        // The count is unchanged, so the refused touch stored no draw.
        assertEquals(drawsBefore + 1, AppDriver.server().store().list("azul_draws").size());
    }

    /**
     * Returns the first dialog fragment that has a live dialog and whose arguments, in string
     * form, contain the limit text, or null if there is none. Matching on the string form avoids
     * depending on the argument keys.
     */
    private static DialogFragment limitDialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && String.valueOf(f.getArguments()).contains("クーポン取得上限")) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Lets the screen's half-second waits pass, then starts the screen it opens. */
    private static Activity passTime(Activity a) {
        // Idles the main looper in 500 ms steps, at most ten times (five seconds), and stops as
        // soon as the activity has queued a start. follow then moves on to that next screen.
        for (int i = 0; i < 10 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return AppDriver.follow(a, 1000);
    }
}
