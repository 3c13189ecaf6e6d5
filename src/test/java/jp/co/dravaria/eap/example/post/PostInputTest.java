/*
 * Exercises the post editor for a staff account through real screen transitions and the test
 * server's store. One helper opens a post's detail under a Robolectric controller, and another
 * taps edit and pauses the detail so it sits beneath the editor. Sub-screens for templates, tags
 * and weather are opened by tapping, and their results are handed back by hand. Resuming the
 * detail controller afterward makes it reload, so the tests can check the saved post, its related
 * list, the tag grid and deletion against the stored data. Other tests cover the NG-word check and
 * a visibility dialog kept across recreation.
 */
package jp.co.dravaria.eap.example.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView;
import jp.co.dravaria.eap.example.databinding.FragmentPostDetailBinding;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailFragment;
import jp.co.dravaria.eap.example.post.ui.input.PostInputActivity;
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListActivity;
import jp.co.dravaria.eap.example.post.ui.input.template.PostTemplateActivity;
import jp.co.dravaria.eap.example.post.ui.input.weather.WeatherTagListActivity;
import jp.co.dravaria.eap.example.post.ui.list.PostListDetailAdapter;
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridActivity;
import jp.prisatia.core.EAPBaseApplication;

/** A staff member edits and deletes her own look from its detail screen. */
@RunWith(AppTestRunner.class)
public class PostInputTest {

    /**
     * Taps the view and follows to the activity it starts within 2000 ms. The assertion message is
     * that activity's text, or null, so a wrong screen is named in the failure.
     */
    private static Activity open(Activity from, int viewId, Class<?> expected) {
        from.findViewById(viewId).performClick();
        Activity next = AppDriver.follow(from, 2000);
        assertTrue(String.valueOf(next), expected.isInstance(next));
        return next;
    }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    private static void back(Activity parent, Activity child) {
        // The child must be finishing first, since its result code and data are read from it here;
        // the 500 ms pause lets the parent handle the result.
        assertTrue(AppDriver.waitFor(child::isFinishing, 5000));
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.waitFor(() -> false, 500);
    }

    private static void confirm() {
        // Takes the most recent dialog, waits until it shows and presses its positive button, then
        // pauses 300 ms for the click to take effect.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.waitFor(d::isShowing, 3000));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> false, 300);
    }

    private static JsonObject post(int id) throws Exception {
        // Reads a post straight from the server's store; after a delete this returns null, as the
        // main test asserts.
        return AppDriver.server().store().find("posts", id);
    }

    /** From the app's start, the staff member opens her own look. */
    private static ActivityController<PostDetailActivity> detail(int postId) throws Exception {
        // Signs in as the staff account and builds the detail with setup(), which runs it through
        // create, start and resume. The expected text is read from the store, so the wait follows
        // whatever the seed holds for that post.
        AppDriver.signIn("token-staff-2");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ActivityController<PostDetailActivity> c =
                Robolectric.buildActivity(PostDetailActivity.class, PostDetailActivity.Companion.createIntent(main, postId)).setup();
        String comment = post(postId).get("comment").getAsString();
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(c.get()).contains(comment), 5000));
        return c;
    }

    /** Taps "edit" on the detail, which goes to the background under the editor. */
    private static Activity edit(ActivityController<PostDetailActivity> detail) throws Exception {
        // Same reflective read of the fragment's private binding field as elsewhere. The edit
        // button is waited for because it may show only once the post has loaded.
        Fragment f = detail.get().getSupportFragmentManager().findFragmentById(R.id.container);
        java.lang.reflect.Field b = f.getClass().getDeclaredField("binding");
        b.setAccessible(true);
        View button = ((FragmentPostDetailBinding) b.get(f)).postEditButton;
        assertTrue(AppDriver.waitFor(button::isShown, 5000));
        button.performClick();
        Activity editor = AppDriver.follow(detail.get(), 2000);
        assertTrue(String.valueOf(editor), editor instanceof PostInputActivity);
        // Pausing the detail mirrors it going under the editor. A later resume() brings it back to
        // the front, and the test relies on that to see reloaded data.
        detail.pause();
        return editor;
    }

    @Test
    public void editWithTemplateTagAndWeatherThenDelete() throws Exception {
        ActivityController<PostDetailActivity> detail = detail(2);
        Activity editor = edit(detail);
        assertTrue(AppDriver.screenText(editor).contains("Casual weekend look 2"));

        Activity templates = open(editor, R.id.templateMessage, PostTemplateActivity.class);
        AppDriver.tap(templates, "Styled for the weekend");
        back(editor, templates);
        confirm(); // the comment is not empty: overwrite it with the template
        assertEquals("Styled for the weekend", ((BaroqueEditView) editor.findViewById(R.id.commentEdit)).text());

        Activity tags = open(editor, R.id.addTagButton, TagListActivity.class);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(tags).contains("Categories"), 5000));
        ((SearchView) tags.findViewById(R.id.searchView)).setQuery("stre", false);
        // The query was set with submit false, so it only narrows the list before Street is
        // tapped.
        AppDriver.tap(tags, "Street");
        tags.findViewById(R.id.completeButton).performClick();
        back(editor, tags);

        Activity weather = open(editor, R.id.addWeatherButton, WeatherTagListActivity.class);
        AppDriver.tap(weather, "Warm");
        weather.findViewById(R.id.completeButton).performClick();
        back(editor, weather);
        String screen = AppDriver.screenText(editor);
        // The editor lists the post's existing tag and weather entries alongside the two just
        // added.
        assertTrue(screen, screen.contains("Office") && screen.contains("Street") && screen.contains("Cloudy") && screen.contains("Warm"));

        editor.findViewById(R.id.submit).performClick();
        assertTrue(AppDriver.waitFor(editor::isFinishing, 5000));
        // Resumes the detail once the editor closes, as Android would, so it reloads the saved
        // post.
        detail.resume();
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(detail.get()).contains("Styled for the weekend"), 5000));
        screen = AppDriver.screenText(detail.get());
        assertTrue(screen, screen.contains("Street") && !screen.contains("Casual weekend look 2\n"));
        // The related posts (her other looks) are listed once each after the reload.
        PostListDetailAdapter related = ((PostDetailFragment) detail.get().getSupportFragmentManager().findFragmentById(R.id.container)).getAdapter();
        // Her other posts are all posts whose user_id is 2, minus the one on screen: with five
        // such posts the adapter must settle at exactly 4 rows.
        long others = AppDriver.server().store().list("posts").stream().filter(p -> p.get("user_id").getAsInt() == 2).count() - 1;
        // The first wait lets the list fill. The second gives it 2000 ms more to grow past that
        // count, so a duplicated load would fail the assertion below.
        AppDriver.waitFor(() -> related.getItemCount() >= others, 5000);
        AppDriver.waitFor(() -> related.getItemCount() > others, 2000);
        assertEquals(others, related.getItemCount());
        // Compares the stored id arrays, as JSON text, after the edit.
        assertEquals("[102,103] [90002,95003]", post(2).get("tag_ids") + " " + post(2).get("weather_tag_ids"));
        AppDriver.tap(detail.get(), "Street");
        Activity grid = AppDriver.follow(detail.get(), 2000);
        assertTrue(String.valueOf(grid), grid instanceof PostListGridActivity);
        // Expected grid size: posts whose tag_ids text contains 103 and whose publish_status is 1
        // or whose user_id is 2.
        int count = (int) AppDriver.server().store().list("posts").stream()
                .filter(p -> p.get("tag_ids").toString().contains("103") && (p.get("publish_status").getAsInt() == 1 || p.get("user_id").getAsInt() == 2)).count();
        assertTrue(AppDriver.screenText(grid), AppDriver.waitFor(() -> AppDriver.screenText(grid).startsWith(count + " items"), 5000));

        // Edits again from the same detail controller. The delete item is waited for because the
        // toolbar menu is filled in after the editor opens.
        Activity again = edit(detail);
        Toolbar toolbar = again.findViewById(R.id.toolbar);
        assertTrue(AppDriver.waitFor(() -> toolbar.getMenu().findItem(R.id.postDeleteImage) != null, 3000));
        toolbar.getMenu().findItem(R.id.postDeleteImage).getActionView().performClick();
        // The tap opens a confirmation dialog; the pause lets it appear before confirm() looks for
        // it.
        AppDriver.waitFor(() -> false, 300);
        confirm();
        assertTrue(AppDriver.waitFor(again::isFinishing, 5000));
        // The deletion must reach the store, not just close the editor.
        assertNull(post(2));
        detail.resume();
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(detail.get()).contains("This post was deleted"), 5000));
        // Restarts the grid from its original intent so it loads afresh. count - 1 is computed
        // before the string join, so a count of 4 expects 3 items.
        Activity gridAgain = AppDriver.start(grid.getIntent());
        assertTrue(AppDriver.screenText(gridAgain), AppDriver.waitFor(() -> AppDriver.screenText(gridAgain).startsWith(count - 1 + " items"), 5000));
    }

    /** The comment is checked when the keyboard closes; an NG word is shown and the server refuses it. */
    @Test
    public void ngWordInCommentIsFlaggedAndRefused() throws Exception {
        Activity editor = edit(detail(7));
        // Keeps the stored comment so the test can show the refusal leaves it unchanged.
        String before = post(7).get("comment").getAsString();
        BaroqueEditView comment = editor.findViewById(R.id.commentEdit);
        comment.setText("No spam here");
        // The keyboard opens over the lower half of the window, then closes.
        View root = editor.findViewById(R.id.rootLayout);
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        // Halving the display height and firing a layout pass, then restoring it and firing
        // another, gives the editor's layout listener a shrink followed by a grow. This triggers
        // the check that runs on close.
        shadowOf(display).setHeight(height / 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(display).setHeight(height);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        TextView error = editor.findViewById(R.id.messageError);
        assertTrue(AppDriver.waitFor(error::isShown, 5000));
        assertEquals("\"spam\" cannot be used.", error.getText().toString());

        // Submitting anyway goes to the server, whose refusal appears in a dialog with the same
        // message. The editor stays open and the stored comment is unchanged.
        editor.findViewById(R.id.submit).performClick();
        assertTrue(AppDriver.dialogText(), AppDriver.waitFor(() -> AppDriver.dialogText().contains("\"spam\" cannot be used."), 5000));
        assertTrue(!editor.isFinishing() && post(7).get("comment").getAsString().equals(before));
    }

    /** Turning the phone while the visibility dialog shows keeps the dialog, and its choice still reaches the editor. */
    @Test
    public void visibilityDialogOutlivesTurningThePhone() throws Exception {
        Activity editor = edit(detail(12));
        // Opens the visibility dialog; recreate() then rebuilds the activity as turning the phone
        // does.
        editor.findViewById(R.id.openLabel).performClick();
        AppDriver.waitFor(() -> false, 300);
        editor.recreate();
        AppDriver.waitFor(() -> false, 1000);
        // The new instance is taken from the application's current-activity field and must differ
        // from the old one.
        Activity turned = EAPBaseApplication.getInstance().mCurrentActivity;
        assertTrue(String.valueOf(turned), turned instanceof PostInputActivity && turned != editor);
        // The latest dialog is the one shown after recreation. Its choice must reach the new
        // editor's label, not the discarded one.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.waitFor(d::isShowing, 3000));
        ((RadioButton) d.findViewById(R.id.openTypePrivate)).performClick();
        confirm();
        assertEquals("Visibility Private", ((TextView) turned.findViewById(R.id.openLabel)).getText().toString());
    }
}
