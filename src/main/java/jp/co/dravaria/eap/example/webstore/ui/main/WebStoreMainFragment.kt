/*
 * Shows a web store page in a WebView, either for a single brand or for the store top, and tracks
 * analytics for it. The companion factories pack their inputs into the arguments Bundle, which is
 * read back in onCreateView and by the analytics getters. The injected presenter gets the brand
 * model, parameter and target URL before the view is set up, and is asked for the brand URL only
 * on the first onResume; loadWebView then starts the actual load. The custom WebViewClient sends
 * user-initiated navigations to an EC web view, the app's event bus or a Custom Tab, and shows or
 * hides the progress overlay. When the host is MainActivity, pull-to-refresh is enabled; in any
 * other host the swipe layout is disabled and the action bar menu follows the WebView.
 */
package jp.co.dravaria.eap.example.webstore.ui.main

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreMybrandBinding
import jp.co.dravaria.eap.example.webstore.di.DaggerWebStoreComponent
import jp.co.dravaria.eap.example.webstore.di.WebStoreComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class WebStoreMainFragment : EAPBaseFragment(), WebStoreMainContract.View {

    companion object {

        const val BUNDLE_KEY_IS_BRAND_MODEL = "BUNDLE_KEY_IS_BRAND_MODEL"
        const val BUNDLE_TARGET_URL = "BUNDLE_TARGET_URL"
        const val LOAD_URL_PARAMETER = "LOAD_URL_PARAMETER"
        const val BUNDLE_GA_NAME = "BUNDLE_GA_NAME"
        const val BUNDLE_EA_NAME = "BUNDLE_EA_NAME"
        const val BUNDLE_EA_LABEL = "BUNDLE_EA_LABEL"
        const val BUNDLE_EA_VALUE = "BUNDLE_EA_VALUE"

        /**
         * Stores no target URL, so onCreateView passes null for it to setLoadBrandModel.
         */
        fun newWebStoreBrandInstance(
            brandModel: BrandModel?,
            parameter: String? = null
        ): WebStoreMainFragment {
            return WebStoreMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_IS_BRAND_MODEL, brandModel)
                    putString(LOAD_URL_PARAMETER, parameter)
                }
            }
        }

        fun newWebStoreBrandInstance(
            brandModel: BrandModel?,
            targetUrl: String,
            parameter: String? = null,
            ga: String? = null,
            ea: String? = null,
            eaLabel: String? = null,
            eaValue: String? = null
        ): WebStoreMainFragment {
            return WebStoreMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_IS_BRAND_MODEL, brandModel)
                    putString(BUNDLE_TARGET_URL, targetUrl)
                    putString(LOAD_URL_PARAMETER, parameter)
                    putString(BUNDLE_GA_NAME, ga)
                    putString(BUNDLE_EA_NAME, ea)
                    putString(BUNDLE_EA_LABEL, eaLabel)
                    putString(BUNDLE_EA_VALUE, eaValue)
                }
            }
        }

        /**
         * Stores no brand model, so callFav tracks nothing. It also stores no EA label or value,
         * so getAnalyticsScreenView builds a ScreenView from the name alone.
         */
        fun newWebStoreTopInstance(
            parameter: String? = null,
            ga: String? = null,
            ea: String? = null
        ): WebStoreMainFragment {
            return WebStoreMainFragment().apply {
                arguments = Bundle().apply {
                    putString(LOAD_URL_PARAMETER, parameter)
                    putString(BUNDLE_GA_NAME, ga)
                    putString(BUNDLE_EA_NAME, ea)
                }
            }
        }
    }

    /**
     * Kept across view recreation: onCreateView inflates and initializes only while this is null,
     * so the same WebView and its loaded page are reused when the fragment's view is rebuilt.
     */
    var mBinding: FragmentWebStoreMybrandBinding? = null

    @Inject
    internal lateinit var mPresenter: WebStoreMainPresenter

    /**
     * Set on the first ACTION_DOWN. Until then overrideUrlLoading returns false, so redirects that
     * happen during the initial load stay inside this WebView.
     */
    private var mWebViewTouched = false

    /**
     * Ensures loadBrandUrl and callFav run on the first onResume only, not on each return to the
     * fragment.
     */
    private var mLoadOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerWebStoreComponent::class.java) as WebStoreComponent).inject(this)
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_store_mybrand, container, false)
            // The presenter receives the arguments before init, so the later loadBrandUrl call in
            // onResume has them. Missing keys arrive as null.
            mPresenter.setLoadBrandModel(
                arguments?.getParcelable(BUNDLE_KEY_IS_BRAND_MODEL),
                arguments?.getString(LOAD_URL_PARAMETER),
                arguments?.getString(BUNDLE_TARGET_URL)
            )
            init()
            mWebViewTouched = false
            if (requireActivity() !is MainActivity) {
                WebViewUtile.setListener(requireActivity(), mBinding!!.webView)
                setListener()
                // Removes the configured marker text from the user agent. If the marker is absent,
                // replace leaves the string unchanged.
                mBinding!!.webView.settings.userAgentString = mBinding!!.webView.settings.userAgentString
                    .replace(ResourceUtils.getString(R.string.user_agent_for_company_navi_off), "")
            } else {
                mBinding!!.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
            }
        }

        return mBinding!!.root
    }

    /**
     * Clears the refresh indicator straight away instead of waiting for the page to finish; the
     * progress overlay is not shown for reloads.
     */
    fun onRefresh() {
        mBinding?.webView?.reload()
        mBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    private fun setListener() {
        mBinding!!.swipeRefreshLayout.isEnabled = false
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    override fun init() {
        mBinding!!.progressLayout.visibility = View.GONE

        mBinding!!.webView.apply {
            settings.javaScriptEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = this@WebStoreMainFragment.getWebViewClient()
            webChromeClient = WebChromeClient()
            // Returning false lets the WebView still handle the touch normally; the listener only
            // records that the user has interacted.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) mWebViewTouched = true
                return@setOnTouchListener false
            }
        }
    }

    override fun loadWebView(url: String) {
        // The WebView URL is null only before the first load, so repeated calls do not restart a
        // page that is already loaded. The call is also skipped while the fragment is detached.
        if (activity != null && mBinding!!.webView.url == null) {
            showProgress()
            EAPLogger.d("URL: $url")
            mBinding!!.webView.loadUrl(url)
        }
    }

    /**
     * Rebuilds the URL with the EC parameter appended by BaroqueWebUtil, using the formtab content
     * value.
     */
    private fun addAnalyticsParameters(url: String): String =
        BaroqueWebUtil
            .appendECParameter(Uri.parse(url).buildUpon(), false, ResourceUtils.getString(R.string.ga_param_content_value_formtab))
            .build().toString()

    private fun overrideUrlLoading(targetUrl: String): Boolean {
        // Returning false lets the WebView load the URL itself.
        if (!mWebViewTouched) {
            return false
        }

        var url = targetUrl
        var data = Uri.parse(url)
        if (WebStoreUtility.isAllowedEcWebview(url)) {

            // The parameters are added only when the exact source=value pair is missing, so a URL
            // that already carries it is not tagged twice.
            if (!url.contains("${ResourceUtils.getString(R.string.ga_param_source)}=${ResourceUtils.getString(R.string.ga_param_source_value)}")) {
                url = addAnalyticsParameters(url)
            }
            // ログイン済かどうかログイン画面の表示判定をします。
            if (!WebStoreUtility.showLoginDialog(url, childFragmentManager, 1)) {
                // When showLoginDialog returns true nothing is opened here, but the method still
                // returns true, so the WebView does not load the URL either.
                url = WebStoreUtility.appendParameter(url, mPresenter.dmParameter)
                WebStoreUtility.openEcWebView(url, context)
            }
        } else {
            // The scheme is matched against the appScheme resource as a regex, and the whole
            // scheme must match. Matching URLs are posted to the event bus for in-app handling.
            data.scheme!!.apply {
                // アプリ内遷移処理
                if (this.matches(ResourceUtils.getString(R.string.appScheme).toRegex()))
                    RxEventBus.post(OpenUriEvent(url))
                else {
                    try {
                        // 外部ブラウザで開く
                        ChromeCustomTabsHelper
                            .createCustomTabsIntent(context)
                            .launchUrl(
                                requireContext(),
                                Uri.parse(url)
                            )
                    } catch (e: Exception) {
                        // A launch failure is only logged. The navigation still counts as handled
                        // and is still tracked below.
                        EAPLogger.e(e)
                    }
                }
            }
        }
        // Runs for every intercepted navigation, whichever branch handled it.
        EAPBaseApplication.getInstance().trackingPage(
            ResourceUtils.getString(R.string.ga_web_store_detail),
            ScreenView(ResourceUtils.getString(R.string.ga_web_store_detail_ea))
        )
        return true
    }

    override fun callFav() {
        // Tracks the brand tab only when a brand model is present and its id is not 0. For
        // example, id 12 with name "X" formats the GA string with "12" and "X" and builds
        // ScreenView(ea, "X", "12"). A null model or id 0 tracks nothing.
        with(mPresenter.brandModel) {
            val ga: String?
            val ea: ScreenView?
            if (this != null && this.id != 0) {
                ga = ResourceUtils.getString(R.string.ga_web_store_top_brand_tab, this.id.toString(), this.name)
                ea = ScreenView(
                    ResourceUtils.getString(R.string.ga_web_store_top_brand_tab_ea),
                    this.name,
                    this.id.toString()
                )
            } else {
                ga = null
                ea = null
            }
            // Also skips tracking when the formatted GA string comes out empty.
            if (!TextUtils.isEmpty(ga) && ea != null) {
                EAPBaseApplication.getInstance().trackingPage(ga, ea)
            }
        }
    }

    override fun showProgress() {
        mBinding!!.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mBinding!!.progressLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (mLoadOn) {
            mLoadOn = false
            mPresenter.loadBrandUrl()
            callFav()
        }
        // Refreshes the action bar menu from the current page when the fragment returns, but only
        // once something has been loaded.
        if (activity !is MainActivity) {
            mBinding?.webView?.let {
                if (it.url != null) {
                    WebViewUtile.updateMenu(supportActionBar(), it)
                }
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // If the coupon link is handled by UriPageMoveManager, the menu update is skipped
                // for this page start.
                if (UriPageMoveManager.moveToAppAllCouponLinks(if(url != null) Uri.parse(url) else null, MyApplication.getInstance().mCurrentActivity))
                    return
                if (activity !is MainActivity) {
                    mBinding?.webView?.let {
                        WebViewUtile.updateMenu(supportActionBar(), it)
                    }
                }
            }
            // Both shouldOverrideUrlLoading overloads go through overrideUrlLoading, so the string
            // form used on older platforms and the request form behave the same.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return overrideUrlLoading(request.url.toString())
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideProgress()
                if (activity !is MainActivity) {
                    mBinding?.webView?.let {
                        WebViewUtile.updateMenu(supportActionBar(), it)
                    }
                }
            }

            // Every error path hides the progress overlay, so it does not stay visible after a
            // failed load.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                hideProgress()
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                hideProgress()
            }

            // The default WebViewClient implementation cancels the request, so pages with
            // certificate errors do not load; only the overlay is hidden here.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                hideProgress()
            }
        }
    }

    /**
     * Returns null while the fragment is detached. Otherwise it casts the host activity to
     * AppCompatActivity to reach its action bar.
     */
    private fun supportActionBar(): ActionBar? {
        return if (activity != null)
            (requireActivity() as AppCompatActivity).supportActionBar
        else
            null
    }

    override fun pageReload() {
        mBinding?.webView?.reload()
    }

    override fun getAnalyticsPageData(): String? {
        // Returns the GA name given to the factory, or null if none was given.
        return arguments?.getString(BUNDLE_GA_NAME)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        // A ScreenView is built only when an EA name was supplied; its label and value may still
        // be null.
        return if (arguments?.getString(BUNDLE_EA_NAME) != null) {
            ScreenView(
                arguments?.getString(BUNDLE_EA_NAME)!!,
                arguments?.getString(BUNDLE_EA_LABEL),
                arguments?.getString(BUNDLE_EA_VALUE)
            )
        } else {
            null
        }

    }

}
