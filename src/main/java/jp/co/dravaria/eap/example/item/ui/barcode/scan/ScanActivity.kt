/*
 * Hosts the barcode scanner screen. Callers build a launch Intent with createBarcodeIntent. On
 * first creation only, onCreate reads the extras back through the private getters and builds the
 * scanning fragment with ScanFragment.newInstance. The writer and the readers share the companion
 * keys, so they must change together. When a scan finishes, finishWithUrl returns the value as
 * RESULT_OK, and the caller reads it with getResultStringFromIntent.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.databinding.ActivityScanBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class ScanActivity : EAPBaseActivity() {

    lateinit var binding: ActivityScanBinding

    override fun getAnalyticsScreenView(): Nothing? = null

    override fun getAnalyticsPageData(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)

        with(binding) {
            toolbar.apply {
                setTitle(R.string.barcode_scan_title)
                setNavigationIcon(R.drawable.ic_close_black_24dp)
                setNavigationOnClickListener { onBackPressed() }
            }
        }

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) {
            injectFragment()
        }
    }

    private fun injectFragment() {
        val fragment = createFragment()
        supportFragmentManager.beginTransaction().replace(R.id.scan_container, fragment).commit()
    }

    /**
     * Reads every launch option from the activity's intent. Missing extras fall back to the
     * getters' defaults: caller code 99999, no tap detection, and null ratios and description.
     */
    fun createFragment(): Fragment {
        val callerCode = getCallerCode(intent)
        val scanTypes = getScanTypes(intent)
        val isDetectOnTap = isDetectOnTap(intent)
        val widthRatio = getWidthRatio(intent)
        val heightFactor = getHeightFactor(intent)
        val description = getDescription(intent)
        return ScanFragment.newInstance(callerCode, scanTypes, isDetectOnTap, widthRatio, heightFactor, description)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val SCAN_REQUEST_CODE = 610
        const val CAMERA_PERMISSIONS_REQUEST_CODE = 611

        /**
         * Same value as ScanCallerCode.UNSPECIFIED.
         */
        private const val DEFAULT_CALLER_CODE = 99999
        private const val KEY_CALLER_CODE = "key_caller_code"
        private const val KEY_TYPE_LIST = "key_type_list"
        private const val KEY_WIDTH_RATIO = "key_width_ratio"
        private const val KEY_HEIGHT_FACTOR = "key_height_factor"
        private const val KEY_DESCRIPTION = "key_description"
        private const val KEY_DETECT_ON_TAP = "key_detect_on_tap"

        private const val KEY_RESULT_SCAN_URL = "key_result_scan_url"

        /**
         * Entry point for Java with all arguments at their defaults, because Java cannot use
         * Kotlin default parameters here.
         */
        fun createJavaBarcodeIntent(): Intent = createBarcodeIntent()

        fun createBarcodeIntent(
                context: Context = MyApplication.instance,
                description: String? = null,
                callerCode: Int = DEFAULT_CALLER_CODE,
                detectOnTap: Boolean = false,
                widthRatio: Float? = 0.75f, // 初期値 75%
                heightFactor: Float? = 0.3f // 初期値 0.3
        ): Intent {
            return Intent(context, ScanActivity::class.java).apply {
                putExtra(KEY_CALLER_CODE, callerCode)
                // Scan types are always CODE_39 and EAN_13, whatever the arguments are.
                putParcelableArrayListExtra(KEY_TYPE_LIST, arrayListOf(ScanBarcodeType.CODE_39, ScanBarcodeType.EAN_13))
                putExtra(KEY_DETECT_ON_TAP, detectOnTap)
                // A null ratio is stored as a null extra. getFloatExtra then returns the -1
                // default, which getWidthRatio turns back into null.
                putExtra(KEY_WIDTH_RATIO, widthRatio)
                putExtra(KEY_HEIGHT_FACTOR, heightFactor)
                putExtra(KEY_DESCRIPTION, description)
            }
        }

        fun getResultStringFromIntent(
                result: Intent?
        ): String? = result?.getStringExtra(KEY_RESULT_SCAN_URL)

        /**
         * Falls back to DEFAULT_CALLER_CODE when the intent or the extra is absent.
         */
        private fun getCallerCode(intent: Intent?): Int = intent?.getIntExtra(KEY_CALLER_CODE, DEFAULT_CALLER_CODE)
            ?: DEFAULT_CALLER_CODE

        private fun getScanTypes(intent: Intent?): List<ScanBarcodeType>? =
            intent?.getParcelableArrayListExtra(KEY_TYPE_LIST)

        private fun isDetectOnTap(intent: Intent?): Boolean =
            intent?.getBooleanExtra(KEY_DETECT_ON_TAP, false) ?: false

        /**
         * -1 marks a missing extra, and takeIf maps any negative value to null while keeping 0.
         * For example, 0.75 stays 0.75 and -0.5 becomes null.
         */
        private fun getWidthRatio(intent: Intent?): Float? =
            intent?.getFloatExtra(KEY_WIDTH_RATIO, -1f)?.takeIf { it >= 0f }

        private fun getHeightFactor(intent: Intent?): Float? =
            intent?.getFloatExtra(KEY_HEIGHT_FACTOR, -1f)?.takeIf { it >= 0f }

        private fun getDescription(intent: Intent?): String? =
            intent?.getStringExtra(KEY_DESCRIPTION)
    }

    /**
     * Ends the screen and hands the scanned value back under KEY_RESULT_SCAN_URL, where
     * getResultStringFromIntent reads it.
     */
    fun finishWithUrl(url: String) {
        setResult(RESULT_OK, Intent().putExtra(KEY_RESULT_SCAN_URL, url))
        finish()
    }
}
