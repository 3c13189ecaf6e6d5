/*
 * A screen with no layout logic of its own that starts a QR scan as soon as it is created. The
 * scan runs through the ZXing IntentIntegrator, with BarcodeReaderActivity as the capture screen.
 * Control flows from onCreate to startActivityScan, then to the scanner. It returns to
 * onActivityResult, which passes any decoded text to UriPageMoveManager.openUri. The activity
 * finishes whether or not a code was read. As the UriPageMoveListener, it either opens a
 * notification screen or hands a tab id back to its own caller.
 */
package jp.co.dravaria.eap.example.item.ui.barcode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.zxing.integration.android.IntentIntegrator

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.databinding.ActivityQrBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * バーコード読み取りActivity.
 */
class BarcodeActivity : EAPBaseActivity(), UriPageMoveListener {

    /**
     * moveUriEvent uses activity, which resolves to this instance through this override.
     */
    override fun getActivity(): BarcodeActivity {
        return this
    }

    /**
     * Both analytics hooks return null, so this screen reports no page data and no screen view.
     */
    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? {
        return null
    }

    companion object {
        /**
         * Intent取得.
         * @return バーコード読み取りIntent.
         */
        fun createIntent(): Intent {
            // Targets the application instance, so no calling context is needed. The caller is
            // responsible for starting the returned intent.
            val intent = Intent()
            intent.setClass(
                    MyApplication.getInstance(),
                    BarcodeActivity::class.java)
            return intent
        }
    }

    lateinit var binding: ActivityQrBinding

    /**
     * 初期化.
     * @param savedInstanceState savedInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(
                this, R.layout.activity_qr
        )

        // Runs on every onCreate, including recreation with a non-null savedInstanceState. Each
        // creation therefore launches a new scan.
        startActivityScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // スキャン結果から、ページ遷移する
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for request codes that are not the integrator's.
        // contents is null when the scan was cancelled. Both cases just finish.
        if (scanResult != null && scanResult.contents != null) {
            EAPLogger.d("onActivityResult" + scanResult.contents)
            UriPageMoveManager.openUri(scanResult.contents, this)
            // Finishes right after openUri, so this screen never stays visible behind whatever
            // openUri opens.
            finish()
        } else {
            finish()
        }
    }

    /**
     * カメラ起動.
     */
    private fun startActivityScan() {
        val integrator = IntentIntegrator(this)
        // An empty prompt leaves no text drawn over the camera preview.
        integrator.setPrompt("") // 読み取り中に表示する文字列
        integrator.setBeepEnabled(false) // ビープ音が不要であれば
        integrator.setCaptureActivity(BarcodeReaderActivity::class.java)
        // Only QR codes are decoded; other barcode formats are ignored.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)

        // Starts the capture activity for a result. The outcome arrives in onActivityResult.
        integrator.initiateScan()
    }

    /**
     * URIs passed to the listener are ignored here.
     */
    override fun setUri(uri: Uri?) {
        // Do Nothing.
    }

    override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?) {
        // A name and id pair takes priority over a tab id. If neither is present, the event is
        // dropped.
        if (name != null && id != null) {
            // お知らせ経由で戻る場合
            EAPBaseApplication.getInstance().startNotificationActivity(activity, name, id)
        } else if (selectTabId != null) {
            // 下部のタブメニューを選択
            val intent = Intent()
            // The caller must read the tab id back under this exact key. It is only returned with
            // RESULT_OK.
            intent.putExtra("select_tag_id", selectTabId)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
