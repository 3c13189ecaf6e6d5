/*
 * Drives the item detail screen through deep links. openItem signs in to the app and the EC store,
 * opens an item link and returns the detail activity. openStock moves on to the stock list, and
 * tapInRow presses a button inside one of its rows. The first test follows the cart button of an
 * in-stock row to the signage QR screen. The second counts the server store's arrival_requests
 * list around two restock taps, to show that only the first tap is stored.
 */
package jp.co.dravaria.eap.example.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity;
import jp.co.dravaria.eap.example.item.ui.detail.stock.ItemDetailStockActivity;
import jp.co.dravaria.eap.example.item.ui.qr.ItemQRActivity;

/** Item detail, stock per colour and size, the arrival request and the signage QR. */
@RunWith(AppTestRunner.class)
public class ItemDetailTest {

    private static Activity openItem(String query) throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.ecSignIn("demo@example.com", "password1");
        // The query is appended to the link as given, so values must already be URL-encoded, as
        // with %20 for a space.
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://item?" + query)));
        Activity detail = AppDriver.started(ItemDetailActivity.class);
        assertNotNull(detail);
        // The condition is never true, so this only waits out the 1000 ms, letting start-up
        // dialogs appear before they are dismissed.
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.dismissDialogs();
        return detail;
    }

    private static Activity openStock(Activity detail) {
        // The detail screen's stock button must start the stock list within 2000 ms, or the
        // instanceof check fails.
        detail.findViewById(R.id.stockDetailBtn).performClick();
        Activity stock = AppDriver.follow(detail, 2000);
        assertTrue(stock instanceof ItemDetailStockActivity);
        return stock;
    }

    /** Taps the button text in the row (the nearest parent) that shows the row text. */
    private static void tapInRow(Activity a, String rowText, String buttonText) {
        assertTrue(rowText, AppDriver.waitText(a, rowText));
        View row = AppDriver.find(a.getWindow().getDecorView(), rowText);
        // Climbs from the view holding the row text, one parent at a time, to the first ancestor
        // that also holds the button text. In a list where every row has the same button, the tap
        // therefore lands in the wanted row. The climb stops at the top ViewGroup if no ancestor
        // matches.
        while (row.getParent() instanceof ViewGroup && AppDriver.find(row, buttonText) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row, buttonText, 300);
    }

    @Test
    public void itemLinkShowsDetailStockAndSignageQr() throws Exception {
        Activity detail = openItem("item_code=1002&shop_id=101&shop_name=Aster%20Marunouchi");
        assertTrue(AppDriver.waitText(detail, "Oxford button-down shirt"));
        String screen = AppDriver.screenText(detail);
        // The screen text is used as the message, so a failure shows which of price, size label or
        // description is missing.
        assertTrue(screen, screen.contains("5900") && screen.contains("サイズ XL") && screen.contains("A classic oxford shirt."));

        Activity stock = openStock(detail);
        // One row per colour and size, under a header per colour: more rows than the screen holds.
        for (String row : new String[]{"Color White", "In stock", "Color Navy", "Only 2 left"}) {
            assertTrue(row, AppDriver.waitText(stock, row));
        }

        // Add to cart on an in-stock row leads to the QR screen, which shows the shop name taken
        // from the link.
        tapInRow(stock, "In stock", "Add to cart");
        Activity qr = AppDriver.follow(stock, 2000);
        assertTrue(qr instanceof ItemQRActivity);
        assertTrue(AppDriver.waitText(qr, "Aster Marunouchi"));
        // The QR text is read only once it exists, waiting up to 5000 ms. It must start with
        // SIGNAGE- followed by the item code 1002 from the link.
        assertTrue(AppDriver.waitFor(() -> AppDriver.qrText(qr) != null, 5000));
        assertTrue(AppDriver.qrText(qr), AppDriver.qrText(qr).startsWith("SIGNAGE-1002-"));
        assertTrue(AppDriver.screenText(qr).contains("Oxford button-down shirt"));
    }

    @Test
    public void soldOutItemAsksForRestockOnlyOnce() throws Exception {
        // The count is taken first, so the checks hold whatever rows earlier tests left in the
        // store.
        int before = AppDriver.server().store().list("arrival_requests").size();
        Activity detail = openItem("item_code=1005");
        assertTrue(AppDriver.waitText(detail, "Chino pants"));
        Activity stock = openStock(detail);
        assertTrue(AppDriver.waitText(stock, "Out of stock"));
        // The chino pants are sold out in every colour: the button asks for a restock.
        tapInRow(stock, "Out of stock", "Add to cart");
        assertTrue(AppDriver.waitDialog("入荷リクエスト登録完了しました。"));
        assertEquals(before + 1, AppDriver.server().store().list("arrival_requests").size());
        AppDriver.dismissDialogs();
        // A second tap on the same row must show the already-asked dialog and leave the count at
        // before + 1.
        tapInRow(stock, "Out of stock", "Add to cart");
        assertTrue(AppDriver.waitDialog("already asked"));
        assertEquals(before + 1, AppDriver.server().store().list("arrival_requests").size());
        AppDriver.dismissDialogs();
    }
}
