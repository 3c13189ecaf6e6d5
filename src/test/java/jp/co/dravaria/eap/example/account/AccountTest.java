/*
 * Robolectric tests of the account screens, run through AppDriver against the CMS server it starts
 * on port 18080. Each test stores a member token, calls resetAfterRestore, and then launches the
 * app, always in that order. It then reads the visible text or the web view's URL and compares it
 * with figures worked out from the same server's stored user and seed data. Comparing with those
 * figures, and not with fixed numbers, keeps the assertions in step with the store's contents.
 */
package jp.co.dravaria.eap.example.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.AccountFragment;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseActivity;
import jp.co.dravaria.eap.example.account.ui.follow.FollowListActivity;
import jp.co.dravaria.eap.example.account.ui.follow.FollowListFragment;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.notification.NotificationActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.databinding.FragmentAccountBinding;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The Account tab, the coupons screen and the brand card detail. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /**
     * The coupon count and the banner listener are already waited for by openAccountTab, so the
     * reads below see a loaded screen.
     */
    @Test
    public void accountTabShowsTheMemberCardAndItsMenuOpensPages() throws Exception {
        MainActivity main = openAccountTab("token-demo-1");
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains("ID 100000000001") && screen.contains("1000 0000 0001"));
        assertTrue(screen, screen.contains("Silver") && screen.contains("You have 1500 miles."));
        // screenText puts each TextView on its own line, so the count must be the whole line after
        // the "Coupons" label; a null type counts unused coupons of every type.
        assertTrue(screen, screen.contains("Coupons\n" + unusedCoupons("token-demo-1", null) + "\n"));
        assertTrue(screen, screen.contains("Member info") && screen.contains("Support") && screen.contains("FAQ"));
        assertTrue(main.findViewById(R.id.bannerImage).hasOnClickListeners());

        AppDriver.tap(main, "Member info");
        // follow starts whatever the tapped row launched and returns the last screen in that
        // chain.
        Activity web = AppDriver.follow(main, 2000);
        assertTrue(String.valueOf(web), web instanceof GbmWebViewActivity);
        // The member page URL must use the same host and port as the server AppDriver runs.
        assertEquals("http://127.0.0.1:18080/mypage", web.getIntent().getDataString());
    }

    @Test
    public void couponIconOpensShopAndWebStoreTabsWithCounts() throws Exception {
        MainActivity main = openAccountTab("token-demo-1");
        AppDriver.tap(main, "Coupons");
        Activity coupons = AppDriver.follow(main, 2000);
        assertTrue(String.valueOf(coupons), coupons instanceof CouponBaseActivity);
        // The tab labels and counts appear after loading, so the screen is read once the second
        // label shows or after 5 s.
        AppDriver.waitFor(() -> AppDriver.screenText(coupons).contains("WEB STORE"), 5000);
        String screen = AppDriver.screenText(coupons);
        // Each tab's count covers only the seed coupons of its own type, "shop" or "webstore".
        assertTrue(screen, screen.contains("店舗・共通\n" + unusedCoupons("token-demo-1", "shop") + "\n"));
        assertTrue(screen, screen.contains("WEB STORE\n" + unusedCoupons("token-demo-1", "webstore") + "\n"));
        // The shop tab's page opens with an SSO token that POST v1/gbm_asp issued to this member.
        WebView shop = AppDriver.find(coupons.getWindow().getDecorView(), WebView.class);
        // The page loads asynchronously, so this waits until the web view records any URL.
        AppDriver.waitFor(() -> shadowOf(shop).getLastLoadedUrl() != null, 5000);
        Uri url = Uri.parse(shadowOf(shop).getLastLoadedUrl());
        assertEquals("/mypage/coupon", url.getPath());
        // The token must appear among the member's stored sso_tokens; the surrounding quotes stop
        // a token from matching only part of a longer one.
        assertTrue(url.toString(), user("token-demo-1").getAsJsonArray("sso_tokens").toString()
                .contains("\"" + url.getQueryParameter("token") + "\""));
    }

    @Test
    public void membershipLinkShowsTheBrandCardAndAnUnknownBrandCloses() throws Exception {
        AppDriver.signIn("token-demo-1");
        // As in openAccountTab, the token in memory from an earlier test method is dropped so the
        // stored one is used.
        SharedPreferencesManager.getInstance().resetAfterRestore();
        // The link goes through the splash like a cold start, and started then picks the newest
        // NotificationActivity.
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://membership?brand_id=1")));
        NotificationActivity detail = AppDriver.started(NotificationActivity.class);
        assertNotNull(detail);
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Aster Card"), 5000);
        String screen = AppDriver.screenText(detail);
        // 320 points on the Aster card: 680 more to the next rank, Silver.
        assertTrue(screen, screen.contains("Aster Card") && screen.contains("SILVER") && screen.contains(" 680 "));
        assertTrue(screen, screen.contains("有効期限：") && screen.contains("1 point per 100 yen"));

        // Back from a page it opened, the card reloads; closed meanwhile, it gets no late result.
        int shown = cardPages();
        // A pause followed by performResume(false, "back") mimics coming back from a page the card
        // opened, which starts a reload.
        ReflectionHelpers.callInstanceMethod(Activity.class, detail, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, detail, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // The fragment is removed at once, so the reload finishes after it is gone; an unchanged
        // count after 2 s shows nothing was reported late.
        detail.getSupportFragmentManager().beginTransaction().remove(detail.getSupportFragmentManager().getFragments().get(0)).commitNow();
        AppDriver.waitFor(() -> false, 2000);
        assertEquals(shown, cardPages());

        // A brand without a card: the detail closes itself.
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://membership?brand_id=99")));
        NotificationActivity none = AppDriver.started(NotificationActivity.class);
        // launch builds a new activity, and this check makes sure started did not return the
        // earlier detail.
        assertTrue(none != detail);
        // waitFor only returns false on a time-out, so the next line is the one that fails the
        // test.
        AppDriver.waitFor(none::isFinishing, 5000);
        assertTrue(none.isFinishing());
    }

    /** The followed staff list shows its users again when its view is rebuilt, as on coming back from the back stack. */
    @Test
    public void followListShowsItsUsersAgainWhenItsViewIsRebuilt() throws Exception {
        AppDriver.signIn("token-demo-1");
        SharedPreferencesManager.getInstance().resetAfterRestore();
        AppDriver.launch(null);
        // Started directly after launch, so the app's startup and sign-in have already run.
        FragmentActivity list = (FragmentActivity) AppDriver.start(FollowListActivity.Companion.createIntent());
        assertTrue(AppDriver.waitText(list, "Staff at Aster Marunouchi."));
        FragmentManager fm = list.getSupportFragmentManager();
        Fragment follow = fm.findFragmentByTag(FollowListFragment.class.getName());
        // Detaching and attaching destroys and rebuilds the fragment's view but keeps the
        // instance; commitNow applies each step at once.
        fm.beginTransaction().detach(follow).commitNow();
        fm.beginTransaction().attach(follow).commitNow();
        assertTrue(AppDriver.waitText(list, "Staff at Aster Marunouchi."));
    }

    @Test
    public void memberWithoutWebAccountGetsTheLinkPopupOnce() throws Exception {
        MainActivity main = openAccountTab("token-user-5");
        AccountFragment account = accountFragment(main);
        // The popup is a child fragment tagged "dialog" on the account fragment.
        assertNotNull(account.getChildFragmentManager().findFragmentByTag("dialog"));
        // Opened again, the tab loads the member again but does not show the popup a second time.
        MainActivity again = openAccountTab("token-user-5");
        assertEquals(null, accountFragment(again).getChildFragmentManager().findFragmentByTag("dialog"));
        // The miles text shows that the member data loaded again, even without the popup.
        assertTrue(AppDriver.screenText(again).contains("You have 50 miles."));
    }

    @Test
    public void pullToRefreshKeepsThePointsRingInPlace() throws Exception {
        MainActivity main = openAccountTab("token-demo-1");
        // The binding is a private field, read here by reflection.
        FragmentAccountBinding b = ReflectionHelpers.getField(accountFragment(main), "binding");
        // The wait lets layout settle, so the margin and heights read next are final values.
        AppDriver.waitFor(() -> false, 1000);
        int top = ((ViewGroup.MarginLayoutParams) b.progressBarToday.getLayoutParams()).topMargin;
        assertTrue(b.timeMile.getHeight() > 0);
        // The refresh listener is called directly; no swipe gesture is simulated.
        AppDriver.pullToRefresh(b.swipeRefreshLayout);
        AppDriver.waitFor(() -> false, 3000);
        assertEquals(top, ((ViewGroup.MarginLayoutParams) b.progressBarToday.getLayoutParams()).topMargin);
    }

    // ---- helpers ----

    private static MainActivity openAccountTab(String token) throws Exception {
        AppDriver.signIn(token);
        // As after a restore: the token kept in memory by an earlier test method is dropped.
        SharedPreferencesManager.getInstance().resetAfterRestore();
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_account);
        // The two waits ignore their results, so a screen that never loads shows up in the
        // callers' assertions instead.
        AppDriver.waitFor(() -> AppDriver.screenText(main).contains("miles."), 8000);
        // (?s) lets the dots match newlines, so the "Coupons" line followed by a number line can
        // sit anywhere in the text.
        AppDriver.waitFor(() -> AppDriver.screenText(main).matches("(?s).*Coupons\n\\d+\n.*") && main.findViewById(R.id.bannerImage).hasOnClickListeners(), 5000);
        return main;
    }

    private static AccountFragment accountFragment(MainActivity main) {
        // Only top-level fragments are searched; nested ones are not.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) {
                return (AccountFragment) f;
            }
        }
        throw new AssertionError("no account fragment");
    }

    /** The brand card detail pages reported to analytics so far. */
    private static int cardPages() {
        // The hits whose text starts with "screen account_card_detail/".
        return (int) EAPBaseApplication.getAnalyticsClient().getSent().stream().filter(h -> h.startsWith("screen account_card_detail/")).count();
    }

    private static JsonObject user(String token) throws Exception {
        return AppDriver.server().store().userByToken(token);
    }

    /** Coupons of the seed that the member has not used, of one type or all. */
    private static int unusedCoupons(String token, String type) throws Exception {
        JsonObject u = user(token);
        // The used ids are compared as JSON text, and "[]" stands in when the member has none.
        String used = u.has("used_coupon_ids") ? u.get("used_coupon_ids").toString() : "[]";
        int n = 0;
        for (JsonElement e : AppDriver.server().store().seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            // \b keeps id 1 from matching inside "[10,12]", because no word boundary lies between
            // 1 and 0; coupon 1 is then counted as unused.
            if (!used.matches(".*\\b" + c.get("id").getAsInt() + "\\b.*")
                    && (type == null || type.equals(c.get("type").getAsString()))) {
                n++;
            }
        }
        return n;
    }
}
