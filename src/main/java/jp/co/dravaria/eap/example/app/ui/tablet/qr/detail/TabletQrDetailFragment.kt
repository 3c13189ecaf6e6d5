/*
 * Shows a QR code and its expiry message. In onCreate the fragment injects its presenter and
 * registers itself, which starts the code request; the presenter later calls setQrImage and
 * setMessage. Tapping the image raises screen brightness to full, and a main-thread handler
 * reverts it 60000 ms after the last tap. In onDestroy the fragment detaches from the presenter,
 * which cancels any pending request.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.di.DaggerTabletQrComponent
import jp.co.dravaria.eap.example.app.di.TabletQrComponent
import jp.co.dravaria.eap.example.databinding.FragmentQrDetailBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.di.BaseDiComponent
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * QRコード画像の表示を行うFragment.
 */
class TabletQrDetailFragment : EAPBaseFragment(), TabletQrDetailContract.View {

    /**
     * Filled by TabletQrComponent.inject in onCreate; it is not usable before that call.
     */
    @Inject
    internal lateinit var mPresenter: TabletQrDetailPresenter

    private lateinit var binding: FragmentQrDetailBinding

    companion object {
        // QRコード表示時に画面輝度を上げておく時間(ミリ秒).
        private const val MAX_SCREEN_BRIGHTNESS_DURATION_MILLIS = 60000L

        fun newInstance(): TabletQrDetailFragment {
            return TabletQrDetailFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if getDiComponent returns null or a different component type.
        val diComponent: BaseDiComponent? =
            EAPBaseApplication.getInstance().getDiComponent(DaggerTabletQrComponent::class.java)
        (diComponent as TabletQrComponent).inject(this)
        // The presenter starts its request here, before any view exists; results arrive
        // asynchronously on the main thread.
        mPresenter.setView(this)
    }

    override fun onDestroy() {
        // Clearing the view cancels a code request still in flight.
        mPresenter.setView(null)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing an existing binding makes a repeated onCreateView on the same fragment instance
        // return the same root.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_qr_detail, container, false
            )
        }
        return binding.root
    }

    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(R.string.ga_account_qr_display)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_account_qr_display_ea))
    }

    /**
     * Left empty because the presenter is wired in onCreate instead.
     */
    override fun initPresenter() {
    }

    override fun setQrImage(bitmap: Bitmap) {
        // fragmentがaddされていない場合は無視する.
        if (!isAdded) {
            return
        }
        binding.qrImage.setImageBitmap(bitmap)
        // The brightness listener is attached only once a code image is shown.
        binding.qrImage.setOnClickListener {
            toggleScreenBrightness()
        }
    }

    override fun setMessage(message: String) {
        // fragmentがaddされていない場合は無視する.
        if (!isAdded) {
            return
        }
        // The expiry date is inserted into a string resource rather than shown raw.
        binding.titleTextView.text =
            ResourceUtils.getString(R.string.qr_content_expiry_date_message, message)
    }

    /**
     * Tied to the main looper, so the delayed revert touches the window on the UI thread.
     */
    private val revertHandle = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance lets removeCallbacks cancel the previously posted revert.
     */
    private val revertScreenBrightnessRunnable = Runnable { revertScreenBrightness() }

    /**
     * 画面輝度を端末デフォルトのものに戻す.
     */
    private fun revertScreenBrightness() {
        // addされていなければ輝度変更しない.
        if (!isAdded) {
            return
        }
        // BRIGHTNESS_OVERRIDE_NONE returns control to the device setting; the attributes must be
        // written back to take effect.
        val attributes = checkNotNull(activity).window.attributes
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        checkNotNull(activity).window.attributes = attributes
    }

    /**
     * 画面輝度を変更する.
     */
    private fun toggleScreenBrightness() {
        // Every tap sets full brightness instead of alternating, and restarts the timer. For
        // example, taps at 0 s and 30 s revert at 90 s.
        revertHandle.removeCallbacks(revertScreenBrightnessRunnable)
        if (isAdded) {
            val attributes = checkNotNull(activity).window.attributes
            attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            checkNotNull(activity).window.attributes = attributes
        }
        // This is posted even when the fragment is not added; revertScreenBrightness repeats the
        // isAdded check.
        revertHandle.postDelayed(
            revertScreenBrightnessRunnable,
            MAX_SCREEN_BRIGHTNESS_DURATION_MILLIS
        )
    }
}
