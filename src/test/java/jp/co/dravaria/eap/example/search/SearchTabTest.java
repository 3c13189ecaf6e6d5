/*
 * Checks that a deep link into the app selects the Search tab in the bottom navigation and moves
 * the search screen's pager to its staff page.
 */
package jp.co.dravaria.eap.example.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;

@RunWith(AppTestRunner.class)
public class SearchTabTest {
    /** A link eapexample://search?tab=staff opens the Search tab on its staff page. */
    @Test
    public void searchLinkSelectsTheStaffPage() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://search?tab=staff")));
        MainActivity main = AppDriver.started(MainActivity.class);
        // A fixed pause lets the link be handled before the selection is read.
        AppDriver.waitFor(() -> false, 2000);
        assertEquals(R.id.menu_search, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        ViewPager pager = null;
        // Scans the main screen's fragments for the search container and takes its pager; index 2
        // is the page expected for tab=staff.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof jp.co.dravaria.eap.example.search.ui.SearchBaseFragment) pager = f.requireView().findViewById(R.id.viewPager);
        }
        assertEquals(2, pager.getCurrentItem());
    }
}
