/*
 * Exercises the item search reached from the post editor. search opens it, and submit types a word
 * and returns the result list it starts. The tests cover several paths. One picks an item through
 * its choice dialog and hands it back through two result steps. Another narrows a keyword list by
 * brand through the filter and brand screens, then submits a word with no hits. A third removes a
 * sort tag restored from saved search history. The last checks that pull-to-refresh leaves the row
 * count unchanged.
 */
package jp.co.dravaria.eap.example.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.util.SearchHistoryUtil;
import jp.co.dravaria.eap.example.brand.ui.search.BrandSearchActivity;
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel;
import jp.co.dravaria.eap.example.contents.model.ItemSearchList;
import jp.co.dravaria.eap.example.item.data.ItemFilterModel;
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterActivity;
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterFragment;
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchActivity;
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListActivity;
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListFragment;
import jp.co.dravaria.eap.example.post.ui.input.PostInputActivity;

/** The post editor's item search, its list and filter, and the picked item handed back. */
@RunWith(AppTestRunner.class)
public class ItemSearchTest {

    private static Activity search(Activity editor) {
        editor.findViewById(R.id.searchItem).performClick();
        Activity search = AppDriver.follow(editor, 2000);
        assertTrue(search instanceof ItemSearchActivity);
        return search;
    }

    private static Activity submit(Activity search, String word) {
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(word, true);
        Activity list = AppDriver.follow(search, 2000);
        assertTrue(list instanceof ItemSelectListActivity);
        return list;
    }

    @Test
    public void pickedItemFromKeywordSearchGoesToThePost() throws Exception {
        AppDriver.signIn("token-demo-1");
        Activity editor = AppDriver.openPostEditor();
        Activity search = search(editor);
        Activity list = submit(search, "denim");
        assertTrue(AppDriver.waitText(list, "Selvedge denim pants"));
        assertTrue(AppDriver.screenText(list).contains("1 items"));

        AppDriver.tap(list, "Selvedge denim pants");
        // Tapping a row opens a list dialog. It must have three choices with 30 in the middle, and
        // the middle one is picked.
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        ShadowAlertDialog dialog = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(dialog.getItems().length == 3 && "30".equals(String.valueOf(dialog.getItems()[1])));
        dialog.clickOnItem(1);
        // Results travel back in the reverse of the opening order: first list to search, then
        // search to editor.
        AppDriver.returnResult(search, list);
        AppDriver.returnResult(editor, search);
        assertTrue(AppDriver.waitText(editor, "Selvedge denim pants"));
    }

    @Test
    public void suggestionsBrandFilterAndNoHit() throws Exception {
        AppDriver.signIn("token-demo-1");
        Activity editor = AppDriver.openPostEditor();
        Activity search = search(editor);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("sh", false);
        assertTrue(AppDriver.waitText(search, "Keywords"));
        assertTrue(AppDriver.screenText(search).contains("shirt"));

        Activity list = submit(search, "shirt");
        assertTrue(AppDriver.waitText(list, "3 items"));
        String screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains("Kids graphic T-shirt") && screen.contains("Oxford button-down shirt"));

        // Narrow to the brand Fern Kids through the filter screen.
        list.findViewById(R.id.search).performClick();
        Activity filter = AppDriver.follow(list, 2000);
        assertTrue(filter instanceof ItemRankingFilterActivity);
        // Waits up to 8000 ms for the filter fragment's presenter to load its conditions model
        // before the filter's buttons are pressed.
        AppDriver.waitFor(() -> AppDriver.fragment(((androidx.fragment.app.FragmentActivity) filter).getSupportFragmentManager(), ItemRankingFilterFragment.class).presenter.getConditionsModel() != null, 8000);
        filter.findViewById(R.id.brand).performClick();
        Activity brands = AppDriver.follow(filter, 2000);
        assertTrue(brands instanceof BrandSearchActivity);
        assertTrue(AppDriver.waitText(brands, "Fern Kids"));
        AppDriver.tap(brands, "Fern Kids");
        brands.findViewById(R.id.buttonComplete).performClick();
        // The completed brand pick returns to the filter. The filter's detail button then returns
        // the narrowed conditions to the list, which drops from 3 hits to 1.
        AppDriver.returnResult(filter, brands);
        assertTrue(AppDriver.waitText(filter, "Fern Kids"));
        filter.findViewById(R.id.detailBtn).performClick();
        AppDriver.returnResult(list, filter);
        assertTrue(AppDriver.waitText(list, "1 items"));
        screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains("Kids graphic T-shirt") && !screen.contains("Oxford button-down shirt"));

        // The search activity is still in use after the list closes, so the no-hit word is
        // submitted from the same screen.
        list.finish();
        Activity none = submit(search, "sandals");
        assertTrue(AppDriver.waitText(none, "0 items"));
        assertFalse(AppDriver.screenText(none).contains("T-shirt"));
    }

    @Test
    public void tappedSortOrderTagIsRemovedFromTheFilter() throws Exception {
        AppDriver.signIn("token-demo-1");
        // A search kept in history, sorted by popularity.
        ItemFilterModel saved = new ItemFilterModel();
        saved.getSelectWord().add("shirt");
        saved.setSelectOrder(new ConditionsOrderModel(2, "Popular"));
        SearchHistoryUtil.INSTANCE.setItemHistory(new ItemSearchList().putFilter(saved));
        Activity search = search(AppDriver.openPostEditor());
        // The tapped text must match the history row exactly, trailing space included.
        AppDriver.tap(search, "shirt Popular ");
        Activity list = AppDriver.follow(search, 2000);
        assertTrue(list instanceof ItemSelectListActivity);
        list.findViewById(R.id.search).performClick();
        Activity filter = AppDriver.follow(list, 2000);
        assertTrue(filter instanceof ItemRankingFilterActivity);
        // Tapping the order tag on the filter removes it, while the word tag stays.
        AppDriver.tap(filter, "Popular");
        String screen = AppDriver.screenText(filter);
        assertTrue(screen, screen.contains("shirt") && !screen.contains("Popular"));
    }

    @Test
    public void pullToRefreshShowsEachItemOnce() throws Exception {
        AppDriver.signIn("token-demo-1");
        Activity list = submit(search(AppDriver.openPostEditor()), "shirt");
        assertTrue(AppDriver.waitText(list, "3 items"));
        ItemSelectListFragment fragment = AppDriver.fragment(((FragmentActivity) list).getSupportFragmentManager(), ItemSelectListFragment.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The row count before the refresh must equal the count after it. A refresh that added
        // rows on top of the old ones would fail here.
        int shown = rows.getAdapter().getItemCount();
        AppDriver.pullToRefresh(list.findViewById(R.id.swipeRefreshLayout));
        // Polls the presenter's loading flag, up to 8000 ms, instead of pausing for a fixed time.
        assertTrue(AppDriver.waitFor(() -> !fragment.presenter.getLoading(), 8000));
        assertEquals(shown, rows.getAdapter().getItemCount());
    }
}
