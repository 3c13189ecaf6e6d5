/*
 * Tests the main screen's side menu and bottom-navigation badges. It also offers launchMain,
 * openDrawer, tap and clickRow as helpers that InfoScreensTest calls. launchMain signs in, starts
 * the app and consumes the first queued intent. tap opens the drawer, clicks the row at an enum
 * item's ordinal, and returns the intent started within 2000 ms. The side-menu test checks each
 * row's target class, its web page under GBM and its sso flag. The badge test drives
 * ContentUnreadCache and CartBadgeCache through events posted on RxEventBus.
 */
package jp.co.dravaria.eap.example.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseActivity;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.app.ui.version.VersionActivity;
import jp.co.dravaria.eap.example.brand.BrandActivity;
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.develop.DevelopActivity;
import jp.co.dravaria.eap.example.navigation.ui.viewholder.HeaderViewHolder;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapActivity;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent;
import jp.prisatia.core.toolkit.rx.event.NoticeUnreadCountEvent;

/** The main screen beyond its tabs: the side menu and the badges. */
@RunWith(AppTestRunner.class)
public class MainShellTest {
    /**
     * Base URL that each web-page row's link must start with, as in GBM + "faq".
     */
    private static final String GBM = "http://127.0.0.1:18080/";

    @Test
    public void sideMenuListsItsItemsAndEachOpensItsScreen() throws Exception {
        MainActivity main = launchMain();
        openDrawer(main);
        String screen = AppDriver.screenText(main);
        for (String title : new String[]{"Brands", "Coupons", "Cart", "FAQ", "Contact", "Terms of use", "Survey",
                "Magazine", "Careers"}) {
            assertTrue(title + " in " + screen, screen.contains(title));
        }
        RecyclerView list = main.findViewById(R.id.navigationList);
        // The last rows lie past the first screen of the drawer. The list is scrolled to the end
        // and the looper run for 100 ms before the text is read again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String end = AppDriver.screenText(main);
        for (String title : new String[]{"App settings", "Version", "Developer menu"}) {
            assertTrue(title + " in " + end, end.contains(title));
        }

        // Each tap opens the drawer afresh, so the rows can be checked one after another on the
        // same activity.
        assertEquals(StoreMapActivity.class.getName(), tap(main, SideMenu.List.StoreSearch).getComponent().getClassName());
        assertEquals(BrandActivity.class.getName(), tap(main, SideMenu.List.Brand).getComponent().getClassName());
        assertEquals(CouponBaseActivity.class.getName(), tap(main, SideMenu.List.Coupon).getComponent().getClassName());
        Intent faq = tap(main, SideMenu.List.Faq);
        assertEquals(GbmWebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals(GBM + "faq", faq.getDataString());
        // The terms check reads its extra with a default of true, so passing proves the flag is
        // really set to false there.
        assertTrue(faq.getBooleanExtra("use_sso_token", false));
        assertEquals(GBM + "mypage/contact", tap(main, SideMenu.List.Contact).getDataString());
        Intent terms = tap(main, SideMenu.List.Terms);
        assertEquals(GBM + "terms", terms.getDataString());
        assertFalse(terms.getBooleanExtra("use_sso_token", true));
        assertEquals(GBM + "survey", tap(main, SideMenu.List.Survey).getDataString());
        Intent magazine = tap(main, SideMenu.List.WebSHELMAG);
        assertEquals(Intent.ACTION_VIEW, magazine.getAction());
        assertEquals(GBM + "shelmag", magazine.getDataString());
        assertEquals(GBM + "recruit", tap(main, SideMenu.List.Recruit).getDataString());
        Intent settings = tap(main, SideMenu.List.Settings);
        // Settings opens the system app details page for this package, as package: followed by the
        // package name.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        assertEquals(VersionActivity.class.getName(), tap(main, SideMenu.List.Version).getComponent().getClassName());
        assertEquals(DevelopActivity.class.getName(), tap(main, SideMenu.List.Develop).getComponent().getClassName());

        // The cart is an EC page: without a WEB STORE login the login dialog comes first.
        openDrawer(main);
        // clickRow is used here because no activity starts, so tap's non-null check would fail.
        // The 300 ms pause lets the login dialog fragment be added.
        clickRow(main, SideMenu.List.Cart.ordinal());
        AppDriver.waitFor(() -> false, 300);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WebStoreLoginDialogFragment));
    }

    @Test
    public void unreadAndCartBadgesFollowTheirEvents() throws Exception {
        MainActivity main = launchMain();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(R.id.menu_account);
        // The news badge may not exist at first, so the test waits up to 5000 ms for it to be
        // created.
        AppDriver.waitFor(() -> nav.getBadge(R.id.menu_news) != null, 5000);
        // The start-up sync read the server's unread notices; the tab shows them on the badge.
        AppDriver.waitFor(() -> ContentUnreadCache.getInstance().isNoticeUnreadCountVisible()
                == badgeShown(nav), 5000);
        assertEquals(ContentUnreadCache.getInstance().isNoticeUnreadCountVisible(), badgeShown(nav));

        // Each count change is followed by a NoticeUnreadCountEvent, and the badge follows it: 0
        // hides the badge and 3 shows it.
        ContentUnreadCache.getInstance().setNoticeUnreadCount(0);
        RxEventBus.INSTANCE.post(new NoticeUnreadCountEvent());
        AppDriver.waitFor(() -> !badgeShown(nav), 2000);
        assertFalse(badgeShown(nav));
        ContentUnreadCache.getInstance().setNoticeUnreadCount(3);
        RxEventBus.INSTANCE.post(new NoticeUnreadCountEvent());
        AppDriver.waitFor(() -> badgeShown(nav), 2000);
        assertTrue(badgeShown(nav));

        // Cart events are checked through CartBadgeCache rather than a view. BADGE_ON sets the
        // flag and BADGE_OFF clears it.
        RxEventBus.INSTANCE.post(new CartBadgeEvent(CartBadgeEvent.Action.BADGE_ON));
        AppDriver.waitFor(() -> CartBadgeCache.getInstance().isCartBadgeOn(), 2000);
        assertTrue(CartBadgeCache.getInstance().isCartBadgeOn());
        RxEventBus.INSTANCE.post(new CartBadgeEvent(CartBadgeEvent.Action.BADGE_OFF));
        AppDriver.waitFor(() -> !CartBadgeCache.getInstance().isCartBadgeOn(), 2000);
        assertFalse(CartBadgeCache.getInstance().isCartBadgeOn());
    }

    private static boolean badgeShown(BottomNavigationView nav) {
        BadgeDrawable badge = nav.getBadge(R.id.menu_news);
        // A missing badge counts as hidden.
        return badge != null && badge.isVisible();
    }

    static MainActivity launchMain() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        assertNotNull(main);
        // The "what's new" pages open once after the remote config arrives.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000);
        AppDriver.nextStarted(main, 0);
        return main;
    }

    static void openDrawer(MainActivity main) {
        // The hamburger's toggle opens the drawer; its slide only ends on drawn frames.
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The false flag opens the drawer without animation. The looper then runs for 100 ms
        // before the open state is asserted.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    static Intent tap(MainActivity main, SideMenu.List item) {
        // The row position is the enum's ordinal, so the order of SideMenu.List must match the
        // rows in the navigation list.
        openDrawer(main);
        clickRow(main, item.ordinal());
        Intent next = AppDriver.nextStarted(main, 2000);
        assertNotNull(item.name(), next);
        return next;
    }

    static void clickRow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.navigationList);
        // Scrolling and running the looper lays the row out. findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A header row is clicked through its shopSearchBtn rather than through the row itself.
        View row = holder instanceof HeaderViewHolder ? holder.itemView.findViewById(R.id.shopSearchBtn) : holder.itemView;
        row.performClick();
    }
}
