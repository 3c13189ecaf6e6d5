package jp.co.dravaria.eap.example.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.notification.NotificationActivity;
import jp.co.dravaria.eap.example.app.ui.player.youtube.YouTubePlayerActivity;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseFragment;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailActivity;
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListFragment;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** The NEWS page of the Contents tab, news detail, the YouTube player and the unread badge. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    @Test
    public void newsPagesThroughTheListAndOpensADetail() throws Exception {
        MainActivity main = launch("token-demo-1");
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertTrue(AppDriver.waitFor(() -> badge(tabs) != null && badge(tabs).isVisible(), 5000));
        RecyclerView list = openNews(main);
        int total = AppDriver.server().store().list("news").size();
        assertTrue(total > 20);
        assertTrue(AppDriver.waitFor(() -> titles(list).size() == 20, 5000));
        assertEquals("New arrivals from Aster", titles(list).get(0));

        // Scrolling to the end loads the next page (offset 20) until the total is reached.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.waitFor(() -> titles(list).size() == total, 5000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(total, titles(list).size());

        // A native news item opens its detail: title, text, date and picture.
        list.scrollToPosition(0);
        AppDriver.waitFor(() -> false, 300);
        itemWithTitle(list, "New arrivals from Aster").performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof NewsDetailActivity);
        String screen = AppDriver.screenText(detail);
        assertTrue(screen, screen.contains("New arrivals from Aster") && screen.contains("The latest story from Aster."));
        assertTrue(screen, screen.matches("(?s).*\\d{4}/\\d{2}/\\d{2}.*"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mainImage).getVisibility());
        // The list was read: leaving the NEWS page drops its unread badge.
        tabs.getTabAt(0).select();
        assertTrue(AppDriver.waitFor(() -> !badge(tabs).isVisible(), 3000));
    }

    @Test
    public void brandFilterPullToRefreshAndVideo() throws Exception {
        MainActivity main = launch("token-demo-1");
        RecyclerView list = openNews(main);
        assertTrue(AppDriver.waitFor(() -> titles(list).size() == 20, 5000));

        // My brands only: the member's brands are Aster (1) and brand 4.
        awaitMyBrands("token-demo-1");
        CompoundButton filter = main.findViewById(R.id.noticeSwitch);
        filter.performClick();
        List<JsonObject> news = AppDriver.server().store().list("news");
        long mine = news.stream().filter(n -> n.get("brand_id").getAsInt() == 1 || n.get("brand_id").getAsInt() == 4).count();
        AppDriver.waitFor(() -> titles(list).size() == mine, 5000);
        assertEquals(titles(list).toString(), mine, titles(list).size());
        String brand4 = AppDriver.server().store().find("brands", 4).get("name").getAsString();
        for (String t : titles(list)) {
            assertTrue(t, t.contains("Aster") || t.contains(brand4));
        }
        filter.performClick();
        assertTrue(AppDriver.waitFor(() -> titles(list).size() == 20, 5000));

        // Pull-to-refresh reloads from the server: a news item published since shows first.
        JsonObject fresh = news.get(0).deepCopy();
        fresh.addProperty("id", 900);
        fresh.addProperty("title", "Fresh news from Aster");
        fresh.addProperty("published_at", System.currentTimeMillis() / 1000);
        news.add(fresh);
        try {
            // The NEWS page's own pull-to-refresh, not one of the web pages' beside it.
            AppDriver.pullToRefresh((SwipeRefreshLayout) list.getParent());
            assertTrue(AppDriver.waitFor(() -> !titles(list).isEmpty() && titles(list).get(0).equals("Fresh news from Aster"), 5000));
        } finally {
            news.remove(fresh);
        }

        // A video item: its detail picture opens the YouTube player, whose view is given the id.
        JsonObject video = news.stream().filter(n -> n.has("external_content") && "native".equals(n.get("view_type").getAsString()))
                .findFirst().get();
        String videoId = video.getAsJsonObject("external_content").get("id").getAsString();
        int pos = position(list, video.get("title").getAsString());
        list.scrollToPosition(pos);
        AppDriver.waitFor(() -> false, 300);
        itemWithTitle(list, video.get("title").getAsString()).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof NewsDetailActivity);
        detail.findViewById(R.id.mainImage).performClick();
        Activity player = next(detail);
        assertTrue(player instanceof YouTubePlayerActivity);
        // Android reports the network to the player, which then loads its page; the page calls back.
        ConnectivityManager cm = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onAvailable(ShadowNetwork.newInstance(1));
        }
        AppDriver.waitFor(() -> false, 300);
        WebView web = AppDriver.find(player.findViewById(R.id.playerView), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.getClass().getMethod("sendYouTubeIFrameAPIReady").invoke(bridge);
        bridge.getClass().getMethod("sendReady").invoke(bridge);
        assertTrue(AppDriver.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("loadVideo('" + videoId + "'"), 3000));
        assertEquals(View.VISIBLE, player.findViewById(R.id.playerView).getVisibility());
        // The player reports an unknown video: the app says so.
        bridge.getClass().getMethod("sendError", String.class).invoke(bridge, "100");
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newsLinkOpensTheDetailFromTheServerAndMarksItRead() throws Exception {
        // A member without favourite brands, all through.
        JsonObject user = AppDriver.server().store().userByToken("token-new-6");
        JsonObject item = AppDriver.server().store().find("news", 5);
        signIn("token-new-6");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://news?news_id=5")));
        NotificationActivity host = AppDriver.started(NotificationActivity.class);
        assertNotNull(host);
        String title = item.get("title").getAsString();
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(host).contains(title), 5000));
        assertTrue(AppDriver.screenText(host).contains(item.get("text").getAsString()));
        assertTrue(user.getAsJsonArray("read_news_ids").toString().contains("5"));

        // Back at the launcher, the NEWS page's brand filter cannot be turned on: a hint is shown.
        MainActivity main = launch("token-new-6");
        openNews(main);
        awaitMyBrands("token-new-6");
        CompoundButton filter = main.findViewById(R.id.noticeSwitch);
        filter.performClick();
        AppDriver.waitFor(() -> false, 500);
        assertFalse(filter.isChecked());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
    }

    /** An unknown news id: the page tells the member that the server failed. */
    @Test
    public void unknownNewsLinkShowsTheServerError() throws Exception {
        signIn("token-demo-1");
        AppDriver.freshMessages();
        Activity host = AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://news?news_id=98765")));
        assertTrue(String.valueOf(host), host instanceof NotificationActivity);
        String error = host.getString(R.string.error_500);
        AppDriver.waitFor(() -> AppDriver.screenText(host).contains(error), 5000, 20);
        assertTrue(AppDriver.screenText(host), AppDriver.screenText(host).contains(error));
    }

    /** The next activity the given one starts, started as Android would; the "what's new" pages are passed by. */
    static Activity next(Activity from) {
        for (int i = 0; i < 5; i++) {
            AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 3000);
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                return null;
            }
            if (next.getComponent() != null && !next.getComponent().getClassName().endsWith("DescriptionActivity")) {
                return AppDriver.follow(AppDriver.start(next), 1000);
            }
        }
        return null;
    }

    /** Waits for the start-up sync to hand the member's favourite brands (GET v1/me/brands) to the app. */
    private static void awaitMyBrands(String token) throws Exception {
        JsonObject user = AppDriver.server().store().userByToken(token);
        String favs = user.has("favorite_brand_ids") ? user.getAsJsonArray("favorite_brand_ids").toString().replace(" ", "") : "[]";
        assertTrue(favs, AppDriver.waitFor(() ->
                LoginManager.getInstance().getMyBrandIdList().toString().replace(" ", "").equals(favs), 5000));
    }

    /** As at a process start: the token an earlier test method left in memory is dropped. */
    private static void signIn(String token) {
        AppDriver.signIn(token);
        SharedPreferencesManager.getInstance().resetAfterRestore();
    }

    private static MainActivity launch(String token) throws Exception {
        signIn(token);
        AppDriver.launch(null);
        MainActivity main = AppDriver.started(MainActivity.class);
        assertNotNull(main);
        return main;
    }

    private static BadgeDrawable badge(TabLayout tabs) {
        return tabs.getTabAt(3).getBadge();
    }

    /** Selects the NEWS page as a user's tap on its tab does. */
    private static RecyclerView openNews(MainActivity main) {
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.tabs) != null, 5000));
        TabLayout tabs = main.findViewById(R.id.tabs);
        // A second passes, as for a user: the start-up's restore of the saved tab (after 500 ms) is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tabs.getTabAt(3).select();
        AppDriver.waitFor(() -> false, 300);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(3, pager.getCurrentItem());
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        assertTrue(page instanceof NewsListFragment);
        return page.getView().findViewById(R.id.recyclerView);
    }

    /** The titles of the news rows (not the banner, filter or pickup rows), from the adapter's rows. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        RecyclerView.Adapter<?> a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            if (a.getItemViewType(i) == 2) {
                out.add(newsTitle(a, i));
            }
        }
        return out;
    }

    private static String newsTitle(RecyclerView.Adapter<?> a, int i) {
        try {
            java.lang.reflect.Method m = a.getClass().getDeclaredMethod("getModel", int.class);
            m.setAccessible(true);
            return ((jp.co.dravaria.eap.example.contents.model.NewsModel) m.invoke(a, i)).getTitle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int position(RecyclerView list, String title) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            if (a.getItemViewType(i) == 2 && title.equals(newsTitle(a, i))) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The shown row with this title, as a user sees it. */
    private static View itemWithTitle(RecyclerView list, String title) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position(list, title));
        assertNotNull(title, h);
        TextView t = h.itemView.findViewById(R.id.title);
        assertEquals(title, t.getText().toString());
        return h.itemView;
    }
}
