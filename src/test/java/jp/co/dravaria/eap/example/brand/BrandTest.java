/*
 * Covers the brand screens opened by eapexample deep links. The detail tests sign in and set the
 * emulated location state with locationOn. In one test, fix feeds a position once the detail
 * fragment is watching location. The tests then read the screen text and follow taps to the store,
 * catalogue, SNS and wallpaper screens. A member with no favourites gets the full brand list.
 * link, locationOn and fix are shared with other test classes.
 */
package jp.co.dravaria.eap.example.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.PlayLocationShadow;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailFragment;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailActivity;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.list.WallPaperListActivity;
import jp.co.dravaria.eap.example.catalog.ui.CatalogActivity;
import jp.co.dravaria.eap.example.databinding.CellListBrandBinding;
import jp.co.dravaria.eap.example.databinding.FragmentLinkDetailBinding;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity;

@RunWith(AppTestRunner.class)
public class BrandTest {

    /** A brand link opens its page: catalogues, nearby stores, wallpapers and the favourite toggle. */
    @Test
    public void brandLinkShowsTheBrandPage() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-brand-9");
        locationOn(true);
        AppDriver.launch(link("brand?brand_id=1"));
        BrandDetailActivity detail = AppDriver.started(BrandDetailActivity.class);
        assertTrue(detail != null);
        // The description appearing shows that the brand's data has arrived, so the screen text
        // sampled next is complete.
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Clean everyday clothes."), 10000, 20);
        String screen = AppDriver.screenText(detail);
        assertTrue(screen, screen.contains("Clean everyday clothes."));
        // Two catalogues, the newer one marked new.
        RecyclerView catalogs = detail.findViewById(R.id.catalogRecyclerView);
        assertEquals(2, catalogs.getAdapter().getItemCount());
        // Splitting on a line that holds exactly "New" and subtracting one counts its occurrences:
        // "A\nNew\nB" splits into two pieces, giving one.
        assertEquals(1, screen.split("\nNew\n").length - 1);

        // The nearby stores of the brand, for a member at Tokyo station.
        assertTrue(AppDriver.waitFor(() -> PlayLocationShadow.watching(BrandDetailFragment.class), 5000, 20));
        // These are the coordinates of Tokyo station. The stores shown for them include Aster
        // Yokohama and Aster Marunouchi but not Birch Shibuya.
        fix(35.6812, 139.7671);
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Aster Yokohama"), 10000, 20);
        screen = AppDriver.screenText(detail);
        assertTrue(screen, screen.contains("Aster Marunouchi"));
        assertTrue(screen, !screen.contains("Birch Shibuya"));

        // Favourite on and off again.
        boolean before = MyBrandTest.favourites().contains("1");
        // The favourite button belongs to the data binding found through the catalogue list view,
        // so it is reached through that binding.
        View favourite = ((FragmentLinkDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.catalogRecyclerView))).favoriteButton;
        favourite.performClick();
        AppDriver.waitFor(() -> MyBrandTest.favourites().contains("1") != before, 10000, 20);
        assertEquals(!before, MyBrandTest.favourites().contains("1"));
        favourite.performClick();
        AppDriver.waitFor(() -> MyBrandTest.favourites().contains("1") == before, 10000, 20);
        assertEquals(before, MyBrandTest.favourites().contains("1"));

        // A store row opens the store; a catalogue opens the viewer; a wallpaper opens full size.
        RecyclerView stores = detail.findViewById(R.id.storeRecyclerView);
        stores.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each getNextStartedActivity removes what it returns, so the second read sees the
        // catalogue start and not the store start again.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(StoreDetailActivity.ARGS_TARGET_ID));
        catalogs.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 applies if the extra is missing, so a missing id fails against 501.
        assertEquals(501, next.getIntExtra(CatalogActivity.ARGS_CATALOG_ID, 0));
        // The banner shows; the SNS icon opens the brand's SNS page.
        assertTrue(detail.findViewById(R.id.banner).isShown());
        detail.findViewById(R.id.sns_icon_1).performClick();
        assertEquals("http://127.0.0.3:18080/aster/sns", String.valueOf(shadowOf(detail).getNextStartedActivity().getData()));
        // A tap on this view queues the wallpaper detail screen, and follow starts it.
        detail.findViewById(R.id.catalogRecyclerView1).performClick();
        Activity wall = AppDriver.follow(detail, 1000);
        assertTrue(wall instanceof WallPaperDetailActivity);
    }

    /** Without location the page says so; a brand with many wallpapers lists them all. */
    @Test
    public void brandPageWithoutLocationAndManyWallpapers() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-brand-9");
        // locationOn(false) grants no permission and turns location off, so the page shows its
        // no-GPS message and no stores.
        locationOn(false);
        AppDriver.launch(link("brand?brand_id=2"));
        BrandDetailActivity detail = AppDriver.started(BrandDetailActivity.class);
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("Outdoor wear for the city."), 10000, 20);
        // The message is read from the app's resources, so the check follows the string resource
        // itself.
        String noGps = detail.getString(R.string.detail_error_no_gps);
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains(noGps), 10000, 20);
        assertTrue(AppDriver.screenText(detail).contains(noGps));
        View all = detail.findViewById(R.id.wallpaperAllMessage);
        assertTrue(all.isShown());
        all.performClick();
        Activity list = AppDriver.follow(detail, 1000);
        assertTrue(list instanceof WallPaperListActivity);
        RecyclerView walls = MyBrandTest.waitForView(list, R.id.recyclerView, RecyclerView.class);
        // Four wallpapers are listed, and the last one, at position 3, is opened.
        assertEquals(4, walls.getAdapter().getItemCount());
        walls.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(AppDriver.follow(list, 1000) instanceof WallPaperDetailActivity);
    }

    /** A member with no favourite brand opens the brands link: every brand is listed. */
    @Test
    public void brandsLinkListsTheBrandsToAMemberWithoutFavourites() throws Exception {
        AppDriver.server();
        MyBrandTest.signIn("token-new-6");
        Activity brands = AppDriver.launch(link("brand"));
        assertTrue(String.valueOf(brands), brands instanceof BrandActivity);
        RecyclerView list = MyBrandTest.waitForView(brands, R.id.recyclerView, RecyclerView.class);
        int all = AppDriver.server().store().list("brands").size();
        // The expected size is all + 1: one header row plus one row for each brand in the server's
        // brands list.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == all + 1, 10000, 20);
        // A header row, then one row per brand.
        assertTrue(list.getAdapter() != null);
        assertEquals(all + 1, list.getAdapter().getItemCount());
        // Position 1 is the first brand after the header.
        CellListBrandBinding first = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Aster", first.getBrand().getName());
    }

    public static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://" + path));
    }

    /**
     * Permissions are only granted when turning location on. Turning it off grants nothing and
     * just disables location in the shadowed manager.
     */
    public static void locationOn(boolean on) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (on) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(on);
    }

    public static void fix(double lat, double lng) {
        // Builds a GPS-provider fix at the given point, stamped with the current time, and
        // delivers it through the shadowed location manager to its registered listeners.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }
}
