package jp.co.dravaria.eap.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
    /** Job 9 (with 35, 36): the Search tab shows the staff looks grid and the staff ranking from the server. */
    @Test
    public void searchTabShowsStaffLooksAndStaffList() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_search);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(main).contains("All brands"), 8000));
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains("ITEM\nSTAFF SNAP\nSTAFF一覧"));
        // the staff posts (users 2 to 4 of the seed) and the three staff ranked by likes
        assertTrue(screen, screen.matches("(?s).*\\d+ results.*"));
        assertTrue(screen, screen.contains("1\n") && screen.contains("Aster") && screen.contains("Dahlia"));
    }

    /** A link eapexample://search?tab=staff opens the Search tab on its staff page. */
    @Test
    public void searchLinkSelectsTheStaffPage() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://search?tab=staff")));
        MainActivity main = AppDriver.started(MainActivity.class);
        AppDriver.waitFor(() -> false, 2000);
        assertEquals(R.id.menu_search, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        ViewPager pager = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof jp.co.dravaria.eap.example.search.ui.SearchBaseFragment) pager = f.requireView().findViewById(R.id.viewPager);
        }
        assertEquals(2, pager.getCurrentItem());
    }
}
