/*
 * Opens the purchase history from the post editor's history button, picks one purchased item, and
 * checks that the editor then shows its name. Both sign-ins run before the editor opens.
 */
package jp.co.dravaria.eap.example.item;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.ui.history.ItemHistoryActivity;

/** A purchased item picked from the history goes to the post. */
@RunWith(AppTestRunner.class)
public class ItemHistoryTest {

    @Test
    public void purchasedItemFromHistoryGoesToThePost() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.ecSignIn("demo@example.com", "password1");
        Activity editor = AppDriver.openPostEditor();
        editor.findViewById(R.id.searchHistory).performClick();
        Activity history = AppDriver.follow(editor, 2000);
        assertTrue(history instanceof ItemHistoryActivity);
        assertTrue(AppDriver.waitText(history, "Selvedge denim pants"));
        assertTrue(AppDriver.screenText(history).contains("Cotton crew T-shirt"));
        // returnResult hands the history screen's result to the editor. The editor showing the
        // item name proves the pick arrived.
        AppDriver.tap(history, "Selvedge denim pants");
        AppDriver.returnResult(editor, history);
        assertTrue(AppDriver.waitText(editor, "Selvedge denim pants"));
    }
}
