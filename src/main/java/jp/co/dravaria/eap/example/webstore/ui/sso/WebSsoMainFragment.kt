/*
 * Hosts a WebView whose starting URL, analytics names, parameter and icon type come from the
 * arguments built by newInstance. onCreateView hands the URL and parameter to the presenter, and
 * the presenter later calls loadWebView. That load starts when the fragment becomes visible: at
 * once if it is already resumed, otherwise through the mLoadOn flag, which onResume consumes.
 * After the user first touches the page, overrideUrlLoading routes each link to coupon handling,
 * an EC web view, an app-scheme event or a Custom Tab. The swipe-refresh spinner serves as the
 * progress indicator and is cleared when a page finishes or any error arrives.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentWebViewBinding
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanActivity
import jp.co.dravaria.eap.example.webstore.di.DaggerWebStoreComponent
import jp.co.dravaria.eap.example.webstore.di.WebStoreComponent
import jp.elteFen.core.ui.behavior.BottomNavigationBehavior
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class WebSsoMainFragment : EAPBaseFragment(), WebSsoMainContract.View {

    /**
     * Stays null until the first onCreateView and is then kept for the fragment's lifetime, so a
     * recreated view reuses the same WebView and page; the `!!` uses depend on that first
     * inflation.
     */
    private var mBinding: FragmentWebViewBinding? = null

    /**
     * Injected in onCreate before initPresenter reads it, since a lateinit read before injection
     * throws.
     */
    @Inject
    internal lateinit var mPresenter: WebSsoMainPresenter

    /**
     * Becomes true on the first ACTION_DOWN; until then overrideUrlLoading returns false, so
     * navigations the page starts on its own stay in this WebView.
     */
    private var mWebViewTouched: Boolean = false

    /**
     * Marks a load that was requested while the fragment was not resumed, so onResume can run it
     * once.
     */
    private var mLoadOn = false

    /**
     * Each read builds a new client object; init reads it once per WebView.
     */
    private val webViewClient: WebViewClient
        get() {
            EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)
            return object : WebViewClient() {
                // Both overloads route to the same handler, so older and newer WebView versions
                // make the same decision.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                        overrideUrlLoading(url)

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        overrideUrlLoading(request.url.toString())

                // Every terminal event below clears the spinner, so a failed load never leaves it
                // spinning.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    hideProgress()
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    hideProgress()
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    hideProgress()
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    super.onReceivedSslError(view, handler, error)
                    hideProgress()
                }

                // Cancels any HTTP auth challenge instead of prompting for credentials.
                override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                    handler.cancel()
                    hideProgress()
                }
            }
        }

    /**
     * 再読み込み
     */
    fun reload() {
        // Does nothing if the view has not been inflated yet.
        mBinding?.webView?.let { it.reload() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerWebStoreComponent::class.java) as WebStoreComponent)
                .inject(this)
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Viewの保存
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
            // With no arguments bundle, both values reach the presenter as null.
            mPresenter.setUrl(arguments?.getString(ITEM_URL), arguments?.getString(LOAD_URL_PARAMETER))
            init(arguments?.getString(BUNDLE_ICON_TYPE))
            mWebViewTouched = false
        }
        return mBinding!!.root
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    override fun init(iconType: String?) {
        mBinding?.apply {
            val webView = webView

            // The user agent is set here, before any page loads, so every request carries it.
            setUserAgent(webView) //UserAgentの設定

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.webViewClient = webViewClient
            webView.webChromeClient = WebChromeClient()

            // A pull-to-refresh reloads whatever URL the WebView currently shows, which may differ
            // from the starting URL.
            swipeRefreshLayout.setOnRefreshListener {
                webView.loadUrl(webView.url.toString())
            }

            // ユーザーが画面に触れたかを記録する
            webView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mWebViewTouched = true
                }
                // Returning false leaves the touch unconsumed, so scrolling and taps still reach
                // the page.
                false
            }


            // The scan shortcut is enabled only for the exact "item" icon type; any other value,
            // including null, leaves the icon as the layout defines it.
            if (iconType == ICON_TYPE_ITEM) {
                searchIcon.visibility = View.VISIBLE
                searchIcon.setOnClickListener {
                    // 商品起動
                    startActivity(ScanActivity.createBarcodeIntent())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BottomNavigationBehavior.setFragmentBtnView(mBinding?.searchIcon, activity?.findViewById(R.id.bottomNavigation))
        // The flag is cleared before loading, so each deferred request triggers exactly one load.
        if (mLoadOn) {
            mLoadOn = false
            mPresenter.loadUrl()
        }
    }

    /**
     * The URL is loaded only while attached to an activity, but the spinner is cleared either way.
     */
    override fun loadWebView(url: String) {
        if (activity != null) {
            EAPLogger.d("URL: $url")
            mBinding!!.webView.loadUrl(url)
        }
        hideProgress()
    }

    /**
     * Uses the given content value, or the resource default when it is null, as the parameter for
     * BaroqueWebUtil.appendECParameter, and returns the rebuilt URL string.
     */
    private fun addAnalyticsParameters(url: String, parameter: String?): String {
        return BaroqueWebUtil.appendECParameter(Uri.parse(url)
                .buildUpon(), false, parameter
                ?: ResourceUtils.getString(R.string.ga_param_content_value_formtab))
                .build()
                .toString()
    }

    /**
     * UrlLoading.
     *
     * @param urlString URL
     * @return WebViewで読み込ませない場合true
     */
    @SuppressLint("NewApi")
    private fun overrideUrlLoading(urlString: String): Boolean {
        // True is returned when the coupon manager acts on the link, so the WebView does not load
        // it.
        if (UriPageMoveManager.moveToAppAllCouponLinks(Uri.parse(urlString), requireActivity()))
            // When the coupon manager handles the link, true keeps the WebView from loading it.
            return true
        // ユーザーの操作なら処理継続
        if (!mWebViewTouched) {
            return false
        }

        // 診断系のURLの場合は遷移先のhostに応じてパラメータを付与してから開く
        if (mPresenter.url == ResourceUtils.getString(R.string.diagnose_base_url)
                || mPresenter.url == ResourceUtils.getString(R.string.skeleton_base_url)
                || mPresenter.url == ResourceUtils.getString(R.string.horoscopes_base_url)) {
            var openLoadEcUrl: String
            try {
                val host = Uri.parse(urlString).host
                val baseUrl = Uri.parse(mPresenter.url)
                val ecUrl = Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url))
                val cubkiUrl = Uri.parse(ResourceUtils.getString(R.string.cubki_url))
                // For an EC-host link, five analytics keys are copied from the base URL's query.
                // For example, if the base URL carries the medium key with value a, the target
                // gains that key=a after its own query.
                if (host == ecUrl.host) {
                    openLoadEcUrl = Uri.parse(urlString).buildUpon()
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_medium), baseUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_medium)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_source), baseUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_source)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_campaign), baseUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_campaign)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_ecmedia), baseUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_ecmedia)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_content), baseUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_content)))
                            .build().toString()
                } else if (host == cubkiUrl.host) {
                    // For the other host, the presenter's parameter is appended under the move key
                    // only when that parameter is non-null.
                    openLoadEcUrl = Uri.parse(urlString).buildUpon().apply {
                        mPresenter.dmParameter?.let { appendQueryParameter(ResourceUtils.getString(R.string.base_url_move_key), it) }
                    }.build().toString()
                } else {
                    openLoadEcUrl = urlString
                }
            } catch (e: Exception) {
                EAPLogger.e(e)
                openLoadEcUrl = urlString
            }

            EAPLogger.d("isDmLoader loadURL:$urlString::$openLoadEcUrl")
            // Returning false makes the WebView load the original urlString, not the rewritten
            // openLoadEcUrl.
            if (mPresenter.isOpenBaseDmUrl(openLoadEcUrl)) {
                return false
            } else {
                val loadEcUrl = if (mPresenter.dmParameter != null) {
                    WebStoreUtility.appendParameter(openLoadEcUrl, mPresenter.dmParameter)
                } else {
                    openLoadEcUrl
                }
                val isAllowedEcWebView = WebStoreUtility.isAllowedEcWebview(loadEcUrl)
                if (isAllowedEcWebView) {
                    // If the login dialog is shown, the flow stops here; otherwise the EC web view
                    // opens, and a disallowed URL opens it directly.
                    val isLoginDialogAction = WebStoreUtility.showLoginDialog(loadEcUrl, childFragmentManager, 1)
                    if (isLoginDialogAction) {
                        // ログインダイアログを表示した場合はここで終了
                        return true
                    }
                }
                WebStoreUtility.openEcWebView(loadEcUrl, context)
                return true
            }
        }
        // Every other starting URL takes this path: add the presenter's parameter if present, then
        // pick one of three handlers.
        var loadUrl: String
        if (mPresenter.dmParameter != null) {
            loadUrl = WebStoreUtility.appendParameter(urlString, mPresenter.dmParameter)
        } else {
            loadUrl = urlString
        }
        val isAllowedEcWebView = WebStoreUtility.isAllowedEcWebview(loadUrl)
        if (isAllowedEcWebView) {
            // DMパラメータがない場合
            if (mPresenter.dmParameter == null) {
                // トラッキング
                if (!urlString.contains(ResourceUtils.getString(R.string.ga_param_source)
                                + "=" + ResourceUtils.getString(R.string.ga_param_source_value))) {
                    // tabのGAを付与
                    val webViewUrl = mBinding?.webView?.url ?: ""
                    val uri = Uri.parse(webViewUrl)
                    val contentVal = uri.getQueryParameter(ResourceUtils.getString(R.string.ga_param_content))
                    loadUrl = addAnalyticsParameters(loadUrl, contentVal)
                }
            }
            val isLoginDialogAction = WebStoreUtility.showLoginDialog(loadUrl, childFragmentManager, 1)
            if (!isLoginDialogAction) {
                WebStoreUtility.openEcWebView(loadUrl, context)
            }
        } else if (Regex(ResourceUtils.getString(R.string.appScheme)).matches(Uri.parse(loadUrl).scheme!!)) {
            RxEventBus.post(OpenUriEvent(urlString))
        } else {
            // Links that are neither EC nor app-scheme leave the app in a Custom Tab.
            val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
            customTabsIntent.launchUrl(requireContext(), Uri.parse(urlString))
        }
        // Recorded once for every link this path handles, whichever of the three handlers ran; the
        // diagnose branch above returns before reaching it.
        EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_web_store_detail), ScreenView(ResourceUtils.getString(R.string.ga_web_store_detail_ea)))
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible triggers a load; becoming hidden changes nothing.
        if (isVisibleToUser) {
            EAPLogger.d("setUserVisibleHint isResumed:" + isResumed)
            if (isResumed) {
                mPresenter.loadUrl()
            } else {
                EAPLogger.d("setUserVisibleHint")
                mLoadOn = true
            }
        }
    }

    override fun showProgress() {
        mBinding?.swipeRefreshLayout?.isRefreshing = true
    }

    override fun hideProgress() {
        mBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    private fun setUserAgent(webView: WebView) {
        val userAgent = webView.settings.userAgentString
        EAPLogger.d("Set Webview UserAgent: $userAgent${resources.getString(R.string.user_agent_for_company_navi_off)}")
        // Appends a space and the configured suffix to the WebView's existing user agent.
        webView.settings.userAgentString = "$userAgent ${resources.getString(R.string.user_agent_for_company_navi_off)}"
    }

    override fun getAnalyticsPageData(): String? {
        return arguments?.getString(BUNDLE_GA_NAME)
    }

    /**
     * Returns a ScreenView only when an EA name was supplied to newInstance.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        if (arguments?.getString(BUNDLE_EA_NAME) != null) {
            return ScreenView(arguments?.getString(BUNDLE_EA_NAME)!!)
        }
        return null
    }

    /**
     * Bundle keys shared by newInstance, which writes them, and by onCreateView and the analytics
     * getters, which read them.
     */
    companion object {
        /**
         * webViewに渡す引数名.
         */
        const val ITEM_URL = "ITEM_URL"

        const val BUNDLE_GA_NAME = "BUNDLE_GA_NAME"

        const val BUNDLE_EA_NAME = "BUNDLE_EA_NAME"

        const val LOAD_URL_PARAMETER = "LOAD_URL_PARAMETER"

        const val BUNDLE_ICON_TYPE = "BUNDLE_ICON_TYPE"

        const val ICON_TYPE_ITEM = "item"

        /**
         * newInstance.
         *
         * @param url       URL
         * @param ga        GA
         * @param ea        EA
         * @param parameter Parameter
         * @param iconType  iconType
         * @return Fragment
         */
        fun newInstance(url: String, ga: String? = null, ea: String? = null, parameter: String? = null, iconType: String? = null): WebSsoMainFragment {
            val fragment = WebSsoMainFragment()

            EAPLogger.d("BaseWebViewFragment url:$url")
            // Optional values left null are stored as null and later read back as null.
            val bundle = Bundle().apply {
                putString(ITEM_URL, url)
                putString(BUNDLE_GA_NAME, ga)
                putString(BUNDLE_EA_NAME, ea)
                putString(LOAD_URL_PARAMETER, parameter)
                putString(BUNDLE_ICON_TYPE, iconType)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
