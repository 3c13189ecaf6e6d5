/*
 * Feeds scan results into the app's two scanners without a camera. open grants the camera
 * permission, signs in and launches a deep link. scanner fetches the ScanFragment from the started
 * ScanActivity. detect reaches the vision detector's processor by reflection and hands it one
 * EAN-13 code as if seen in a frame. The barcode test expects one code to start a link for item
 * 1004 and an unknown code to show the no-item dialog. The QR tests push a ZXing result through
 * the reader's callback, and answer the reader's permission request with a denial.
 */
package jp.co.dravaria.eap.example.item;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.net.Uri;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.co.dravaria.eap.example.AppTestRunner;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.ui.barcode.BarcodeActivity;
import jp.co.dravaria.eap.example.item.ui.barcode.BarcodeReaderActivity;
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanActivity;
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanFragment;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity;

/** The barcode scanner finds the item's shop page; the QR scanner opens the read link. */
@RunWith(AppTestRunner.class)
public class ScanTest {

    private static Activity open(String link) throws Exception {
        // The permission is granted on the application before the launch, so the scanner screens
        // find the camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.signIn("token-demo-1");
        return AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** What the vision library's detector hands its processor when a code sits in mid-frame. */
    @SuppressWarnings("unchecked")
    private static void detect(ScanFragment fragment, String value) throws Exception {
        Detector<Barcode> detector = fragment.getBarcodeDetector();
        Detector.Processor<Barcode> processor = null;
        // Detector holds its processor in a non-public field. Every declared field of Processor
        // type is read, and the last match is kept.
        for (Field f : Detector.class.getDeclaredFields()) {
            if (Detector.Processor.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                processor = (Detector.Processor<Barcode>) f.get(detector);
            }
        }
        assertNotNull(processor);
        // Frame metadata for a 1000 by 1000 NV21 image. NV21 uses 1.5 bytes per pixel, so the
        // buffer is 1000*1000*3/2 = 1,500,000 bytes.
        Frame.Metadata metadata = new Frame.Builder()
                .setImageData(ByteBuffer.allocate(1000 * 1000 * 3 / 2), 1000, 1000, ImageFormat.NV21).build().getMetadata();
        Barcode code = new Barcode();
        code.rawValue = value;
        code.displayValue = value;
        code.format = Barcode.EAN_13;
        // The corners span x 400 to 600 and y 460 to 540, a box centred on (500, 500), the middle
        // of the frame.
        code.cornerPoints = new Point[] {new Point(400, 460), new Point(600, 460), new Point(600, 540), new Point(400, 540)};
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        // The last argument marks the detector as operational.
        processor.receiveDetections(new Detector.Detections<>(items, metadata, true));
    }

    private static ScanFragment scanner() {
        ScanActivity scan = AppDriver.started(ScanActivity.class);
        assertNotNull(scan);
        // The fragment is found by its container id, R.id.scan_container.
        return (ScanFragment) ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.scan_container);
    }

    @Test
    public void scannedBarcodeOpensTheItemsShopPageOrSaysNoItem() throws Exception {
        open("eapexample://search/barcode");
        ScanFragment fragment = scanner();
        detect(fragment, "4900000010041");
        // This code must lead, within 8000 ms, to a started intent whose data contains item/1004,
        // and the scanner activity must be finishing.
        Intent page = AppDriver.nextStarted(fragment.requireActivity(), 8000);
        assertNotNull(page);
        assertTrue(String.valueOf(page.getData()), String.valueOf(page.getData()).contains("item/1004"));
        assertTrue(fragment.requireActivity().isFinishing());

        // A fresh scanner is opened because the first one is finishing. An unknown code must bring
        // up the dialog titled by dialog_none_item_title.
        open("eapexample://search/barcode");
        ScanFragment again = scanner();
        detect(again, "4999999999999");
        assertTrue(AppDriver.waitDialog(RuntimeEnvironment.getApplication().getString(R.string.dialog_none_item_title)));
        AppDriver.dismissDialogs();
    }

    @Test
    public void scannedQrLinkOpensItsScreen() throws Exception {
        open("eapexample://signageqr");
        BarcodeActivity host = AppDriver.started(BarcodeActivity.class);
        BarcodeReaderActivity reader = AppDriver.started(BarcodeReaderActivity.class);
        assertNotNull(host);
        assertNotNull(reader);
        BarcodeView view = ((DecoratedBarcodeView) reader.findViewById(R.id.barcodeView)).getBarcodeView();
        // BarcodeView keeps its callback in a private field named callback. Calling it directly
        // delivers a decoded QR link for item 1003.
        Field f = BarcodeView.class.getDeclaredField("callback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(view)).barcodeResult(new BarcodeResult(
                new Result("eapexample://item?item_code=1003", null, null, BarcodeFormat.QR_CODE), null));
        // The reader's result goes to the host, which opens the link's item detail and then
        // finishes.
        AppDriver.returnResult(host, reader);
        Activity detail = AppDriver.follow(host, 2000);
        assertTrue(detail instanceof ItemDetailActivity);
        assertTrue(AppDriver.waitText(detail, "Merino knit sweater"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void deniedCameraPermissionClosesTheQrScanner() throws Exception {
        AppDriver.signIn("token-demo-1");
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eapexample://signageqr")));
        BarcodeReaderActivity reader = AppDriver.started(BarcodeReaderActivity.class);
        assertNotNull(reader);
        // Robolectric records the permission request. Answering it with PERMISSION_DENIED must,
        // within 3000 ms, either finish the reader or show a dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(reader).getLastRequestedPermission();
        assertNotNull(asked);
        reader.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(AppDriver.waitFor(() -> reader.isFinishing() || (ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()), 3000));
    }
}
