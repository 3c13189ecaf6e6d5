/*
 * Follows a member from the Search tab's staff looks page into the look search screen. There the
 * member narrows the results by keyword and a two-level category pick, then likes a result.
 * Results from the category screens are passed back innermost first, each with its own fragment's
 * request code. Likes are verified in the server's store through a helper that reads user 1's like
 * list.
 */
package jp.co.dravaria.eap.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment;
import jp.co.dravaria.eap.example.search.ui.SearchBaseFragment;
import jp.co.dravaria.eap.example.search.ui.code.SearchCodeActivity;
import jp.co.dravaria.eap.example.search.ui.code.SearchCodeFragment;
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonActivity;
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonFragment;

@RunWith(AppTestRunner.class)
public class StaffSnapTest {
    /**
     * True when user 1's liked_post_ids JSON text holds postId as a whole number, so 19 matches
     * [4,19] but not [119]. False when the field is absent.
     */
    private static boolean liked(int postId) throws Exception {
        JsonObject me = AppDriver.server().store().find("users", 1);
        return me.has("liked_post_ids") && me.getAsJsonArray("liked_post_ids").toString().matches(".*\\b" + postId + "\\b.*");
    }

    /**
     * On STAFF SNAP the member narrows the staff looks by a word and a sub-category picked
     * through the category tree, then likes a look; Complete with nothing chosen asks for a tag.
     */
    @Test
    public void staffLooksNarrowedByWordAndCategoryThenLiked() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_search);
        assertTrue(AppDriver.waitText(main, "All brands"));
        SearchBaseFragment base = AppDriver.fragment(main.getSupportFragmentManager(), SearchBaseFragment.class);
        ((ViewPager) base.requireView().findViewById(R.id.viewPager)).setCurrentItem(1);
        CodeListFragment looks = AppDriver.fragment(base.getChildFragmentManager(), CodeListFragment.class);
        // Page 1 of the pager hosts the looks list; the pause lets it settle before its search
        // button is tapped.
        AppDriver.waitFor(() -> false, 500);
        looks.requireView().findViewById(R.id.search).performClick();
        Activity search = AppDriver.next(main);
        assertTrue(search instanceof SearchCodeActivity);

        // Completing with nothing chosen must raise a dialog, which is dismissed before the form
        // is filled.
        search.findViewById(R.id.buttonComplete).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        ShadowDialog.getLatestDialog().dismiss();

        // The keyword is typed into the first row's search field without submitting.
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        ((SearchView) rows.getChildAt(0).findViewById(R.id.searchView)).setQuery("Office", false);
        AppDriver.tap(search, "全てのカテゴリ");
        Activity categories = AppDriver.next(search);
        assertTrue(categories instanceof SearchCodeCommonActivity);
        AppDriver.tap(categories, "Tops");
        Activity tops = AppDriver.next(categories);     // the sub-categories come from v2/ec/categories
        AppDriver.tap(tops, "T-shirts");
        // The sub-category screen returns to the category screen first, then that screen returns
        // to the search, in the reverse of the order they were opened.
        AppDriver.back(categories, tops, SearchCodeCommonFragment.REQUEST_SELECT_ID);
        AppDriver.back(search, categories, SearchCodeFragment.REQUEST_SELECT_ID);
        assertTrue(AppDriver.screenText(search), AppDriver.waitText(search, "T-shirts"));

        search.findViewById(R.id.buttonComplete).performClick();
        // staff posts 7 and 19 are the office looks in T-shirts (13 staff looks in all)
        assertTrue(AppDriver.screenText(search), AppDriver.waitText(search, "2 results"));
        String screen = AppDriver.screenText(search);
        assertTrue(screen, screen.contains("Office") && screen.contains("T-shirts"));

        // The result list lives in a fragment inside the search activity, not in the main screen.
        CodeListFragment result = AppDriver.fragment(((androidx.fragment.app.FragmentActivity) search).getSupportFragmentManager(), CodeListFragment.class);
        RecyclerView tiles = result.requireView().findViewById(R.id.recyclerView);
        // a tile names its staff member with their height: post 19 is Chie's, 150-159 cm
        View tile = tiles.getChildAt(0);
        // Joins the first tile's two text fields with a space so they can be compared as one line.
        assertEquals("Chie 150-159 cm", ((TextView) tile.findViewById(R.id.message)).getText() + " " + ((TextView) tile.findViewById(R.id.tag)).getText());
        boolean before = liked(19);
        // Like toggles, so the starting state is recorded and expected to flip in the store.
        tile.findViewById(R.id.like).performClick();
        AppDriver.waitFor(() -> AppDriver.userList("token-demo-1", "liked_post_ids").contains("19") != before, 10000, 20);
        assertEquals(!before, liked(19));
    }
}
