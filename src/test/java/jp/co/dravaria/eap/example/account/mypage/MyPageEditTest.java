/*
 * Drives the My page screens from start to finish against the test server. A member opens their
 * own page and taps through to the create or update form. The test fills the form through its view
 * binding, saves, and then checks both the page text and the user record the server stored. Screen
 * bindings are read from each screen's fragments by reflection, and save passes the finished
 * form's result back to My page by hand. Each test must call ownPage first, because it drops the
 * kept token and signs in before anything is launched.
 */
package jp.co.dravaria.eap.example.account.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity;
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreateActivity;
import jp.co.dravaria.eap.example.account.ui.mypage.update.MyPageUpdateActivity;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.databinding.FragmentMypageBaseBinding;
import jp.co.dravaria.eap.example.databinding.FragmentMypageUpdateBinding;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** A member creates their My page, then edits it. */
@RunWith(AppTestRunner.class)
public class MyPageEditTest {
    /**
     * Returns the value of the first declared field named binding on any fragment of the activity,
     * taken in the fragment manager's order. Only each fragment's own class is searched, not its
     * superclasses. The caller casts the value to the binding type it expects, so a screen without
     * such a field fails here with an AssertionError instead of returning null.
     */
    private static Object binding(Activity a) throws Exception {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            for (java.lang.reflect.Field b : f.getClass().getDeclaredFields()) {
                if (b.getName().equals("binding")) {
                    b.setAccessible(true);
                    return b.get(f);
                }
            }
        }
        throw new AssertionError("No screen binding on " + a);
    }

    /**
     * Clicks the button, follows the activity it starts for up to 2000 ms, and asserts that
     * activity is of the expected class, using the actual activity as the failure message. The
     * last wait uses a condition that never holds, so it only lets the new screen settle for the
     * full 1000 ms before the caller reads its binding.
     */
    private static Activity next(Activity from, View button, Class<?> expected) {
        button.performClick();
        Activity next = AppDriver.follow(from, 2000);
        assertTrue(String.valueOf(next), expected.isInstance(next));
        AppDriver.waitFor(() -> false, 1000);
        return next;
    }

    /** Saves the form and hands the finished screen's result back to My page, as Android does. */
    private static void save(Activity myPage, Activity form, FragmentMypageUpdateBinding f) {
        f.complete.performClick();
        // Waits up to 5000 ms for the form to be finishing, so the result code and intent read
        // below are the ones it set while closing.
        assertTrue(AppDriver.waitFor(form::isFinishing, 5000));
        // The form's own intent goes with the result so My page can match it to the request it
        // made; the page checks after save depend on My page receiving it.
        shadowOf(myPage).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /**
     * Signs in with the token, launches the app and opens the signed-in member's own My page,
     * returning once the page text contains waitText. The app must have loaded the expected user
     * id first, so that MyPageActivity opens for the right member; for example, token-new-6 must
     * show up as id 6.
     */
    private static Activity ownPage(String token, int userId, String waitText) throws Exception {
        SharedPreferencesManager.getInstance().resetAfterRestore(); // the token kept in memory from an earlier test
        AppDriver.signIn(token);
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // The member's id comes with the membership card the app loads at its start.
        assertTrue(AppDriver.waitFor(() -> Integer.valueOf(userId).equals(SharedPreferencesManager.getInstance().getAppUserId()), 5000));
        Activity page = AppDriver.start(MyPageActivity.Companion.createMyUserIntent(main));
        // The screen text is the failure message, so a timeout shows what the page actually
        // displayed.
        assertTrue(AppDriver.screenText(page), AppDriver.waitFor(() -> AppDriver.screenText(page).contains(waitText), 5000));
        return page;
    }

    @Test
    public void newMemberCreatesTheirPageThenEditsIt() throws Exception {
        // token-new-6 belongs to a member without a page yet, so the page offers its create button
        // inside fragmentMyPageNone.
        Activity page = ownPage("token-new-6", 6, "Create my page");
        Activity create = next(page, ((FragmentMypageBaseBinding) binding(page)).fragmentMyPageNone.myPageUpdateButton, MyPageCreateActivity.class);
        FragmentMypageUpdateBinding form = (FragmentMypageUpdateBinding) binding(create);
        form.name.setText("Eri");
        form.id.setText("eri_new");
        form.note.setText("Hello from Eri.");
        // The form fragment's presenter fills profileRegistrationHelperModel after the screen
        // opens; the test waits up to 5000 ms for it before it opens the occupation picker.
        Object presenter = ReflectionHelpers.getField(((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0), "presenter");
        assertTrue(AppDriver.waitFor(() -> ReflectionHelpers.getField(presenter, "profileRegistrationHelperModel") != null, 5000));
        form.occupations.performClick();
        AppDriver.waitFor(() -> false, 300);
        // Picks the item at index 1 of the picker dialog; the assertion below ties that position
        // to Shop staff, and the server record later holds occupation id 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Shop staff", form.occupationValue.getText().toString());
        save(page, create, form);
        // The page shows the public id behind an at sign, so @eri_new appearing means My page now
        // shows the newly created profile.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("@eri_new"), 5000));
        String screen = AppDriver.screenText(page);
        assertTrue(screen, screen.contains("Hello from Eri.") && screen.contains("Shop staff"));

        // With a profile in place, the edit button is taken from the fragmentMyPage layout instead
        // of fragmentMyPageNone.
        Activity update = next(page, ((FragmentMypageBaseBinding) binding(page)).fragmentMyPage.myPageUpdateButton, MyPageUpdateActivity.class);
        FragmentMypageUpdateBinding edit = (FragmentMypageUpdateBinding) binding(update);
        // The update form opens prefilled with the id saved a moment ago.
        assertEquals("eri_new", edit.id.text());
        edit.name.setText("Eri K.");
        save(page, update, edit);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("Eri K."), 5000));
        // Only the nickname was changed, so user 6's stored record must still hold the id and
        // occupation from the first save.
        JsonObject user = AppDriver.server().store().find("users", 6);
        assertEquals("Eri K.", user.get("nickname").getAsString());
        assertEquals("eri_new", user.get("post_user_id").getAsString());
        assertEquals(1, user.get("occupation_id").getAsInt());
    }

    /** Each field is checked once typing pauses; an NG word shows under its own field, and saving is refused. */
    @Test
    public void ngWordInTheIntroductionIsFlaggedAndRefused() throws Exception {
        Activity page = ownPage("token-demo-1", 1, "@demo_user");
        Activity update = next(page, ((FragmentMypageBaseBinding) binding(page)).fragmentMyPage.myPageUpdateButton, MyPageUpdateActivity.class);
        FragmentMypageUpdateBinding form = (FragmentMypageUpdateBinding) binding(update);
        form.note.setText("I sell spam.");
        // Idles the main looper for 3 seconds so the pause after typing passes and the check on
        // the introduction runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(AppDriver.waitFor(form.noteError::isShown, 5000));
        assertEquals("\"spam\" cannot be used.", form.noteError.getText().toString());
        // Only the field that holds the word shows an error.
        assertTrue(!form.nameError.isShown());

        // Pressing save with the word still in place shows the same message, this time in a
        // dialog.
        form.complete.performClick();
        assertTrue(AppDriver.dialogText(), AppDriver.waitFor(() -> AppDriver.dialogText().contains("\"spam\" cannot be used."), 5000));
        // The form stays open and user 1's stored description keeps its seeded text, so nothing
        // reached the server.
        assertTrue(!update.isFinishing() && AppDriver.server().store().find("users", 1).get("description").getAsString().equals("I like simple clothes."));
    }
}
