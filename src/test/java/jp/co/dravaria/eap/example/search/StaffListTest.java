/*
 * Follows a member from the Search tab's staff page, switched to list view, into the staff search
 * screen. There a brand picker and a store picker feed their choices back with one request code.
 * The test checks that the store row needs a brand first, and that completing the search narrows
 * the shown staff to the chosen store.
 */
package jp.co.dravaria.eap.example.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.post.ui.staff.StaffFragment;
import jp.co.dravaria.eap.example.search.ui.SearchBaseFragment;
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffActivity;
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffFragment;

@RunWith(AppTestRunner.class)
public class StaffListTest {
    /**
     * In the STAFF一覧 list view the member searches staff by brand and then by one of that
     * brand's stores (from v1/stores/search); the store row does nothing until a brand is chosen.
     */
    @Test
    public void staffNarrowedByBrandAndItsStore() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_search);
        assertTrue(AppDriver.waitText(main, "All brands"));
        SearchBaseFragment base = AppDriver.fragment(main.getSupportFragmentManager(), SearchBaseFragment.class);
        ((ViewPager) base.requireView().findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the search pager hosts the staff fragment, which is found in the base
        // fragment's child manager.
        StaffFragment staff = AppDriver.fragment(base.getChildFragmentManager(), StaffFragment.class);
        android.widget.TextView count = staff.requireView().findViewById(R.id.count);
        // Before any filter, the staff page must show 3 results.
        assertTrue(AppDriver.waitFor(() -> count.getText().toString().equals("3 results"), 5000));
        staff.requireView().findViewById(R.id.header).findViewById(R.id.sortList).performClick();
        AppDriver.waitFor(() -> false, 300);
        // The sort control opens a list dialog; the pause lets it show before it is read.
        AlertDialog sort = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(sort).clickOnItem(1);                 // 一覧
        AppDriver.waitFor(() -> false, 1000);
        staff.requireView().findViewById(R.id.search).performClick();
        Activity search = AppDriver.next(main);
        assertTrue(search instanceof SearchStaffActivity);

        AppDriver.tap(search, "店舗指定なし");
        // peek leaves the queue untouched. No activity may be requested while no brand is chosen.
        assertFalse(shadowOf(search).peekNextStartedActivity() != null);
        AppDriver.tap(search, "All brands");
        Activity brands = AppDriver.next(search);
        AppDriver.tap(brands, "Aster");
        // The brand picker and the store picker both return to the search screen with the same
        // request code.
        AppDriver.back(search, brands, SearchStaffFragment.REQUEST_SELECT_ID);
        AppDriver.tap(search, "店舗指定なし");
        Activity stores = AppDriver.next(search);
        // Waiting for one of the brand's stores confirms the list has loaded before a store is
        // tapped.
        assertTrue(AppDriver.screenText(stores), AppDriver.waitText(stores, "Aster Yokohama"));
        AppDriver.tap(stores, "Aster Marunouchi");
        AppDriver.back(search, stores, SearchStaffFragment.REQUEST_SELECT_ID);

        search.findViewById(R.id.buttonComplete).performClick();
        // Aki is the one Aster staff member at Aster Marunouchi; her row shows her nickname and height
        assertTrue(AppDriver.screenText(search), AppDriver.waitText(search, "1 results"));
        String screen = AppDriver.screenText(search);
        // The result must name the chosen store and brand and not the other brand.
        assertTrue(screen, screen.contains("Aster Marunouchi") && screen.contains("Aster") && !screen.contains("Dahlia"));
        assertTrue(screen, screen.contains("Aki\n") && screen.contains("160-169 cm"));
    }
}
