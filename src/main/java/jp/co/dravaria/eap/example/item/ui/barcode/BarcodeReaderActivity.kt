/*
 * Serves as the custom capture screen the integrator launches. It hosts barcodeView and hands
 * decoding to a CaptureManager, which also returns the scan result. Each lifecycle callback, the
 * saved state, permission results and key presses are forwarded to the manager or the view. The
 * capture field is created in onCreate, so every later callback depends on onCreate having run
 * first. The back icon and up navigation both go through onBackPressed.
 */
package jp.co.dravaria.eap.example.item.ui.barcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.journeyapps.barcodescanner.CaptureManager

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.databinding.ActivityBarcodeReaderBinding
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * QRコード読み取りActivity.
 */
class BarcodeReaderActivity : EAPBaseActivity() {

    /**
     * Analytics names come from string resources.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_qr_read)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_qr_read_ea))
    }

    /**
     * Set in onCreate. Lifecycle forwarding before that point would throw.
     */
    private lateinit var capture: CaptureManager
    lateinit var binding: ActivityBarcodeReaderBinding
    private var isSetting = false

    /**
     * 初期化.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(
                this, R.layout.activity_barcode_reader
        )

        initToolbar()
        // Hides the viewfinder overlay, leaving the camera preview without its framing.
        this.binding.barcodeView.viewFinder.visibility = View.INVISIBLE

        capture = CaptureManager(this, binding.barcodeView)
        // CaptureManager reads the scan options the integrator put into the intent. It also
        // restores from the bundle when the activity is recreated.
        capture.initializeFromIntent(intent, scanBarcode(savedInstanceState))
        // Starts decoding. On a hit, CaptureManager returns the result to the launching activity
        // and finishes this one.
        capture.decode()
    }

    /**
     * ビープ音を無効にした保存状態を返す.
     */
    private fun scanBarcode(savedInstanceState: Bundle?): Bundle? {
        // ビープ設定
        if (savedInstanceState != null) {
            // Only recreation is affected. On first launch the bundle is null and is returned
            // unchanged.
            savedInstanceState.putBoolean("BEEP_ENABLED", false)
        }
        return savedInstanceState
    }

    /**
     * ツールバー初期化.
     */
    private fun initToolbar() {
        binding.icon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * 再開.
     */
    override fun onResume() {
        super.onResume()
        // Lets the manager resume the camera preview each time the screen returns.
        capture.onResume()

        // Requests camera permission only if isSetting is true and the permission is still
        // missing. Clearing the flag first means this request is made once per set.
        if (isSetting && ContextCompat.checkSelfPermission(
                        this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            isSetting = false
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQ_CODE)
        }
    }

    /**
     * 一時停止.
     */
    override fun onPause() {
        super.onPause()
        // Lets the manager pause the camera while the screen is hidden.
        capture.onPause()
    }

    /**
     * 破棄.
     */
    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    /**
     * 状態保存.
     * @param outState outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The manager adds its own state to the bundle that onCreate later passes back to it.
        capture.onSaveInstanceState(outState)
    }

    /**
     * 戻る.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returns true so up navigation counts as handled.
        return true
    }

    /**
     * パーミッション設定可否.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The manager may request camera permission itself. It needs the result forwarded here to
        // continue scanning.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * パーミッション不足時の表示.
     */
    private fun displayPermissionMessage() {
        isFinishing()
    }

    @Suppress("ConstantNaming")
    companion object {
        /**カメラリクエストコード. */
        private const val CAMERA_PERMISSION_REQ_CODE = 250

        fun createIntent(): Intent {
            val intent = Intent()
            intent.setClass(
                    MyApplication.getInstance(),
                    BarcodeReaderActivity::class.java)
            return intent
        }
    }

    /**
     * キーダウンイベント.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The barcode view gets the first chance at each key. Any key it does not consume falls
        // back to the default handling.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
