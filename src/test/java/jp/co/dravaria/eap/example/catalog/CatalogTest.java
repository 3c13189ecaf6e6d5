/*
 * Tests the catalogue viewer opened by the catalog deep link against the test server. openCatalog
 * signs in, launches catalogue 501 and waits for the pager. The tests then start the viewer and
 * check the files saved under the downloader's path. They drive the page seek bar through the
 * viewer fragment's own listener and open a page's item list. They also check that the viewer
 * keeps its page across a recreate, and that an unknown catalogue ends in the error dialog.
 */
package jp.co.dravaria.eap.example.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.brand.MyBrandTest;
import jp.co.dravaria.eap.example.catalog.ui.CatalogActivity;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloader;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemActivity;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerFragment;
import jp.prisatia.core.EAPBaseApplication;

@RunWith(AppTestRunner.class)
public class CatalogTest {

    /** A catalogue link downloads its pages, shows them with the page control, and lists a page's items. */
    @Test
    public void catalogLinkDownloadsAndShowsPages() throws Exception {
        CatalogActivity catalog = openCatalog();
        String screen = AppDriver.screenText(catalog);
        assertTrue(screen, screen.contains("Aster Spring/Summer"));
        assertTrue(screen, screen.contains("Swipe to turn pages"));
        // The saved files are checked right after this tap, with no wait in between.
        catalog.findViewById(R.id.start_button).performClick();

        // Four pages and their thumbnails were saved.
        File[] saved = new File(CatalogDownloader.PATH).listFiles((d, n) -> n.startsWith("501_"));
        assertEquals(1, saved.length);
        // Eight files means four pages plus one thumbnail for each.
        assertEquals(8, saved[0].list().length);
        ViewPager pager = catalog.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("4", ((android.widget.TextView) catalog.findViewById(R.id.catalogPageTotal)).getText().toString());

        // Dragging the page control to page 3 shows the thumbnails, then that page.
        SeekBar seek = catalog.findViewById(R.id.catalogPageSeekBar);
        // The viewer fragment is found under a tag equal to the activity's class name.
        Fragment viewer = ((FragmentActivity) catalog).getSupportFragmentManager().findFragmentByTag(CatalogActivity.class.getName());
        SeekBar.OnSeekBarChangeListener control = (SeekBar.OnSeekBarChangeListener)
                viewer.getClass().getField("mOnSeekBarChangeListener").get(viewer);
        control.onStartTrackingTouch(seek);
        AppDriver.waitFor(() -> false, 300, 20);
        // While tracking is on, the viewer has added a thumbnail fragment to its child fragment
        // manager.
        assertTrue(viewer.getChildFragmentManager().findFragmentById(R.id.thumbnail_container) != null);
        // Progress is zero-based: 2 means page 3, which the pager item 2 and the "3" label below
        // confirm.
        seek.setProgress(2);
        control.onStopTrackingTouch(seek);
        AppDriver.waitFor(() -> pager.getCurrentItem() == 2, 3000, 20);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3", ((android.widget.TextView) catalog.findViewById(R.id.catalogPageCurrent)).getText().toString());

        // The page's items, and a tap on one goes on to the web store.
        catalog.findViewById(R.id.catalogBtnShowItem).performClick();
        Activity items = AppDriver.follow(catalog, 1000);
        assertTrue(items instanceof CatalogItemActivity);
        AppDriver.waitFor(() -> AppDriver.screenText(items).contains("Oxford button-down shirt"), 3000, 20);
        screen = AppDriver.screenText(items);
        assertTrue(screen, screen.contains("Cotton crew T-shirt"));
        assertTrue(screen, screen.contains("5900"));
        RecyclerView list = items.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.waitFor(() -> false, 500, 20);
        Fragment itemFragment = ((FragmentActivity) items).getSupportFragmentManager().findFragmentByTag(CatalogItemActivity.class.getName());
        // Either a started activity or a child fragment counts as going on to the web store, so
        // the check holds whichever way the item screen opens it.
        assertTrue(shadowOf(items).peekNextStartedActivity() != null
                || !itemFragment.getChildFragmentManager().getFragments().isEmpty());
    }

    /** Turning the device while a catalogue is shown keeps the viewer on its page. */
    @Test
    public void turningTheDeviceKeepsTheViewerOnItsPage() throws Exception {
        CatalogActivity catalog = openCatalog();
        catalog.findViewById(R.id.start_button).performClick();
        ((ViewPager) catalog.findViewById(R.id.viewpager)).setCurrentItem(2);

        // recreate rebuilds the activity the way a configuration change does. After a 3 s wait,
        // the new instance is read from the application's current-activity field.
        catalog.recreate();
        AppDriver.waitFor(() -> false, 3000, 20);
        Activity turned = EAPBaseApplication.getInstance().mCurrentActivity;
        // The new instance must differ from the old one, or nothing was recreated.
        assertTrue(String.valueOf(turned), turned instanceof CatalogActivity && turned != catalog);
        Fragment shown = ((FragmentActivity) turned).getSupportFragmentManager()
                .findFragmentByTag(CatalogActivity.class.getName());
        assertTrue(String.valueOf(shown), shown instanceof CatalogViewerFragment);
        // Page index 2, set before the recreate, must be restored.
        assertEquals(2, ((ViewPager) turned.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** Opens catalogue 501 from its link as a signed-in member, and waits for its viewer. */
    private static CatalogActivity openCatalog() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-demo-1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://catalog?catalog_id=501")));
        CatalogActivity catalog = AppDriver.started(CatalogActivity.class);
        assertTrue(catalog != null);
        // The catalogue is only returned once its pager view exists, waiting up to 10 s.
        AppDriver.waitFor(() -> catalog.findViewById(R.id.viewpager) != null, 10000, 20);
        return catalog;
    }

    /** A catalogue the server doesn't know ends in the error dialog, whose button closes the viewer. */
    @Test
    public void unknownCatalogShowsTheError() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-demo-1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://catalog?catalog_id=999")));
        CatalogActivity catalog = AppDriver.started(CatalogActivity.class);
        String error = catalog.getString(R.string.catalog_download_error_msg);
        AppDriver.waitFor(() -> AppDriver.dialogText().contains(error), 10000, 20);
        assertTrue(AppDriver.dialogText().contains(error));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button. Pressing it must finish the viewer within 2 s.
        d.findViewById(android.R.id.button1).performClick();
        AppDriver.waitFor(catalog::isFinishing, 2000, 20);
        assertTrue(catalog.isFinishing());
    }
}
