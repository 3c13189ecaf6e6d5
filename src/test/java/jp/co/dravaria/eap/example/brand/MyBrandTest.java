/*
 * Tests the My Brand tab for a member without favourites, and holds view helpers that the brand
 * and catalogue tests share. signIn clears the preference manager's static instance before signing
 * in, and away pauses and resumes an activity around a step. all, waitForView and tapBrand walk
 * the view tree and the list to find and press views, and favourites reads the member's stored ids
 * through AppDriver. The test presses done with nothing picked, expecting a dialog and no stored
 * ids, then picks two brands and checks the tabs and the server's ids.
 */
package jp.co.dravaria.eap.example.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.app.ui.MainActivity;

@RunWith(AppTestRunner.class)
public class MyBrandTest {

    /** A member without favourite brands opens My Brand, picks two brands and sees them as tabs. */
    @Test
    public void myBrandTabPicksAndShowsFavourites() throws Exception {
        AppDriver.server();
        signIn("token-brand-9");
        AppDriver.launch(null);
        Activity main = AppDriver.started(MainActivity.class);
        // The wait lasts until the app has loaded My Brand and found none, so the tab opens on the
        // brand picker and not on tabs.
        AppDriver.waitFor(() -> LoginManager.getInstance().isMyBrandLoad() && !LoginManager.getInstance().hasMyBrand(), 10000, 20);
        main.findViewById(R.id.menu_brand).performClick();
        RecyclerView list = waitForView(main, R.id.recyclerView, RecyclerView.class);
        // More than six items means the brand rows are in the list before tapBrand searches it.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 6, 10000, 20);

        // Done with nothing picked: a dialog, no request.
        main.findViewById(R.id.buttonComplete).performClick();
        String none = main.getString(R.string.slanted_none_favorite_message);
        AppDriver.waitFor(() -> AppDriver.dialogText().contains(none), 3000, 20);
        assertTrue(AppDriver.dialogText().contains(none));
        // The list is still empty, so pressing done with nothing picked stored no ids.
        assertEquals(0, favourites().size());
        // The dialog is dismissed so that it no longer covers the screen for the picks that
        // follow.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        tapBrand(list, "Birch");
        tapBrand(list, "Dahlia");
        main.findViewById(R.id.buttonComplete).performClick();
        AppDriver.waitFor(() -> tabs(main).equals(List.of("Birch", "Dahlia")), 10000, 20);
        assertEquals(List.of("Birch", "Dahlia"), tabs(main));
        // The ids are in pick order: Birch is 2 and Dahlia is 4.
        assertEquals(List.of("2", "4"), favourites());
    }

    /**
     * Signs the member in with this run's own preferences: the preference manager keeps the first
     * run's preferences, and their cached token, in a static field otherwise.
     */
    public static void signIn(String token) throws Exception {
        // Clearing the static field makes the next getInstance build a fresh manager. The private
        // field must be named instance, or getDeclaredField throws.
        java.lang.reflect.Field f = jp.prisatia.core.toolkit.sp.SharedPreferencesManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        AppDriver.signIn(token);
    }

    /** Another screen covers the activity while the given step runs, then it comes back to the front. */
    public static void away(Activity a, Runnable during) {
        // performPause and performResume are called by reflection because they are not public. The
        // resume passes false and a reason string, matching the parameter list given here.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        during.run();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "resume()"));
    }

    public static List<String> favourites() {
        // This always reads token-brand-9's record, whichever member is signed in.
        return AppDriver.userList("token-brand-9", "favorite_brand_ids");
    }

    public static List<String> tabs(Activity a) {
        List<String> out = new ArrayList<>();
        // The search covers the whole decor view but keeps only shown TabLayouts with the tabs id,
        // so hidden copies add nothing. If two such layouts were shown, both would add their tabs.
        for (TabLayout t : all(a.getWindow().getDecorView(), TabLayout.class)) {
            if (t.isShown() && t.getId() == R.id.tabs) {
                for (int i = 0; i < t.getTabCount(); i++) {
                    out.add(String.valueOf(t.getTabAt(i).getText()));
                }
            }
        }
        return out;
    }

    /** Taps the add/remove icon of the row bound to the named brand, scrolling the list to it. */
    public static void tapBrand(RecyclerView list, String name) {
        // Each position is scrolled into view and given 50 ms to bind, because
        // findViewHolderForAdapterPosition returns null for a position with no attached holder.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            AppDriver.waitFor(() -> false, 50, 20);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
            if (h == null) {
                continue;
            }
            ViewDataBinding b = DataBindingUtil.getBinding(h.itemView);
            // Only brand-menu rows are checked. Rows of other types have other bindings and are
            // skipped.
            if (b instanceof jp.co.dravaria.eap.example.databinding.CellListBrandMenuBinding) {
                BrandModel m = ((jp.co.dravaria.eap.example.databinding.CellListBrandMenuBinding) b).getBrand();
                if (m != null && name.equals(m.getName())) {
                    h.itemView.findViewById(R.id.change).performClick();
                    // A 200 ms pause after the tap lets the change take effect before the next
                    // tap.
                    AppDriver.waitFor(() -> false, 200, 20);
                    return;
                }
            }
        }
        // Reached when no bound row carries the name, and also when the adapter is empty.
        throw new AssertionError("no row for " + name);
    }

    /**
     * Polls for up to 10 s for a shown view with the given id and class, and returns the first one
     * in depth-first order. The assertion names the resource entry if none appears.
     */
    public static <T extends View> T waitForView(Activity a, int id, Class<T> cls) {
        List<T> found = new ArrayList<>();
        AppDriver.waitFor(() -> {
            found.clear();
            for (T v : all(a.getWindow().getDecorView(), cls)) {
                if (v.getId() == id && v.isShown()) {
                    found.add(v);
                }
            }
            return !found.isEmpty();
        }, 10000, 20);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), !found.isEmpty());
        return found.get(0);
    }

    /**
     * The walk is depth-first, parent before children, and includes root itself when it matches.
     */
    public static <T extends View> List<T> all(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root)) {
            out.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return out;
    }
}
