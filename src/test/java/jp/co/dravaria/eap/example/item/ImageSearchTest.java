/*
 * Runs an image search from the post editor against the test server. The Gallery provider and
 * picture() stand in for the device's photo library and image files. The test picks the one
 * gallery photo, feeds a prepared crop result back as if the crop screen had returned it, and
 * checks the recognised items and their detection box. It then narrows the labels and adds a brand
 * in the filter, and finally opens an item's shop page. Each screen is reached through
 * AppDriver.follow or next, and results travel back through returnResult.
 */
package jp.co.dravaria.eap.example.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectActivity;
import jp.co.dravaria.eap.example.item.ui.filter.image.ItemImageFilterActivity;
import jp.co.dravaria.eap.example.item.ui.list.image.ItemListImageActivity;

/** A photo from the gallery, cropped, is recognised by the server and lists the matching items. */
@RunWith(AppTestRunner.class)
public class ImageSearchTest {

    /** The device's photo library: one photo, a red shirt on white, 200 x 200. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so that the test can set the file before Robolectric creates the provider.
         * Because query and openFile read it, it must be set first, or they fail on null.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            // Returning true is required for the provider to be treated as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the query asks for, the cursor has exactly one row: ID 1 and the photo's
            // path. That is why the picker grid below shows a single cell.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{1L, photo.getPath()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same file, read-only.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A white picture with a red square from (from, from) to (to, to). */
    private static File picture(String name, int size, int from, int to) throws Exception {
        // The drawn square includes from and excludes to. For example, (200, 60, 140) gives an 80
        // × 80 red square centred on a 200 × 200 white picture.
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int y = from; y < to; y++) {
            for (int x = from; x < to; x++) {
                b.setPixel(x, y, Color.RED);
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 100 is ignored for PNG, which is lossless, so the saved pixels match the
            // bitmap exactly.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void galleryPhotoCroppedFindsItemsAndTheFilterWidensThem() throws Exception {
        Gallery.photo = picture("photo.png", 200, 60, 140);
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Granting this permission lets the picker read the gallery without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.signIn("token-demo-1");
        // The shop sign-in is what lets the item page at the end open as a signed-in shop page.
        AppDriver.ecSignIn("demo@example.com", "password1");
        Activity editor = AppDriver.openPostEditor();
        editor.findViewById(R.id.searchItem).performClick();
        Activity search = AppDriver.follow(editor, 2000);

        // The item search's camera button opens the picker; its gallery page shows the photo.
        search.findViewById(R.id.imageSearchButton).performClick();
        Activity select = AppDriver.follow(search, 2000);
        assertTrue(select instanceof ImageSelectActivity);
        // The grid is searched for again on each poll, because it may not exist yet when the
        // picker first opens.
        assertTrue(AppDriver.waitFor(() -> {
            RecyclerView grid = AppDriver.find(select.getWindow().getDecorView(), RecyclerView.class, true);
            return grid != null && grid.getChildCount() == 1;
        }, 5000));
        AppDriver.find(select.getWindow().getDecorView(), RecyclerView.class, true).getChildAt(0).performClick();

        // The crop screen gets the photo; the user crops it to (20, 20)-(180, 180).
        android.content.Intent crop = shadowOf(select).getNextStartedActivity();
        // Selecting the photo starts the cropper instead of returning the photo directly.
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // Matches the crop: the 160 × 160 rectangle (20, 20)-(180, 180) of the photo moves the red
        // square from 60-140 to 40-120.
        File cropped = picture("cropped.png", 160, 40, 120);
        // Row ID 1 is the only row the provider returns.
        Uri photo = Uri.parse("content://media/external/images/media/1");
        Rect rect = new Rect(20, 20, 180, 180);
        // Delivers the crop screen's successful result straight to the picker, with the cropped
        // file as the result URI and the same rectangle as both crop areas.
        shadowOf(select).receiveResult(crop, Activity.RESULT_OK, new android.content.Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(photo, Uri.fromFile(cropped), null, new float[0], rect, 0, rect, 1)));
        // The picker finishes once it has taken the crop, and the test waits up to 5 s for that.
        assertTrue("the crop result is not taken", AppDriver.waitFor(select::isFinishing, 5000));
        AppDriver.returnResult(search, select);

        // POST v1/cbk/recognitions: the red photo is "Tops", boxed at the red square; all three labels list one item.
        Activity list = AppDriver.follow(search, 2000);
        assertTrue(list instanceof ItemListImageActivity);
        assertTrue(AppDriver.waitText(list, "Cotton crew T-shirt"));
        String screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains("Category Tops") && screen.contains("white") && !screen.contains("Oxford button-down shirt"));
        ViewGroup boxes = list.findViewById(R.id.selectImageBase);
        assertTrue(AppDriver.waitFor(() -> {
            // The main looper is advanced by 20 ms on each poll so that posted layout work runs,
            // because the box is added only after the picture has a width.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return boxes.getChildCount() == 1;
        }, 5000));
        View box = boxes.getChildAt(0);
        // Worked example: the red square spans 40-120 of the 160-pixel crop, so it starts at
        // 40/160 = 1/4 of the width and is 80/160 = 1/2 as wide. The checks allow 1/40 and 1/20 of
        // the width as tolerance.
        int width = list.findViewById(R.id.selectImage).getWidth();
        // The box covers the middle half of the cropped picture.
        assertTrue(width > 0);
        assertEquals(width / 4, ((ViewGroup.MarginLayoutParams) box.getLayoutParams()).leftMargin, width / 40);
        assertEquals(width / 2, box.getLayoutParams().width, width / 20);

        // The filter: drop the label "white", pick the brand Aster (GET v1/brands).
        list.findViewById(R.id.search).performClick();
        Activity filter = AppDriver.next(list);
        assertTrue(filter instanceof ItemImageFilterActivity);
        assertTrue(AppDriver.waitText(filter, "Aster"));
        // Unchecks the label "white" before the category tap below.
        AppDriver.tap(filter, "white");
        // Tapping the category again selects all of its labels, and the label row shows them so.
        AppDriver.tap(filter, "Tops");
        assertTrue(((CheckBox) AppDriver.find(filter.getWindow().getDecorView(), "white")).isChecked());
        // Unchecks "white" again, because tapping the category selected it once more.
        AppDriver.tap(filter, "white");
        AppDriver.tap(filter, "Aster");
        filter.findViewById(R.id.buttonComplete).performClick();
        // Hands the filter's result back to the list, which reloads with the narrowed labels and
        // the added brand.
        AppDriver.returnResult(list, filter);
        // Items that did not show before now appear, so the filter widened the results.
        assertTrue(AppDriver.waitText(list, "Oxford button-down shirt"));
        assertTrue(AppDriver.waitText(list, "Kids graphic T-shirt"));
        screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains("Aster") && !screen.contains("white"));

        // Tapping an item opens its shop page (the result's url) in the shop's web view (the member is signed in to the shop).
        AppDriver.tap(list, "Oxford button-down shirt");
        // The item tap only records an intent for the shop web screen, so the test starts that
        // intent itself before reading its WebView.
        Activity page = AppDriver.start(AppDriver.nextStarted(EcWebViewActivity.class, 3000));
        WebView web = page.findViewById(R.id.ec_web_view);
        // Only the prefix is compared, because the loaded URL may carry more after the item path.
        AppDriver.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.2:18080/item/1002"), 8000, 50);
        assertTrue(shadowOf(web).getLastLoadedUrl(), String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.2:18080/item/1002"));
    }
}
