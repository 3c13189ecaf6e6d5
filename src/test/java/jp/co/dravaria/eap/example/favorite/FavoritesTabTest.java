package jp.co.dravaria.eap.example.favorite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserActivity;

@RunWith(AppTestRunner.class)
public class FavoritesTabTest {
    /** Job 10: the Favourites tab shows its four pages; the followed store is listed. Job 41: followed staff. */
    @Test
    public void favoritesTabAndFollowedStaff() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_store);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(main).contains("Aster Marunouchi"), 8000));
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains("ITEM\nSNAP\nBRAND\n店舗"));

        Activity users = AppDriver.start(FavoriteUserActivity.Companion.createIntent());
        AppDriver.waitFor(() -> AppDriver.screenText(users).contains("Aki"), 5000);
        screen = AppDriver.screenText(users);
        assertTrue(screen, screen.contains("Followed staff") && screen.contains("Aki"));
    }
}
