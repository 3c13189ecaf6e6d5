/*
 * Shows the QR screen and hands its logic to an injected TabletQrPresenter, which calls back
 * through the TabletQrContract.View methods. onCreate injects the presenter and attaches this
 * view, so it must run before onCreateView asks the presenter for meEntity. The presenter then
 * enables or disables the create button, or asks for re-login or password registration. A
 * successful QR detail result finishes the host activity, and a successful re-login web view calls
 * meEntity again.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.di.DaggerTabletQrComponent
import jp.co.dravaria.eap.example.app.di.TabletQrComponent
import jp.co.dravaria.eap.example.app.ui.tablet.qr.detail.TabletQrDetailActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentQrViewBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * QR一覧表示
 */
@Suppress("SameParameterValue")
class TabletQrFragment : EAPBaseFragment(), TabletQrContract.View {
    companion object {
        fun newInstance() = TabletQrFragment()
    }

    private lateinit var binding: FragmentQrViewBinding
    @Inject
    internal lateinit var presenter: TabletQrPresenter

    /**
     * Request codes tell apart the two activities started for results in onActivityResult.
     */
    private val REQUEST_CODE_QR_DETAIL = 7570
    private val REQUEST_CODE_LOGIN_WEBVIEW = 6570

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view recreation, so a fragment coming back from the back stack
        // reuses its earlier views instead of inflating again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil
                .inflate(
                    inflater, R.layout
                        .fragment_qr_view, container, false
                )
        }
        // Called on every view creation, so the presenter reloads whenever the view is shown
        // again.
        presenter.meEntity()
        return binding.root
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    // === UI start ===

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_QR_DETAIL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful detail result closes the whole host activity, not just this
                    // fragment.
                    activity?.finish()
                }
            }
            REQUEST_CODE_LOGIN_WEBVIEW -> {
                if (resultCode == Activity.RESULT_OK) {
                    // After a successful re-login, the data is requested again; other results
                    // leave the screen unchanged.
                    presenter.meEntity()
                }
            }
        }
    }

    override fun initPresenter() {
        val component = EAPBaseApplication.getInstance()
            .getDiComponent(DaggerTabletQrComponent::class.java) as TabletQrComponent
        component.inject(this)
        presenter.setView(this)
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_account_qr_description)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_account_qr_description_ea))
    }

    // === UI end ===

    override fun setQrCreateButton(viewEnable: Boolean) {
        binding.qrCreateButton.isEnabled = viewEnable

        // When disabled, the listener is also swapped for an empty one, so no listener that opens
        // the detail screen stays attached.
        if (viewEnable) binding.qrCreateButton.setOnClickListener { moveToQrDetail() }
        else binding.qrCreateButton.setOnClickListener { }
    }

    override fun moveToQrDetail() {
        startActivityForResult(
            TabletQrDetailActivity.createIntent(requireContext()),
            REQUEST_CODE_QR_DETAIL
        )
    }

    override fun proceedReLogin() {
        // Shows the dialog only while the fragment is attached, since requireActivity would throw
        // otherwise.
        if (activity != null && isAdded) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.qr_content_login_error_title)
            builder.setMessage(R.string.qr_content_login_error_message)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.dialog_ok) { _, _ ->
                val targetUrl = ResourceUtils.getString(R.string.gbm_host_url) +
                        ResourceUtils.getString(R.string.webview_webstore_re_login_path)

                // The target URL joins the host and re-login path strings. The web view is told to
                // use the SSO token and close when done, and its result returns under
                // REQUEST_CODE_LOGIN_WEBVIEW.
                val relogin = Intent(context, GbmWebViewActivity::class.java)
                relogin.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true)
                relogin.putExtra(GbmWebViewActivity.ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
                relogin.data = Uri.parse(targetUrl)

                startActivityForResult(relogin, REQUEST_CODE_LOGIN_WEBVIEW)
                ViewAnimatorManager.startAnimation()
            }
            builder.show()
        }
    }

    override fun moveToPasswordRegister() {
        WebStoreUtility.openPasswordRegisterWebView(requireActivity())
    }
}
