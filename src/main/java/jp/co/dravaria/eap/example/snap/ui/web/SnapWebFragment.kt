/*
 * Hosts the snap web page in a WebView and passes user actions to SnapWebPresenter, which calls
 * back into this fragment to show progress, load a URL or show the no-brand dialog. The binding is
 * inflated once, then the presenter is injected and given this view, and then the first load runs
 * in default mode. The my-brand switch and pull-to-refresh both go through the presenter's
 * loadWebView, and onResume lets the presenter reload when the brand list has changed. Link taps
 * inside the page never navigate the WebView; they go to the EC WebView, a login dialog or a
 * Custom Tab.
 */
package jp.co.dravaria.eap.example.snap.ui.web

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentSnapBinding
import jp.co.dravaria.eap.example.snap.di.DaggerSnapComponent
import jp.co.dravaria.eap.example.snap.di.SnapComponent
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class SnapWebFragment : EAPBaseFragment(), SnapWebContract.View, WebStoreLoginDialogFragment.ResultListener {
    companion object {
        fun newInstance(): SnapWebFragment {
            return SnapWebFragment()
        }
    }

    private var mBinding: FragmentSnapBinding? = null
    @Inject
    internal lateinit var mPresenter: SnapWebPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Only the first call inflates, injects and wires the listeners; later calls return the
        // same root, so the presenter and its state outlive a recreated view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_snap, container, false)
            initPresenter()
            initView()
        }
        return mBinding!!.root
    }

    /**
     * Injection must come before setView, and setView before any loadWebView, because the
     * presenter's view field is lateinit and every load reads it.
     */
    override fun initPresenter() {
        val diComponent = EAPBaseApplication.getInstance()
                .getDiComponent(DaggerSnapComponent::class.java)
        (diComponent as SnapComponent).inject(this)
        mPresenter.setView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever injecting the presenter, so the lateinit
        // field is checked first.
        if (::mPresenter.isInitialized) {
            mPresenter.clearTasks()
        }
    }

    private fun initView() {
        mBinding?.let {
            // Set before the first load so that page-finish and error callbacks can hide the
            // progress overlay that the presenter shows.
            it.webView.webViewClient = getWebViewClient()

            //Brand setting link set
            it.brandConfig.setOnClickListener {
                startActivity(BrandSettingActivity.createIntent(context!!))
            }

            // This also fires when showMyBrandHintDialog unchecks the switch in code, so that path
            // also records an off event and calls loadWebView(false).
            it.myBrandSwitch.setOnCheckedChangeListener { _, checked ->

                //GA set
                val gaEvent = GAEvent(
                    ResourceUtils.getString(R.string.ga_snap_my_brand_filter_category)
                    , ResourceUtils.getString(R.string.ga_snap_my_brand_filter_action)
                    , ResourceUtils.getString(if (checked) R.string.ga_snap_my_brand_filter_label_on else R.string.ga_snap_my_brand_filter_label_off)
                )
                val event = Event(
                    ResourceUtils.getString(R.string.ga_snap_my_brand_filter_category)
                    , ResourceUtils.getString(R.string.ga_snap_my_brand_filter_action)
                    , ResourceUtils.getString(if (!checked) R.string.ga_snap_my_brand_filter_label_off else R.string.ga_snap_my_brand_filter_label_on)
                )
                // The GA event and the engagement event carry the same category, action and label.
                EAPBaseApplication.getInstance().trackingEvent(gaEvent, event)

                mPresenter.loadWebView(checked)
            }

            it.swipeRefreshLayout.setOnRefreshListener {
                // Null keeps the current mode and skips the presenter's same-URL check, so a pull
                // reloads the page for the current mode.
                mPresenter.loadWebView(null)
            }
        }

        // False, not null, is passed here; the same-URL check still lets this load through because
        // the presenter's last URL starts empty.
        mPresenter.loadWebView(false)
    }

    override fun loadWebView(url: String) {
        EAPLogger.d("URL: $url")
        mBinding?.let {
            // The refresh spinner is stopped only here, when a URL is actually loaded.
            it.swipeRefreshLayout.isRefreshing = false
            it.webView.loadUrl(url)
        }
    }


    override fun onResume() {
        super.onResume()
        // Lets the presenter reload in my-brand mode when the brand list has changed, such as
        // after returning from BrandSettingActivity.
        mPresenter.onResume()
    }

    private fun getWebViewClient(): WebViewClient {
        EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)
        return object : WebViewClient() {
            // Each navigation from inside the page is passed to openUrlByBrowser and true is
            // returned, so the WebView only shows URLs given to loadWebView; the Boolean from
            // openUrlByBrowser is ignored.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                openUrlByBrowser(request.url.toString())
                return true
            }

            // This older string overload blocks the navigation and opens nothing.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideProgress()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Hiding the overlay on each error type keeps it from staying visible when
                // onPageFinished does not arrive for a failed load.
                hideProgress()
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                hideProgress()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The default handling cancels the load; the overlay is then hidden, as for the
                // other errors.
                super.onReceivedSslError(view, handler, error)
                hideProgress()
            }
        }
    }

    /**
     * Url を外部ブラウザーで起動する。 ECサイトの場合はECのWebViewで開く。
     */
    fun openUrlByBrowser(url: String): Boolean {
        // Allowed EC URLs open in the EC WebView unless showLoginDialog returns true. In that case
        // false is returned, nothing opens here, and onWebStoreNotLogin opens the URL if it is
        // called. All other URLs open in a Chrome Custom Tab, and context!! throws if the fragment
        // is detached.
        if (WebStoreUtility.isAllowedEcWebview(url)) {

            if (WebStoreUtility.showLoginDialog(
                    url, childFragmentManager,
                    1
                )
            ) {
                return false
            }
            WebStoreUtility.openEcWebView(url, context)
        } else {
            ChromeCustomTabsHelper.createCustomTabsIntent(context)
                    .launchUrl(context!!, Uri.parse(url))
        }
        return true
    }

    override fun showMyBrandHintDialog() {
        val alertDialogFragment = AlertDialogFragment.newInstance(
            getString(R.string.snap_no_my_brand_dialog_title),
            getString(R.string.snap_no_my_brand_dialog_message),
            getString(R.string.nothing_dialog_positive),
            null,
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    // Unchecking fires the switch listener with false. If the switch had just been
                    // turned on with no brands, the presenter's last URL is still the default
                    // page, so that load is skipped as a repeat of the same URL.
                    mBinding!!.myBrandSwitch.isChecked = false
                }

                override fun onNegativeButtonClick() {
                }
            }
        )
        // Because the dialog is not cancelable, it closes only through the positive button, which
        // resets the switch.
        alertDialogFragment.isCancelable = false
        alertDialogFragment.show(fragmentManager!!, null)
    }

    override fun onWebStoreNotLogin(url: String) {
        WebStoreUtility.openEcWebView(url, context)
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {

    }

    override fun showProgress() {
        mBinding?.let {
            it.progressLayout.visibility = android.view.View.VISIBLE
        }
    }

    override fun hideProgress() {
        mBinding?.let {
            it.progressLayout.visibility = android.view.View.GONE
        }
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_snap)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_snap_ea))
    }
}
