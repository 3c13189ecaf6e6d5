/*
 * Signs in as the demo member, opens another user's My page and then the member's own through
 * MyPageActivity's two intent factories, and checks the text each one shows. Before reading a
 * page, the test waits up to 5000 ms for that user's handle to appear.
 */
package jp.co.dravaria.eap.example.account.mypage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity;
import jp.co.dravaria.eap.example.app.ui.MainActivity;

@RunWith(AppTestRunner.class)
public class MyPageTest {
    /** A staff member's page shows the profile, its counts and posts; the own page shows the member's. */
    @Test
    public void profilePagesShowTheUserAndTheirPosts() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        // User 2's page belongs to someone else, so the create button that an own page without a
        // profile shows must not appear.
        Activity other = AppDriver.start(MyPageActivity.Companion.createIntent(main, 2));
        AppDriver.waitFor(() -> AppDriver.screenText(other).contains("@aki_aster"), 5000);
        String screen = AppDriver.screenText(other);
        assertTrue(screen, screen.contains("Staff at Aster Marunouchi.") && screen.contains("Followers") && screen.contains("Casual weekend look 2"));
        assertFalse(screen, screen.contains("Create my page"));

        Activity mine = AppDriver.start(MyPageActivity.Companion.createMyUserIntent(main));
        AppDriver.waitFor(() -> AppDriver.screenText(mine).contains("@demo_user"), 5000);
        screen = AppDriver.screenText(mine);
        assertTrue(screen, screen.contains("I like simple clothes.") && screen.contains("Today's outfit #1"));
    }
}
