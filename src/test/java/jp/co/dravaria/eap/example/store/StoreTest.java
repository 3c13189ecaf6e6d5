/*
 * Robolectric tests for the store screens: the store detail opened from a link, the store map's
 * list, searches and follow hearts, the map height binding, and the favorites store tab. Each test
 * starts with AppDriver.server(), signs a member in by token, launches a link built by
 * BrandTest.link and takes the activity that AppDriver.started reports. Location fixes come only
 * after the screen is seen watching through PlayLocationShadow, which openStoreMap waits for.
 * followed() reads the member's followed store ids from the server side and names() reads the
 * shown rows, and the follow checks compare the two.
 */
package jp.co.dravaria.eap.example.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.PlayLocationShadow;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.brand.BrandTest;
import jp.co.dravaria.eap.example.brand.MyBrandTest;
import jp.co.dravaria.eap.example.databinding.FragmentStoreDetailBinding;
import jp.co.dravaria.eap.example.databinding.FragmentStoreMapBinding;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapActivity;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapFragment;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentActivity;

@RunWith(AppTestRunner.class)
public class StoreTest {

    /** A store link shows the store with its links; follow toggles on the server. */
    @Test
    public void storeLinkShowsTheStoreAndFollowToggles() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-brand-9");
        // The link asks for store_id=106, the same id that the follow checks later look for in
        // followed().
        AppDriver.launch(BrandTest.link("store?store_id=106"));
        StoreDetailActivity detail = AppDriver.started(StoreDetailActivity.class);
        assertTrue(detail != null);
        // The wait on the store name comes before the screen is read, because the detail text is
        // not there at once. Each assertion passes the whole screen text as its message, so a
        // failure prints what was shown.
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Dahlia Umeda"), 10000, 20);
        String screen = AppDriver.screenText(detail);
        assertTrue(screen, screen.contains("6-6 Umeda, Kita, Osaka"));
        assertTrue(screen, screen.contains("Events"));

        // The follow button is not looked up by id. It is reached through the data binding found
        // on the linkList view, cast to the detail fragment's binding.
        View follow = ((FragmentStoreDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.linkList))).followButton;
        follow.performClick();
        // The first click is checked twice: the button label must turn to "Following" and the id
        // must be on the server list. The second click undoes it, and that is checked on the
        // server list only.
        AppDriver.waitFor(() -> "Following".contentEquals(((android.widget.TextView) follow).getText()), 10000, 20);
        assertTrue(followed().contains("106"));
        follow.performClick();
        AppDriver.waitFor(() -> !followed().contains("106"), 10000, 20);
        assertTrue(!followed().contains("106"));
    }

    /** The store map lists the stores near the member, searches by word and by area, and opens a store. */
    @Test
    public void storeMapListsAndSearchesStores() throws Exception {
        StoreMapActivity map = openStoreMap();
        // The fix is given only after openStoreMap has seen the map fragment watching for
        // location. The test then expects eight nearby rows, with Dahlia Umeda and Birch Namba
        // first.
        BrandTest.fix(34.70, 135.50);
        RecyclerView list = map.findViewById(R.id.storeRecyclerView);
        // names() scrolls through every adapter position, so the size counts all items, not only
        // the rows on screen.
        AppDriver.waitFor(() -> names(list).size() == 8, 10000, 20);
        assertEquals("Dahlia Umeda", names(list).get(0));
        assertEquals("Birch Namba", names(list).get(1));

        // A word.
        SearchView search = (SearchView) shadowOf(map).getOptionsMenu().findItem(R.id.search_menu_search_view).getActionView();
        // The second argument of setQuery submits the word at once, so no key press is needed.
        search.setQuery("Shibuya", true);
        AppDriver.waitFor(() -> names(list).size() == 1, 10000, 20);
        assertEquals(List.of("Birch Shibuya"), names(list));

        // An area: the search pane's area row opens the prefecture list.
        search.findViewById(androidx.appcompat.R.id.search_button).performClick();
        RecyclerView pane = MyBrandTest.waitForView(map, R.id.recyclerView, RecyclerView.class);
        // The pane must hold more than two items before its first row is clicked.
        AppDriver.waitFor(() -> pane.getAdapter() != null && pane.getAdapter().getItemCount() > 2, 10000, 20);
        pane.findViewHolderForAdapterPosition(0).itemView.performClick();
        // AppDriver.follow returns the activity that the click started, and the next line checks
        // that it is the area list.
        Activity areas = AppDriver.follow(map, 1000);
        assertTrue(areas instanceof StoreContentActivity);
        AppDriver.waitFor(() -> AppDriver.screenText(areas).contains("Aichi"), 10000, 20);
        RecyclerView prefs = areas.findViewById(R.id.recyclerView);
        // Only bound rows can be checked, so a null holder is skipped. If the Osaka row is not
        // bound, nothing is clicked and the isFinishing assertion below fails.
        for (int i = 0; i < prefs.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = prefs.findViewHolderForAdapterPosition(i);
            if (h != null && MyBrandTest.all(h.itemView, android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().equals("Osaka"))) {
                h.itemView.performClick();
                break;
            }
        }
        assertTrue(areas.isFinishing());
        // Robolectric does not hand one activity's result to another by itself. receiveResult
        // gives the map the area list's result code and intent, for the request the map started.
        MyBrandTest.away(map, () -> shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivityForResult().intent,
                shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent()));
        // The Osaka area narrows the list to two stores, Dahlia Umeda and Birch Namba, in that
        // order.
        AppDriver.waitFor(() -> names(list).size() == 2, 10000, 20);
        assertEquals(List.of("Dahlia Umeda", "Birch Namba"), names(list));

        // The heart on a row follows the store, and again unfollows it.
        boolean before = followed().contains("106");
        // Row 0 is Dahlia Umeda, whose id is 106. The test records `before` first, so the check
        // holds whether or not the member already follows it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like).performClick();
        AppDriver.waitFor(() -> followed().contains("106") != before, 10000, 20);
        assertEquals(!before, followed().contains("106"));
        // The second click waits until the adapter's own liked state has flipped. That way it
        // starts from the new state rather than racing the first request.
        AppDriver.waitFor(() -> ((jp.co.dravaria.eap.example.store.ui.map.StoreMapAdapter) list.getAdapter()).isLiked("106") != before, 10000, 20);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like).performClick();
        AppDriver.waitFor(() -> followed().contains("106") == before, 10000, 20);
        assertEquals(before, followed().contains("106"));

        // Clicking the row body starts the detail screen, and the row's store id travels in the
        // ARGS_TARGET_ID extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals("106", next.getStringExtra(StoreDetailActivity.ARGS_TARGET_ID));

        // A brand from the search pane (the brands that have stores).
        search.findViewById(androidx.appcompat.R.id.search_button).performClick();
        // Reopening the search pane shows the same R.id.recyclerView, now listing brands, so it is
        // looked up again.
        RecyclerView brands = MyBrandTest.waitForView(map, R.id.recyclerView, RecyclerView.class);
        AppDriver.waitFor(() -> AppDriver.screenText(map).contains("Elm Home"), 10000, 20);
        // Only attached children are scanned here, not adapter positions, so the Elm Home row must
        // be on screen.
        for (int i = 0; i < brands.getChildCount(); i++) {
            View row = brands.getChildAt(i);
            if (MyBrandTest.all(row, android.widget.TextView.class).stream().anyMatch(t -> "Elm Home".contentEquals(t.getText()))) {
                row.performClick();
                break;
            }
        }
        AppDriver.waitFor(() -> names(list).equals(List.of("Elm Home Nagoya")), 10000, 20);
        assertEquals(List.of("Elm Home Nagoya"), names(list));
    }

    /** A word searched on the store map before the first location fix is searched for. */
    @Test
    public void storeMapSearchesAWordBeforeTheFirstFix() throws Exception {
        // No BrandTest.fix is given in this test, so the word search runs before any location fix.
        StoreMapActivity map = openStoreMap();
        SearchView search = (SearchView) shadowOf(map).getOptionsMenu().findItem(R.id.search_menu_search_view).getActionView();
        search.setQuery("Shibuya", true);
        RecyclerView list = map.findViewById(R.id.storeRecyclerView);
        // The wait is on any row at all, and the exact list is checked afterward.
        AppDriver.waitFor(() -> !names(list).isEmpty(), 10000, 20);
        assertEquals(List.of("Birch Shibuya"), names(list));
    }

    /** A new map height in the store map's view model resizes the map area and its mask. */
    @Test
    public void storeMapFollowsItsMapHeight() throws Exception {
        StoreMapActivity map = openStoreMap();
        View area = map.findViewById(R.id.spotMapArea);
        FragmentStoreMapBinding b = DataBindingUtil.findBinding(area);
        // The new height is the current mapHeight minus 100. For example, 600 becomes 500, and
        // both the map area and its mask must then be 500 high.
        int height = b.getStoreMap().mapHeight.get() - 100;
        b.getStoreMap().mapHeight.set(height);
        // A condition that is never true makes waitFor simply let 300 pass, giving the binding
        // time to apply the height. Its result is ignored.
        AppDriver.waitFor(() -> false, 300);
        assertEquals(height, area.getLayoutParams().height);
        assertEquals(height, b.spotMapMask.getLayoutParams().height);
    }

    /** Opens the store map from its link, with location on, and waits until it watches for a fix. */
    private static StoreMapActivity openStoreMap() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-brand-9");
        // Location is turned on before launch, so the map fragment can start watching for a fix.
        BrandTest.locationOn(true);
        AppDriver.launch(BrandTest.link("store"));
        StoreMapActivity map = AppDriver.started(StoreMapActivity.class);
        assertTrue(map != null);
        // Here waitFor's boolean result is asserted, so a fragment that never watches fails the
        // test.
        assertTrue(AppDriver.waitFor(() -> PlayLocationShadow.watching(StoreMapFragment.class), 5000, 20));
        return map;
    }

    /** Favorites → stores: the stores around and the followed ones. */
    @Test
    public void favoritesStoreTabListsFollowedStores() throws Exception {
        AppDriver.server();
        // This test uses a different member from followed(), which reads token-brand-9.
        MyBrandTest.signIn("token-demo-1");
        BrandTest.locationOn(true);
        AppDriver.launch(BrandTest.link("favorite?tab=store"));
        Activity main = AppDriver.started(MainActivity.class);
        // The fix is given only after the follow list fragment is seen watching for location.
        assertTrue(AppDriver.waitFor(() -> PlayLocationShadow.watching(
                jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment.class), 8000, 20));
        BrandTest.fix(35.6812, 139.7671);
        AppDriver.waitFor(() -> AppDriver.screenText(main).contains("Fern Kids Ginza"), 10000, 20);
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains("Fern Kids Ginza"));

        // The followed stores' tab lists what the member follows.
        for (com.google.android.material.tabs.TabLayout t : MyBrandTest.all(main.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class)) {
            // The loop does not break. Every shown layout with two tabs and this second-tab label
            // gets its second tab selected.
            if (t.isShown() && t.getTabCount() == 2 && "お気に入り店舗リスト".contentEquals(t.getTabAt(1).getText())) {
                t.getTabAt(1).select();
            }
        }
        // The expected names come from the server's own data: each id in the member's
        // followed_store_ids is looked up in "stores" by name.
        com.google.gson.JsonObject member = AppDriver.server().store().userByToken("token-demo-1");
        for (com.google.gson.JsonElement id : member.getAsJsonArray("followed_store_ids")) {
            String name = AppDriver.server().store().find("stores", id.getAsString()).get("name").getAsString();
            // `name` is a fresh local in each pass of the loop, which lets the lambda capture it.
            AppDriver.waitFor(() -> AppDriver.screenText(main).contains(name), 10000, 20);
            assertTrue(name, AppDriver.screenText(main).contains(name));
        }
    }

    /**
     * These are the followed store ids of the token-brand-9 member, the member signed in by the
     * detail and map tests.
     */
    public static List<String> followed() {
        return AppDriver.userList("token-brand-9", "followed_store_ids");
    }

    /** Store names of the rows, in order. */
    public static List<String> names(RecyclerView list) {
        // With no adapter set yet, the result is an empty list, so the size waits simply keep
        // polling.
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) {
            return out;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view, followed by a short wait that always times out,
            // so the row has a chance to be bound before it is read.
            list.scrollToPosition(i);
            AppDriver.waitFor(() -> false, 20, 20);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // An unbound row adds "?" so the list size still matches the item count, and an
            // exact-list assertion then fails where it can be seen.
            if (h == null) {
                out.add("?");
                continue;
            }
            // Every row is expected to carry a CellMapStoreInfoBinding, whose store supplies the
            // name.
            jp.co.dravaria.eap.example.databinding.CellMapStoreInfoBinding b = DataBindingUtil.getBinding(h.itemView);
            out.add(b.getStore().getName());
        }
        return out;
    }
}
