/*
 * Launches the app as the demo member and checks that the main screen shows the server's news. The
 * screen text is printed to standard output, and when the screen system property names a file, a
 * screenshot is saved there. The wait for the news heading is not asserted itself; the final
 * contains check does that, with the screen text as its message.
 */
package jp.co.dravaria.eap.example.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.app.ui.MainActivity;

@RunWith(AppTestRunner.class)
public class AppStartTest {
    /** The README's start command runs this with -Dscreen=FILE.png: it prints the screen and saves it. */
    @Test
    public void launcherOpensMainWithTheServersNews() throws Exception {
        AppDriver.server();
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        Activity main = AppDriver.started(MainActivity.class);
        assertTrue(main != null);
        AppDriver.waitFor(() -> AppDriver.screenText(main).contains("New arrivals from"), 5000);
        String screen = AppDriver.screenText(main);
        System.out.println("---- screen ----\n" + screen + "----------------");
        String png = System.getProperty("screen");
        if (png != null) {
            AppDriver.screenshot(main, new File(png));
        }
        assertTrue(screen, screen.contains("New arrivals from"));
    }
}
