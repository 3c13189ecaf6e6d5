/*
 * Drives the post detail screen end to end against the app's test server: each test signs in,
 * launches the main screen and reaches a detail either by tapping a list row or by starting its
 * intent directly. Static helpers find a shown list, open whichever screen the current one asked
 * to start, read the detail fragment's view binding by reflection, and count a user's likes in the
 * server's store. Assertions check both what the screen shows and what the server stored after a
 * tap, so like and follow are verified through to the data.
 */
package jp.co.dravaria.eap.example.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.databinding.FragmentPostDetailBinding;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity;
import jp.co.dravaria.eap.example.post.ui.input.PostInputActivity;
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridActivity;

@RunWith(AppTestRunner.class)
public class PostDetailTest {
    /**
     * Depth-first search that checks each view before its children, so an outer list wins over one
     * nested inside it. A list counts only if it is shown and already has at least one row;
     * returns null when no view qualifies.
     */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = shownList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Waits up to 3000 ms for the screen to request a new activity, then takes that intent off the
     * queue (unlike the peek in the wait), so a later call sees the following one. The last wait
     * has a condition that never holds and serves as a fixed pause for the new screen to load.
     */
    private static Activity next(Activity from) {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 3000);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        Activity a = AppDriver.start(i);
        AppDriver.waitFor(() -> false, 1500);
        return a;
    }

    /**
     * Reads the private field named binding from the fragment hosted in the container; throws if
     * the fragment class has no such field.
     */
    private static FragmentPostDetailBinding binding(Activity detail) throws Exception {
        Fragment f = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.container);
        java.lang.reflect.Field b = f.getClass().getDeclaredField("binding");
        b.setAccessible(true);
        return (FragmentPostDetailBinding) b.get(f);
    }

    /**
     * Counts the entries in the user's liked_post_ids, treating a user without that field as
     * having none.
     */
    private static int liked(int userId) throws Exception {
        JsonObject u = AppDriver.server().store().find("users", userId);
        return u.has("liked_post_ids") ? u.getAsJsonArray("liked_post_ids").size() : 0;
    }

    /** A staff look opens its detail; like and follow reach the server; its tag opens the grid. */
    @Test
    public void staffLookOpensDetailLikeFollowAndTagGrid() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_search);
        AppDriver.waitFor(() -> AppDriver.screenText(main).contains("All brands"), 8000);
        // Taps the second row of the first shown list on the search tab.
        shownList(main.getWindow().getDecorView()).getChildAt(1).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof PostDetailActivity);
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Follow"), 5000);
        String screen = AppDriver.screenText(detail);
        assertTrue(screen, screen.contains("See all posts") && screen.contains("Follow"));

        int before = liked(1);
        detail.findViewById(R.id.like).performClick();
        // Waits until the server's like list changes size, then requires that it grew by exactly
        // one.
        AppDriver.waitFor(() -> AppDriver.userList("token-demo-1", "liked_post_ids").size() != before, 10000, 20);
        assertEquals(before + 1, liked(1));

        FragmentPostDetailBinding b = binding(detail);
        int author = b.getPost().getUser().getId();
        JsonObject me = AppDriver.server().store().find("users", 1);
        // The word-boundary regex looks for the author id as a whole number in the array's JSON
        // text: id 3 matches [3,12] but not [13].
        boolean followed = me.getAsJsonArray("followed_user_ids").toString().matches(".*\\b" + author + "\\b.*");
        b.userFollow.performClick();
        // Follow toggles, so the starting state is recorded and expected to flip, which passes
        // whether or not the author was already followed.
        AppDriver.waitFor(() -> me.getAsJsonArray("followed_user_ids").toString().matches(".*\\b" + author + "\\b.*") != followed, 10000, 20);
        assertEquals(!followed, me.getAsJsonArray("followed_user_ids").toString().matches(".*\\b" + author + "\\b.*"));

        // The first tag label on the detail opens that tag's post grid, whose text must start with
        // a count such as 12 items; (?s) lets the rest of the match span line breaks.
        b.labelLayout.getChildAt(0).performClick();
        Activity grid = next(detail);
        assertTrue(grid instanceof PostListGridActivity);
        assertTrue(AppDriver.screenText(grid), AppDriver.waitFor(() -> AppDriver.screenText(grid).matches("(?s)\\d+ items.*"), 5000));
    }

    /** The member's own post shows "edit", which opens the editor filled with the post. */
    @Test
    public void ownPostOpensTheEditor() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // Opens post 1 directly by its intent rather than through a list, so the edit button for
        // the member's own post can be reached.
        Activity detail = AppDriver.start(PostDetailActivity.Companion.createIntent(main, 1));
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Today's outfit #1"), 5000);
        binding(detail).postEditButton.performClick();
        Activity input = next(detail);
        assertTrue(input instanceof PostInputActivity);
        String screen = AppDriver.screenText(input);
        assertTrue(screen, screen.contains("Today's outfit #1") && screen.contains("Cotton crew T-shirt") && screen.contains("Casual"));
    }

    /** A post private to the member (the seed's post 9, by user 4) or gone shows the close message. */
    @Test
    public void privateOrGonePostShowsCloseMessage() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // Each id gets a fresh detail screen started from the main screen, and both must show the
        // same message.
        for (int id : new int[]{9, 999}) {
            Activity detail = AppDriver.start(PostDetailActivity.Companion.createIntent(main, id));
            assertTrue(AppDriver.screenText(detail), AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("This post is private"), 5000));
        }
    }
}
