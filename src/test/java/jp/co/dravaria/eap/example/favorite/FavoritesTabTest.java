package jp.co.dravaria.eap.example.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.databinding.FragmentMypageBaseBinding;
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandFragment;
import jp.co.dravaria.eap.example.favorite.snap.FavoriteSnapListFragment;
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserActivity;

@RunWith(AppTestRunner.class)
public class FavoritesTabTest {
    private static MainActivity openFavorites(int page) throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_store);
        assertTrue(AppDriver.waitText(main, "ITEM\nSNAP\nBRAND\n店舗"));
        TabLayout tabs = AppDriver.fragment(main.getSupportFragmentManager(), FavoriteBaseFragment.class).requireView().findViewById(R.id.tabs);
        tabs.getTabAt(page).view.performClick();
        AppDriver.waitFor(() -> false, 300);
        return main;
    }

    /** The screen under a finished one comes back to the front: it pauses (as it did when covered) and resumes. */
    private static void backTo(Activity a) throws Exception {
        Method pause = Activity.class.getDeclaredMethod("performPause");
        pause.setAccessible(true);
        pause.invoke(a);
        Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        resume.setAccessible(true);
        resume.invoke(a, false, "back");
        AppDriver.waitFor(() -> false, 300);
    }

    /** Scrolls the brand row into view and taps its favourite toggle. */
    private static void toggle(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.change).performClick();
    }

    private static JsonObject me() throws Exception {
        return AppDriver.server().store().find("users", 1);
    }

    /** The text of each shown cell's view with the given id, in list order. */
    private static String cells(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append(';');
        }
        return out.toString();
    }

    /**
     * The SNAP page: the liked looks are listed; unliking one takes it off the server's
     * likes and, back on the page, off the list. The "users" button lists the followed users; on a
     * user's page, unfollowing reaches the server and, back on the list, empties it.
     */
    @Test
    public void likedSnapsAndFollowedUsers() throws Exception {
        JsonArray liked = new JsonArray();
        liked.add(2);   // Aki's "Casual weekend look 2"
        liked.add(3);   // Ben's "Office style no. 3"
        JsonObject me = me();
        me.add("liked_post_ids", liked);
        MainActivity main = openFavorites(1);
        FavoriteSnapListFragment snap = AppDriver.fragment(main.getSupportFragmentManager(), FavoriteSnapListFragment.class);
        RecyclerView posts = snap.requireView().findViewById(R.id.recyclerView);
        assertTrue(cells(posts, R.id.message), AppDriver.waitFor(() -> cells(posts, R.id.message).equals("Aki;Ben;"), 8000));

        posts.getChildAt(0).findViewById(R.id.like).performClick();
        AppDriver.waitFor(() -> me.getAsJsonArray("liked_post_ids").size() == 1, 5000);
        assertEquals("[3]", me.getAsJsonArray("liked_post_ids").toString());

        snap.requireView().findViewById(R.id.search).performClick();
        Activity users = AppDriver.next(main);
        assertTrue(users instanceof FavoriteUserActivity);
        assertTrue(AppDriver.screenText(users), AppDriver.waitText(users, "Followed staff") && AppDriver.waitText(users, "Aki"));
        AppDriver.tap(users, "Aki");
        Activity page = AppDriver.next(users);
        assertTrue(page instanceof MyPageActivity);
        assertTrue(AppDriver.waitText(page, "@aki_aster"));
        Fragment f = ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        Field binding = f.getClass().getDeclaredField("binding");
        binding.setAccessible(true);
        TextView follow = ((FragmentMypageBaseBinding) binding.get(f)).fragmentMyPage.userFollow;
        follow.performClick();
        AppDriver.waitFor(() -> "Follow".contentEquals(follow.getText()), 5000);
        assertEquals("[]", me.getAsJsonArray("followed_user_ids").toString());

        page.finish();
        backTo(users);
        assertTrue(AppDriver.screenText(users), AppDriver.waitText(users, "No staff followed"));
        users.finish();
        backTo(main);
        assertTrue(cells(posts, R.id.message), AppDriver.waitFor(() -> cells(posts, R.id.message).equals("Ben;"), 8000));
    }

    /** A favourites link with a tab the screen doesn't have opens the first page, not the last. */
    @Test
    public void linkWithAnUnknownTabOpensTheFirstPage() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://favorite?tab=unknown")));
        MainActivity main = AppDriver.started(MainActivity.class);
        assertTrue(AppDriver.waitText(main, "ITEM\nSNAP\nBRAND\n店舗"));
        AppDriver.waitFor(() -> false, 300);
        ViewPager pager = AppDriver.fragment(main.getSupportFragmentManager(), FavoriteBaseFragment.class).requireView().findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The BRAND page: the member's brands come first; each toggle saves the favourites with POST v1/me/brands. */
    @Test
    public void brandTogglesSaveTheFavourites() throws Exception {
        JsonObject me = me();
        MainActivity main = openFavorites(2);
        FavoriteBrandFragment brands = AppDriver.fragment(main.getSupportFragmentManager(), FavoriteBrandFragment.class);
        RecyclerView list = brands.requireView().findViewById(R.id.recyclerView);
        // header, Aster, Dahlia (favourites), menu row, then Birch, Cobalt, Elm Home, Fern Kids
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 8, 8000));
        assertEquals(1, list.getAdapter().getItemViewType(3));

        toggle(list, 4);
        AppDriver.waitFor(() -> me.getAsJsonArray("favorite_brand_ids").size() == 3, 5000);
        assertEquals("[1,4,2]", me.getAsJsonArray("favorite_brand_ids").toString());

        toggle(list, 1);
        AppDriver.waitFor(() -> me.getAsJsonArray("favorite_brand_ids").size() == 2, 5000);
        assertEquals("[4,2]", me.getAsJsonArray("favorite_brand_ids").toString());
    }
}
