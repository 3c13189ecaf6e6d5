/*
 * Drives the app under Robolectric into the Contents tab and checks its pages, the shop session
 * cookies, the unread-notice badge and the NEWS page. Each test signs a member in by token and
 * stores shop credentials in SharedPreferencesManager. It then launches MainActivity and waits
 * until a ContentBaseFragment has a view. The helpers page and webView find the pager's child
 * fragments by class and order, and the WebView inside each. The expected badge count is computed
 * from the fake server's store, so the check follows whatever notice data it holds.
 */
package jp.co.dravaria.eap.example.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseFragment;
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListFragment;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListActivity;
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainFragment;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The Contents tab, its four pages, the shop login of its web pages and its notice badge. */
@RunWith(AppTestRunner.class)
public class ContentsTest {
    /**
     * Every shop URL assertion is built from this base, so a page counts as a shop page only if
     * its loaded URL starts with it.
     */
    private static final String EC = "http://127.0.0.2:18080/";

    @Test
    public void contentsTabShowsItsPagesAndTheShopPagesLogIn() throws Exception {
        AppDriver.signIn("token-demo-1");
        shopAccount("demo@example.com", "password1");
        MainActivity main = launch();
        ContentBaseFragment base = contentBase(main);
        String screen = AppDriver.screenText(main);
        // The screen text is passed as the failure message, so a missing title shows what was
        // actually on screen.
        for (String title : new String[]{"WEB STORE", "新着", "ランキング", "NEWS"}) {
            assertTrue(screen, screen.contains(title));
        }

        WebView top = webView(page(base, WebStoreMainFragment.class, 0));
        // Two pages share WebSsoMainFragment and are told apart only by their order among that
        // class's fragments in the child manager: index 0 is taken as new arrivals and index 1 as
        // ranking.
        WebView arrivals = webView(page(base, WebSsoMainFragment.class, 0));
        WebView ranking = webView(page(base, WebSsoMainFragment.class, 1));
        // The second page waits a second for the first page's login; the clock is moved on for it.
        assertTrue(AppDriver.waitFor(() -> {
            // Each poll moves the main looper's clock on 200 ms, so posted delays run within the
            // 10 s wait instead of never firing on the paused looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(ranking).getLastLoadedUrl() != null && shadowOf(arrivals).getLastLoadedUrl() != null;
        }, 10000));
        assertEquals(EC, shadowOf(top).getLastLoadedUrl());
        // Only the prefix is compared, so whatever the page adds after the utm_source parameter
        // does not affect the test.
        assertTrue(shadowOf(arrivals).getLastLoadedUrl(), shadowOf(arrivals).getLastLoadedUrl().startsWith(EC + "?page=new&utm_source=app"));
        assertTrue(shadowOf(ranking).getLastLoadedUrl(), shadowOf(ranking).getLastLoadedUrl().startsWith(EC + "?page=ranking&utm_source=app"));
        // POST v2/ec/login handed its session cookies to the web views.
        String cookies = shopCookies();
        // String.valueOf puts the cookie string, or "null", in the failure message.
        assertTrue(String.valueOf(cookies), cookies != null && cookies.contains("JSESSIONID="));

        // The notice badge shows the member's unread notices; a tap opens the notice list.
        TextView badge = main.findViewById(R.id.noticeUnreadCount);
        // The expected count is fixed before the wait, so the badge must reach this exact text.
        String unread = String.valueOf(unreadNotices("token-demo-1"));
        assertTrue(AppDriver.waitFor(() -> badge.isShown() && unread.equals(badge.getText().toString()), 5000));
        ((View) badge.getParent()).performClick();
        // NewsTest.next starts whatever MainActivity launched, passing over "DescriptionActivity"
        // screens, so the notice list is running for the check below.
        NewsTest.next(main);
        assertNotNull(AppDriver.started(NoticeListActivity.class));

        ViewPager pager = base.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(3);
        // The condition never holds, so this only lets 300 ms of pending page-switch work run.
        AppDriver.waitFor(() -> false, 300);
        // instantiateItem returns the fragment for position 3, the fourth page, which must be the
        // news list.
        assertTrue(pager.getAdapter().instantiateItem(pager, 3) instanceof NewsListFragment);
    }

    @Test
    public void aWrongShopPasswordSetsNoSessionAndThePagesStillLoad() throws Exception {
        AppDriver.signIn("token-demo-1");
        shopAccount("demo@example.com", "wrong");
        MainActivity main = launch();
        WebView arrivals = webView(page(contentBase(main), WebSsoMainFragment.class, 0));
        assertTrue(AppDriver.waitFor(() -> shadowOf(arrivals).getLastLoadedUrl() != null, 10000));
        // The empty default means the check passes only if no session id was stored after the
        // failed login.
        assertEquals("", SharedPreferencesManager.getInstance().get("JSESSIONID", ""));
    }

    private static String shopCookies() {
        // Cookies are read both by bare host and by full URL and joined with ';', so a session set
        // under either key is found.
        return CookieManager.getInstance().getCookie("127.0.0.2") + ";" + CookieManager.getInstance().getCookie(EC);
    }

    /** The shop id and password as the web-store login dialog stores them. */
    private static void shopAccount(String id, String password) {
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_WEBSTORE_LOGIN_ID, id, true);
        SharedPreferencesManager.getInstance().setWebStoreLoginPassword(password);
    }

    private static MainActivity launch() throws Exception {
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        assertNotNull(main);
        // contentBase stays null until the fragment has a view, so this also waits for its layout.
        assertTrue(AppDriver.waitFor(() -> contentBase(main) != null, 5000));
        return main;
    }

    private static int unreadNotices(String token) throws Exception {
        JsonObject user = AppDriver.server().store().userByToken(token);
        int n = 0;
        for (JsonObject x : AppDriver.server().store().list("notices")) {
            // The read ids are matched as text with word boundaries, so an id must appear as a
            // whole number. For example, with "[1,12]", notice 2 does not match inside 12 and is
            // counted as unread. A member with no read list counts every notice.
            if (!user.has("read_notice_ids") || !user.getAsJsonArray("read_notice_ids").toString().matches(".*\\b" + x.get("id").getAsInt() + "\\b.*")) {
                n++;
            }
        }
        return n;
    }

    private static ContentBaseFragment contentBase(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A ContentBaseFragment without a view is skipped, so callers never get one whose
            // child fragments are missing.
            if (f instanceof ContentBaseFragment && f.getView() != null) {
                return (ContentBaseFragment) f;
            }
        }
        return null;
    }

    private static <T extends Fragment> T page(ContentBaseFragment base, Class<T> cls, int nth) {
        for (Fragment f : base.getChildFragmentManager().getFragments()) {
            // nth is counted down only on fragments of the class. With nth = 1, the first match
            // leaves it at 0 and the second match is returned.
            if (cls.isInstance(f) && nth-- == 0) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static WebView webView(Fragment f) {
        // Looks up the WebView within the page fragment's own view, not the whole activity.
        return AppDriver.find(f.getView(), WebView.class);
    }
}
