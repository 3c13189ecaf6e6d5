/*
 * Covers the version screen, the "what's new" pager and the developer menu, reaching most of them
 * through MainShellTest's launchMain and side-menu tap. The what's-new test accepts the
 * description screen whether it was already started or only queued by MainActivity;
 * startedFromMain finds the queued intent. It then pages to the end while checking the per-version
 * seen flags in SharedPreferencesManager. The developer-menu tests click its four rows and check
 * the intents, dialogs and login state they leave, then check that the link row still works after
 * the activity is recreated.
 */
package jp.co.dravaria.eap.example.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.description.DescriptionActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.develop.DevelopActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The version and licence screen, the "what's new" pages and the developer menu. */
@RunWith(AppTestRunner.class)
public class InfoScreensTest {

    @Test
    public void versionScreenShowsTheVersionAndTheLicences() throws Exception {
        MainActivity main = MainShellTest.launchMain();
        // tap returns the intent the side menu started, and AppDriver.start runs it as an
        // activity.
        Activity version = AppDriver.start(MainShellTest.tap(main, SideMenu.List.Version));
        // The version text is polled for up to 3000 ms before the screen is read. Licen matches
        // both Licence and License.
        AppDriver.waitFor(() -> AppDriver.screenText(version).contains("1.0.0"), 3000);
        String screen = AppDriver.screenText(version);
        assertTrue(screen, screen.contains("1.0.0"));
        assertTrue(screen, screen.contains("Licen"));
    }

    @Test
    public void whatsNewPagesOfTheRemoteConfigStepToTheEnd() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        // The description screen may already be started, or only queued by MainActivity. Whichever
        // shows first within 5000 ms ends the wait.
        AppDriver.waitFor(() -> AppDriver.started(DescriptionActivity.class) != null
                || startedFromMain() != null, 5000);
        Intent intent = startedFromMain();
        Activity description = AppDriver.started(DescriptionActivity.class);
        // If it was only queued, the intent is started here.
        if (description == null) {
            assertNotNull(intent);
            description = AppDriver.start(intent);
        }
        ViewPager pager = description.findViewById(R.id.viewPager);
        // Two pages are expected. The button reads Next on the first page and Done on the last.
        assertEquals(2, pager.getAdapter().getCount());
        Button button = description.findViewById(R.id.addWeatherButton);
        assertEquals("Next", button.getText().toString());
        // Version 1 is still unseen before any page is stepped through.
        assertTrue(SharedPreferencesManager.getInstance().showDescription(1));
        button.performClick();
        // A 300 ms pause lets the pager settle before its position is read.
        AppDriver.waitFor(() -> false, 300);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Done", button.getText().toString());
        button.performClick();
        assertTrue(description.isFinishing());
        // Seen once: the same version is not shown again.
        assertFalse(SharedPreferencesManager.getInstance().showDescription(1));
        // Only version 1 is marked seen, so version 2 still reports true.
        assertTrue(SharedPreferencesManager.getInstance().showDescription(2));
    }

    @Test
    public void developerMenuDoesWhatItsButtonsSay() throws Exception {
        MainActivity main = MainShellTest.launchMain();
        Activity develop = AppDriver.start(MainShellTest.tap(main, SideMenu.List.Develop));

        // message3 opens the sidemenu_develop_link_url string as a VIEW intent. message4 opens the
        // bundled url_scheme.html asset in the web view screen.
        develop.findViewById(R.id.message3).performClick();
        Intent link = shadowOf(develop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(develop.getString(R.string.sidemenu_develop_link_url), link.getDataString());

        develop.findViewById(R.id.message4).performClick();
        Intent schemes = shadowOf(develop).getNextStartedActivity();
        assertEquals(GbmWebViewActivity.class.getName(), schemes.getComponent().getClassName());
        assertEquals("file:///android_asset/url_scheme.html", schemes.getDataString());

        // message1 only shows a dialog. message2 logs out and shows an AlertDialog, so login is
        // checked before and after its click.
        develop.findViewById(R.id.message1).performClick();
        AppDriver.waitFor(() -> false, 200);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertTrue(LoginManager.getInstance().isLogined());
        develop.findViewById(R.id.message2).performClick();
        AppDriver.waitFor(() -> false, 200);
        assertFalse(LoginManager.getInstance().isLogined());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /** The developer menu comes back whole when Android recreates it, as after a rotation. */
    @Test
    public void developerMenuComesBackWhenRecreated() throws Exception {
        MainActivity main = MainShellTest.launchMain();
        Intent intent = MainShellTest.tap(main, SideMenu.List.Develop);
        // recreate destroys the activity and builds a new one from the same intent; the link row
        // is then clicked on the new instance.
        Activity develop = Robolectric.buildActivity(DevelopActivity.class, intent).setup().recreate().get();
        develop.findViewById(R.id.message3).performClick();
        Intent link = shadowOf(develop).getNextStartedActivity();
        assertEquals(develop.getString(R.string.sidemenu_develop_link_url), link.getDataString());
    }

    /**
     * Returns MainActivity's next queued intent only if it targets DescriptionActivity, and null
     * otherwise. peek leaves the intent queued, so repeated calls during the wait see it too.
     */
    private static Intent startedFromMain() {
        MainActivity main = AppDriver.started(MainActivity.class);
        if (main == null) {
            return null;
        }
        Intent next = shadowOf(main).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals(DescriptionActivity.class.getName()) ? next : null;
    }
}
