/*
 * A camera barcode scanner screen that acts as the View side of a presenter contract, forwarding
 * lifecycle events to the injected presenter and carrying out the camera, detector and UI work
 * through the contract methods the presenter may call back. Frames from the back camera pass
 * through a BarcodeDetector whose processor gathers each batch of found barcodes into a list for
 * presenter.onBarcodeDetected. Detection ends through finishWithBarcodeDetected, which releases
 * the detector before handing the value to presenter.scanItem, while moveToWebView either closes
 * the screen behind a dialog or opens the item page. Callers build the fragment through
 * newInstance, which packs scan types, tap mode, viewfinder geometry and description into
 * arguments that the private readers unpack with fallbacks. Camera permission is requested on
 * first use, and a refusal leads either to a settings dialog or to closing the activity.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentScanBinding
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * barcodeExpiredInterval is how long the shutter stays enabled after the last
 * setShutterButtonEnable call; newInstance calls the no-argument constructor, so instances made
 * there use 333 ms.
 */
class ScanFragment(
    override val barcodeExpiredInterval: Long = INTERVAL_MILLIS_HIGH_SPEC
) : EAPBaseFragment(), ScanContract.View {

    /**
     * Assigned only in initDetector; openCamera and finishWithBarcodeDetected read it, so
     * initDetector must run before either or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var barcodeDetector: Detector<Barcode>

    /** フレームのサイズ。1回目の読み取り処理で保持されるため２回目以降は[null]でない。 */
    override val frameSize: ScanContract.FrameSize?
        get() = _frameSize

    /**
     * Written from the frame metadata of the first non-empty detection and cleared in
     * onDestroyView, so a recreated view records the size again.
     */
    private var _frameSize: ScanContract.FrameSize? = null

    /** ビューファインダーの属性 */
    override val viewFinderAttr: ScanContract.ViewFinderAttr?
        get() = _viewFinderAttr

    /**
     * Filled in setupViews from the values the viewfinder actually holds, so it reports the view's
     * own defaults when no geometry was passed in arguments.
     */
    private var _viewFinderAttr: ScanContract.ViewFinderAttr? = null

    lateinit var binding: FragmentScanBinding

    /**
     * Kept so showMessage can reuse one Snackbar; dropped in onDestroyView because it is bound to
     * the old view's container.
     */
    private var snackbar: Snackbar? = null

    /**
     * Injected in onCreate, and setView is called right after, so the presenter must not be
     * touched before super.onCreate returns.
     */
    @Inject
    internal lateinit var presenter: ScanPresenter

    /** アプリ起動後の初回のみカメラ利用許可ダイアログを表示させるためのフラグ */
    private var checkAtFirstTime = true

    /**
     * Read once on first use; falls back to every type when arguments or the list key are missing.
     */
    private val scanTypes: List<ScanBarcodeType> by lazy { getScanTypes(arguments) }

    /**
     * Bound to the main looper and used only for the delayed shutter disable, so
     * removeCallbacksAndMessages(null) clears just that timer.
     */
    private val myHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(
            this
        )
        // The second argument selects tap-to-detect mode and is false when arguments lack the key.
        presenter.setView(this, isDetectOnTap(arguments))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is notified before the base class pauses, mirroring onResume where it runs
        // after super.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // These references belong to the destroyed view; clearing them makes the next view rebuild
        // them instead of using stale values.
        snackbar = null
        _frameSize = null
        _viewFinderAttr = null
        super.onDestroyView()
    }

    override fun getAnalyticsPageData(): String = ResourceUtils.getString(R.string.ga_search_barcode)

    override fun getAnalyticsScreenView(): ScreenView =
        ScreenView(ResourceUtils.getString(R.string.ga_search_barcode_ea))

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This must match the request code passed to requestPermissions in openCamera.
        if (requestCode == ScanActivity.CAMERA_PERMISSIONS_REQUEST_CODE) {
            // A single refused entry ends handling with return, so super is skipped; if every
            // entry is granted, or the array is empty, control falls through to super and the
            // camera is not reopened here.
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    val activity: Activity? = activity
                    if (activity == null) {
                        return
                    }
                    // A false rationale after a refusal usually means the user chose not to be
                    // asked again, so only the settings dialog can help; a true rationale is a
                    // plain refusal and the activity closes.
                    if (!this.shouldShowRequestPermissionRationale(PERMISSION)) {
                        showCameraPermissionErrorDialog(activity)
                    } else {
                        activity.finish()
                    }
                    return
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun initPresenter() {
        // このFragmentでは特に何も初期化しない
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_scan, container, false
        )
        return binding.root
    }

    override fun setupViews() {
        // Present only when newInstance received both widthRatio and heightFactor.
        val viewFinderAttr = getViewFinderAttr(arguments)
        if (viewFinderAttr != null) {
            binding.viewFinder.apply {
                frameWidthRatio = viewFinderAttr.widthRatio
                frameHeightFactor = viewFinderAttr.heightFactor
            }
        }
        _viewFinderAttr = ScanContract.ViewFinderAttr(
            heightFactor = binding.viewFinder.frameHeightFactor,
            widthRatio = binding.viewFinder.frameWidthRatio
        )
        // Only ACTION_DOWN is forwarded, with the touch point and the view size so the presenter
        // can place the tap relative to the frame; returning false leaves the event unconsumed.
        binding.viewFinder.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                presenter.onTap(event.x.toInt(), event.y.toInt(), view.width, view.height)
            }
            false
        }
        binding.shutter.setOnClickListener { presenter.onTapShutter() }
        binding.shutter.setOnClickListener { presenter.onTapShutter() }
        // The shutter starts disabled and is enabled only through setShutterButtonEnable.
        binding.shutter.isEnabled = false
        getDescription(arguments)?.let { description ->
            binding.message.text = description
        }

        // topViewFinder の上端をスキャンフレームの上端に合わせる
        binding.viewFinder.post {
            // Runs after layout so frameRect is known; a null rect leaves the layout unchanged.
            // With verticalBias 0 the margin counts from the parent top, so a frame top of 420 px
            // puts topViewFinder 420 px down.
            binding.viewFinder.frameRect?.let { scanFrameRect ->
                val offset = scanFrameRect.top
                (binding.topViewFinder.layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0f
                    topMargin = offset
                }
                binding.message.requestLayout()
            }
        }
    }

    override fun initDetector() {
        // Detector を生成
        if (!isAdded) {
            // requireContext below would throw if the fragment were detached.
            return
        }
        // ALL_FORMATS anywhere in the list widens the whole request; for example [ALL_FORMATS]
        // becomes LIST_ALL, while [QR-like types only] passes through unchanged.
        val availableTypes =
            if (scanTypes.contains(ScanBarcodeType.ALL_FORMATS)) ScanBarcodeType.LIST_ALL else scanTypes
        // The converter folds the list into one int of format flags, the form setBarcodeFormats
        // takes.
        val barcodeFormats =
            ScanBarcodeTypeConverter.toFirebaseBarcodeFormatInt(availableTypes)
        val bd = BarcodeDetector.Builder(requireContext())
            .setBarcodeFormats(
                barcodeFormats
            )
            .build()
        bd.setProcessor(object : Detector.Processor<Barcode> {
            /** 複数のバーコードが検出された場合は複数の Barcode が渡される可能性あり */
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                // Empty or missing detections return early, so the presenter only ever receives a
                // non-empty list.
                if (!isAdded || detections == null) {
                    return
                }
                val items = detections.detectedItems ?: return
                if (items.size() == 0) {
                    return
                }
                // Frame size is taken once, from the first detection that has items.
                if (_frameSize == null) {
                    detections.frameMetadata.run {
                        _frameSize =
                            ScanContract.FrameSize(width = width, height = height)
                    }
                }
                // Copies the SparseArray values into a plain list in index order for the
                // presenter.
                val list = mutableListOf<Barcode>()
                for (idx in 0 until items.size()) {
                    idx.run {
                        items.keyAt(idx)
                        list.add(items.valueAt(idx))
                    }
                }
                presenter.onBarcodeDetected(list)
            }

            // Nothing to free here; the detector itself is released in finishWithBarcodeDetected.
            override fun release() {
            }
        })
        barcodeDetector = bd
    }

    override fun openCamera() {
        // requireActivity below would throw if the fragment were detached.
        if (!isAdded) {
            return
        }
        // カメラを開く
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The first call on an instance always requests and clears the flag; later calls with
            // no rationale show the settings dialog. The flag lives only in memory, so a new
            // instance asks again.
            if (!this.shouldShowRequestPermissionRationale(PERMISSION) && !checkAtFirstTime) {
                // パーミッションが許可されていないかつこれまで許可ダイアログを出したことがある場合は設定画面に誘導
                showCameraPermissionErrorDialog(requireActivity())
            } else {
                // パーミッションが許可されていない時はリクエスト
                checkAtFirstTime = false
                requestPermissions(arrayOf(PERMISSION), ScanActivity.CAMERA_PERMISSIONS_REQUEST_CODE)
            }
            return
        }

        // Width and height are swapped: a 1080×2340 portrait display requests a 2340×1080 preview.
        val displaySize = WindowUtil.defaultDisplaySize(requireContext())
        val cameraSourceBuilder = CameraSource.Builder(requireActivity(), barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK).setAutoFocusEnabled(true)
            .setRequestedFps(15f)
            .setRequestedPreviewSize(displaySize.y, displaySize.x)

        // A failure to start is logged and swallowed, leaving the preview off with no message
        // shown.
        try {
            binding.cameraSourcePreview.start(cameraSourceBuilder.build())
        } catch (e: Throwable) {
            EAPLogger.e(e)
        }
    }

    override fun closeCamera() {
        // stop comes before release so the running preview ends before its camera source is freed.
        binding.cameraSourcePreview.apply {
            stop()
            release()
        }
    }

    override fun showMessage(message: String) {
        if (!isAdded) {
            return
        }
        // An existing Snackbar is reused; while one is showing, a new message is dropped rather
        // than stacked. Otherwise one is created above bottomAnchor.
        snackbar?.run {
            if (!isShown) {
                setText(message)
                show()
            }
        } ?: run {
            snackbar = Snackbar.make(binding.container, message, Snackbar.LENGTH_SHORT).apply {
                anchorView = binding.bottomAnchor
                show()
            }
        }
    }

    override fun finishWithBarcodeDetected(detectedValue: String) {
        if (!isAdded) {
            return
        }
        // Releasing first stops further detections from reaching the presenter while the scanned
        // value is handled.
        barcodeDetector.release()
        presenter.scanItem(detectedValue)
    }

    override fun moveToWebView(url: String) {
        // An empty URL means no item was found; both dialog buttons close the activity, and a
        // missing fragment manager skips the dialog.
        if (url.isEmpty()) {
            AlertDialogFragment.newInstance(
                getString(R.string.dialog_none_item_title),
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        activity?.finish()
                    }

                    override fun onNegativeButtonClick() {
                        activity?.finish()
                    }
                }
            ).show(fragmentManager ?: return, null)
        } else {
            activity?.finish()

            // Adds tracking parameters marking the visit as coming from barcode search before the
            // web view opens.
            BaroqueWebUtil.appendECParameter(
                Uri.parse(url).buildUpon(),
                isAppLinkUrl = false,
                eventLabelValue = ResourceUtils.getString(R.string.ga_param_content_value_fromsearch_item_barcode),
            ).build().toString().apply {
                WebStoreUtility.openEcWebView(this, context)
            }
        }
    }

    override fun showShutter() {
        binding.shutter.visibility = View.VISIBLE
    }

    override fun setShutterButtonEnable() {
        // Each call cancels any pending disable and restarts the timer; with the 333 ms interval,
        // calls at 0 and 200 ms leave the shutter enabled until 533 ms.
        binding.shutter.post {
            if (isAdded) binding.shutter.isEnabled = true

            // 一定時間後にシャッターを無効化する
            myHandler.removeCallbacksAndMessages(null)
            myHandler.postDelayed({
                if (!isAdded) {
                    return@postDelayed
                }
                binding.shutter.isEnabled = false
            }, barcodeExpiredInterval)
        }
    }

    private fun showCameraPermissionErrorDialog(activity: Activity) {
        // The tag check stops a second copy of the dialog when permission handling runs again.
        if (fragmentManager?.findFragmentByTag(TAG) != null) {
            return
        }
        val manager = fragmentManager ?: return
        AlertDialogFragment.newInstance(
            null,
            ResourceUtils.getString(R.string.camera_permission_warning),
            ResourceUtils.getString(R.string.dialog_ok),
            ResourceUtils.getString(R.string.dialog_cancel),
            object : AlertDialogFragment.DialogListener {
                override fun onNegativeButtonClick() {
                    activity.finish()
                }

                override fun onPositiveButtonClick() {
                    startActivity(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:" + activity.packageName)
                    })
                }
            }
        ).apply {
            // Not cancelable, so the user must pick: OK opens this app's system settings page and
            // leaves the activity open, Cancel closes it.
            isCancelable = false
        }.show(manager, TAG)
    }

    companion object {
        private const val TAG = "SCAN_FRAGMENT"

        /** 333ミリ秒。ハイスペック端末のイメージ */
        private const val INTERVAL_MILLIS_HIGH_SPEC = 333L

        /** 500ミリ秒。ローエンド端末のイメージ */
        @Suppress("unused")
        private const val INTERVAL_MILLIS_LOW_SPEC = 500L

        private const val PERMISSION = Manifest.permission.CAMERA

        private const val KEY_CALLER_CODE = "key_caller_code"
        private const val KEY_TYPE_LIST = "key_type_list"
        private const val KEY_DETECT_ON_TAP = "key_detect_on_tap"
        private const val KEY_VIEW_FINDER = "key_view_finder"
        private const val KEY_DESCRIPTION = "key_description"

        /**
         * A null list means every type; it is copied into an ArrayList because
         * putParcelableArrayList requires one. Viewfinder geometry is stored only when both values
         * are given.
         */
        fun newInstance(
            callerCode: Int = ScanCallerCode.UNSPECIFIED,
            list: List<ScanBarcodeType>? = null,
            detectOnTap: Boolean = false,
            widthRatio: Float? = null,
            heightFactor: Float? = null,
            description: String? = null
        ): ScanFragment {
            @Suppress("NAME_SHADOWING") val list = list ?: ScanBarcodeType.LIST_ALL
            return arrayListOf<ScanBarcodeType>().apply { list.map { add(it) } }.let {
                ScanFragment().apply {
                    val args = Bundle().apply {
                        this.putInt(KEY_CALLER_CODE, callerCode)
                        this.putParcelableArrayList(KEY_TYPE_LIST, it)
                        this.putBoolean(KEY_DETECT_ON_TAP, detectOnTap)
                        if (widthRatio != null && heightFactor != null) {
                            this.putParcelable(
                                KEY_VIEW_FINDER,
                                ScanContract.ViewFinderAttr(
                                    widthRatio,
                                    heightFactor
                                )
                            )
                        }
                        this.putString(KEY_DESCRIPTION, description)
                    }
                    arguments = args
                }
            }
        }

        @Suppress("unused")
        private fun getCallerCode(bundle: Bundle?): Int {
            // UNSPECIFIED matches the default in newInstance, so missing arguments read the same
            // as an unspecified caller.
            return bundle?.getInt(KEY_CALLER_CODE, ScanCallerCode.UNSPECIFIED) ?: ScanCallerCode.UNSPECIFIED
        }

        private fun isDetectOnTap(bundle: Bundle?): Boolean {
            return bundle?.getBoolean(KEY_DETECT_ON_TAP, false) ?: false
        }

        /**
         * Missing bundle or key falls back to every type, matching the newInstance default.
         */
        private fun getScanTypes(bundle: Bundle?): List<ScanBarcodeType> {
            return bundle?.getParcelableArrayList<ScanBarcodeType>(
                KEY_TYPE_LIST
            ) ?: ScanBarcodeType.LIST_ALL
        }

        /**
         * Null when newInstance was not given both dimensions, and setupViews then keeps the
         * view's defaults.
         */
        private fun getViewFinderAttr(bundle: Bundle?): ScanContract.ViewFinderAttr? {
            return bundle?.getParcelable(KEY_VIEW_FINDER)
        }

        private fun getDescription(bundle: Bundle?): String? {
            return bundle?.getString(KEY_DESCRIPTION)
        }
    }
}
