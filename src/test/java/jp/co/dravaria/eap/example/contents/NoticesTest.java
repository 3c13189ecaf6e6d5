/*
 * Checks the notice flow against the fake server store: the unread badge on MainActivity, the
 * notice list it opens, a notice's detail with its clip toolbar item, the clipped-only filter, and
 * notice deep links. Expected values come from the member's JSON record, whose id arrays ids turns
 * into integer lists. The record is read again after each action, so its changes show up. Notice
 * 3's clip state is read first, so the test passes whichever way it starts. Rows are found by
 * title among the RecyclerView's attached children, so a row must be on screen to be found.
 */
package jp.co.dravaria.eap.example.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailActivity;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListActivity;

/** The notice list and its filter, notice detail, clipping and the notice badge. */
@RunWith(AppTestRunner.class)
public class NoticesTest {
    /**
     * Both tests act as this member and read and check their results against its store record.
     */
    private static final String TOKEN = "token-user-5";

    @Test
    public void badgeOpensTheNoticesWhichClipAndFilter() throws Exception {
        JsonObject user = AppDriver.server().store().userByToken(TOKEN);
        AppDriver.signIn(TOKEN);
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        assertNotNull(main);
        TextView badge = main.findViewById(R.id.noticeUnreadCount);
        // Expected badge text is the notice count minus the member's read ids. For example, 5
        // notices with 2 read gives "3".
        String unread = String.valueOf(AppDriver.server().store().list("notices").size() - ids(user, "read_notice_ids").size());
        assertTrue(AppDriver.waitFor(() -> badge.isShown() && unread.equals(badge.getText().toString()), 5000));

        ((View) badge.getParent()).performClick();
        NewsTest.next(main);
        NoticeListActivity list = AppDriver.started(NoticeListActivity.class);
        assertNotNull(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int total = AppDriver.server().store().list("notices").size();
        // The list must hold every notice in the store before its rows are read.
        assertTrue(AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == total, 5000));
        String screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains("Welcome to the app") && screen.contains("Store hours change"));

        // A notice opens its detail (GET v1/information/3); the toolbar item clips it.
        boolean clippedBefore = ids(user, "clipped_notice_ids").contains(3);
        // rowWithTitle only sees attached rows, so this notice must be on screen after loading.
        rowWithTitle(rows, "Store hours change").performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) NewsTest.next(list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Some stores change their hours this week."), 5000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mainImage).getVisibility());
        Menu menu = ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        // The menu title shows the action the item will take, so it reads "Unclip" when the notice
        // is already clipped.
        assertEquals(clippedBefore ? "Unclip" : "Clip", menu.getItem(0).getTitle().toString());
        // The toolbar's first item is passed straight to the activity's handler rather than
        // clicked through the view.
        detail.onOptionsItemSelected(menu.getItem(0));
        // Comparing with != clippedBefore checks that the store's clip state flipped, whichever
        // way it started.
        assertTrue(AppDriver.waitFor(() -> ids(user, "clipped_notice_ids").contains(3) != clippedBefore, 5000));
        AppDriver.waitFor(() -> (clippedBefore ? "Clip" : "Unclip").equals(menu.getItem(0).getTitle().toString()), 5000);
        // The wait above ignores its result; this assert is what fails if the menu title never
        // updates.
        assertEquals(clippedBefore ? "Clip" : "Unclip", menu.getItem(0).getTitle().toString());

        // Back on the list, the row shows the new clip state.
        detail.finish();
        // Finishing does not deliver the result here, so the detail's result code and intent are
        // handed to the list by hand, as Android would on return.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppDriver.waitFor(() -> false, 300);
        View clip = rowWithTitle(rows, "Store hours change").findViewById(R.id.noticeClip);
        // The clip icon must be visible exactly when the notice is now clipped.
        assertEquals(!clippedBefore, clip.getVisibility() == View.VISIBLE);

        // "Clipped only" lists the member's clipped notices (GET v1/information?clipped=true).
        CompoundButton filter = list.findViewById(R.id.noticeSwitch);
        filter.performClick();
        int clipped = ids(user, "clipped_notice_ids").size();
        // With no clipped notices, the count is not checked and the wait passes at once.
        assertTrue(AppDriver.waitFor(() -> clipped == 0 || rows.getAdapter().getItemCount() == clipped, 5000));
        filter.performClick();
        assertTrue(AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == total, 5000));

        // Leaving the read list clears the unread count and the badge.
        java.lang.reflect.Method pause = Activity.class.getDeclaredMethod("performPause");
        pause.setAccessible(true);
        pause.invoke(list);
        AppDriver.waitFor(() -> false, 300);
        assertFalse(badge.isShown());
    }

    @Test
    public void noticeLinkOpensItsDetailAndAnUnknownOneShowsNothing() throws Exception {
        JsonObject user = AppDriver.server().store().userByToken(TOKEN);
        AppDriver.signIn(TOKEN);
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://information?information_id=2")));
        NoticeDetailActivity detail = AppDriver.started(NoticeDetailActivity.class);
        assertNotNull(detail);
        // An html notice: its page loads in the web view.
        WebView web = detail.findViewById(R.id.html_web_view);
        assertTrue(AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        // Only the path end is checked, so the host serving the html notice does not matter.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/notices/2"));
        // Opening the link marks notice 2 read in the member's store record.
        assertTrue(ids(user, "read_notice_ids").contains(2));

        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://information?information_id=999")));
        NoticeDetailActivity missing = AppDriver.started(NoticeDetailActivity.class);
        // A second deep link gives a new detail activity, not the one above reused.
        assertTrue(missing != detail);
        // Waiting 1.5 s lets any delayed finish or error handling run before the state is checked.
        AppDriver.waitFor(() -> false, 1500);
        assertFalse(missing.isFinishing());
        assertEquals(View.GONE, missing.findViewById(R.id.native_layout).getVisibility());
        Menu menu = ((androidx.appcompat.widget.Toolbar) missing.findViewById(R.id.toolbar)).getMenu();
        // An unknown notice gets no toolbar items, so nothing can be clipped.
        assertTrue(menu == null || menu.size() == 0);
    }

    private static java.util.List<Integer> ids(JsonObject user, String key) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        // A missing key is read as an empty array, so members without that list give an empty
        // result rather than an error.
        JsonArray a = user.has(key) ? user.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) {
            out.add(e.getAsInt());
        }
        return out;
    }

    private static View rowWithTitle(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.title);
            // contentEquals compares the CharSequence text without building a String first.
            if (t != null && title.contentEquals(t.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
