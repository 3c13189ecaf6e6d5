/*
 * Checks the favourite-brand settings reached from the brand list and from My Brand against the
 * member data stored by the test server. The test turns one brand off, drags another above the
 * first by sending raw touch events to the list, completes, and compares the server's
 * favorite_brand_ids with the My Brand tabs. It then adds a brand through the My Brand settings
 * menu while the main screen is paused. favourites reads the member record. rowNames, row and drag
 * only consider list children that contain a move handle, so rows without one are skipped.
 */
package jp.co.dravaria.eap.example.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingActivity;
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuActivity;

@RunWith(AppTestRunner.class)
public class BrandSettingTest {

    /**
     * The brand list's settings reorder and drop favourites; My Brand shows the new order at once,
     * and its own settings add a brand.
     */
    @Test
    public void brandSettingsReorderAndToggleFavourites() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-brand-10");
        AppDriver.launch(BrandTest.link("brand"));
        Activity brands = AppDriver.started(jp.co.dravaria.eap.example.brand.BrandActivity.class);
        assertTrue(brands != null);
        RecyclerView list = MyBrandTest.waitForView(brands, R.id.recyclerView, RecyclerView.class);
        // Seven items are expected for this member's brand list. The wait ends once the adapter
        // exists and holds that many, and the assertion below reports the real count if it never
        // does.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7, 10000, 20);
        assertEquals(7, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the detail start does not stay
        // queued for the follow from the same activity further down.
        assertEquals(BrandDetailActivity.class.getName(), shadowOf(brands).getNextStartedActivity().getComponent().getClassName());

        Toolbar bar = brands.findViewById(R.id.toolbar);
        // The first toolbar menu item is triggered through its id, which is what opens the
        // settings screen.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        Activity setting = AppDriver.follow(brands, 1000);
        assertTrue(setting instanceof BrandSettingActivity);
        RecyclerView rows = MyBrandTest.waitForView(setting, R.id.recyclerView, RecyclerView.class);
        AppDriver.waitFor(() -> rowNames(rows).contains("Fern Kids"), 10000, 20);
        // Only the first three names are compared: this is the starting order that the toggle and
        // the drag below change.
        assertEquals(List.of("Aster", "Dahlia", "Fern Kids"), rowNames(rows).subList(0, 3));

        // Fern Kids off; Dahlia dragged above Aster by its handle.
        row(rows, "Fern Kids").findViewById(R.id.change).performClick();
        // A short pause lets the toggle settle before the drag reads the row positions.
        AppDriver.waitFor(() -> false, 200, 20);
        drag(rows, row(rows, "Dahlia"), row(rows, "Aster"));
        setting.findViewById(R.id.complete).performClick();
        AppDriver.waitFor(setting::isFinishing, 10000, 20);
        // The server now holds ids 4 and 1, which are Dahlia's and Aster's in their new order, and
        // Fern Kids is gone.
        assertEquals(List.of("4", "1"), favourites());

        // My Brand shows the new order; its settings add Birch.
        Activity main = AppDriver.started(MainActivity.class);
        main.findViewById(R.id.menu_brand).performClick();
        AppDriver.waitFor(() -> MyBrandTest.tabs(main).equals(List.of("Dahlia", "Aster")), 10000, 20);
        assertEquals(List.of("Dahlia", "Aster"), MyBrandTest.tabs(main));
        MyBrandTest.waitForView(main, R.id.brandConfig, View.class).performClick();
        Activity menu = AppDriver.follow(main, 1000);
        assertTrue(menu instanceof BrandSettingMenuActivity);
        RecyclerView menuRows = MyBrandTest.waitForView(menu, R.id.recyclerView, RecyclerView.class);
        AppDriver.waitFor(() -> menuRows.getAdapter() != null && menuRows.getAdapter().getItemCount() > 6, 10000, 20);
        MyBrandTest.tapBrand(menuRows, "Birch");
        // Completion runs while main is paused, and main is resumed afterwards. The tab checks
        // below depend on main picking up the change on that resume.
        MyBrandTest.away(main, () -> {
            menu.findViewById(R.id.complete).performClick();
            AppDriver.waitFor(menu::isFinishing, 10000, 20);
        });
        assertEquals(List.of("4", "1", "2"), favourites());
        AppDriver.waitFor(() -> MyBrandTest.tabs(main).size() == 3, 10000, 20);
        assertEquals(List.of("Dahlia", "Aster", "Birch"), MyBrandTest.tabs(main));
    }

    /**
     * Returns the member's favorite_brand_ids as strings, in stored order. An IOException from the
     * store becomes an unchecked failure, so callers need no checked exception.
     */
    static List<String> favourites() {
        List<String> out = new ArrayList<>();
        try {
            AppDriver.server().store().userByToken("token-brand-10").getAsJsonArray("favorite_brand_ids").forEach(e -> out.add(e.getAsString()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** The brand names of the setting rows, top to bottom. */
    static List<String> rowNames(RecyclerView rows) {
        // Every text view inside a handle row is added in view order. Only attached children are
        // read, so rows scrolled out of view are missing.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View c = rows.getChildAt(i);
            if (c.findViewById(R.id.move) != null) {
                for (TextView t : MyBrandTest.all(c, TextView.class)) {
                    out.add(t.getText().toString());
                }
            }
        }
        return out;
    }

    static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View c = rows.getChildAt(i);
            // contentEquals compares the name with the CharSequence directly. A row scrolled out
            // of view is not among the children, so it ends in the AssertionError that names it.
            if (c.findViewById(R.id.move) != null && MyBrandTest.all(c, TextView.class).stream().anyMatch(t -> name.contentEquals(t.getText()))) {
                return c;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A finger on the row's handle, moved up onto the target row, then lifted. */
    static void drag(RecyclerView rows, View row, View target) {
        View handle = row.findViewById(R.id.move);
        Rect r = new Rect();
        handle.getDrawingRect(r);
        // The handle's rectangle is moved from its own coordinates into the list's coordinates, so
        // the touches land on the centre of the handle.
        rows.offsetDescendantRectToMyCoords(handle, r);
        float x = r.centerX();
        float y = r.centerY();
        // The end point is the handle's y minus the gap between the two rows' tops, less 4 px more
        // so the finger passes onto the target. For example, a handle at y 150, a row top of 100
        // and a target top of 0 give 150 - 100 - 4 = 46.
        float to = y - (row.getTop() - target.getTop()) - 4;
        long down = SystemClock.uptimeMillis();
        // Every event shares the same downTime, which marks them as one gesture.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppDriver.waitFor(() -> false, 100, 20);
        // The finger moves up in 4 px steps, pausing 40 ms each time, and Math.max clamps the last
        // step at the end point. From 150 to 46 that is 26 moves, the last one landing exactly on
        // 46.
        for (float at = y; at > to; at -= 4) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, Math.max(at - 4, to), 0));
            AppDriver.waitFor(() -> false, 40, 20);
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        // An 800 ms pause after the lift lets the list settle its reordering before the caller
        // reads it.
        AppDriver.waitFor(() -> false, 800, 20);
    }
}
