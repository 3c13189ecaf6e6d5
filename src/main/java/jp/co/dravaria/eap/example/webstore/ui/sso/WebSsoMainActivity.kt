/*
 * Hosts a WebView for pages opened through `newInstance`, passing the `ITEM_URL` and
 * `LOAD_URL_PARAMETER` extras to the presenter through `setUrl`. `onCreate` must inject first,
 * then bind the view, then configure the WebView in `init`, because `mPresenter` and `binding` are
 * `lateinit`. Every link the page follows goes through `overrideUrlLoading`. It lets the WebView
 * load the link itself only when the presenter's `isOpenBaseDmUrl` accepts it. Otherwise it sends
 * the link to an app coupon screen, a separate EC WebView, the app's URI event bus, or Custom
 * Tabs, adding analytics or `dmParameter` query values on the way.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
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
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.ActivityEcWebviewBinding
import jp.co.dravaria.eap.example.webstore.di.DaggerWebStoreComponent
import jp.co.dravaria.eap.example.webstore.di.WebStoreComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

class WebSsoMainActivity : EAPBaseActivity(), WebSsoMainContract.View {

    internal lateinit var binding: ActivityEcWebviewBinding

    @Inject
    internal lateinit var mPresenter: WebSsoMainPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerWebStoreComponent::class.java) as WebStoreComponent).inject(this)

        initPresenter()
        binding = DataBindingUtil.setContentView<ActivityEcWebviewBinding>(this, R.layout.activity_ec_webview)

        //Setup the custom toolbar
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.let {
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }
        // The listener returns true for every item, so toolbar clicks never reach other handlers;
        // only `reload` does anything.
        binding.toolbarTop.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.reload -> {
                    binding.ecWebView.reload()
                }
            }
            true
        }

        //Setup the view
        mPresenter.setUrl(intent.getStringExtra(ITEM_URL), intent.getStringExtra(LOAD_URL_PARAMETER))
        init(null)
        WebViewUtile.setListener(this, binding.ecWebView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set above; its handling is left to `WebViewUtile`
        // with the current WebView.
        if (item.itemId == android.R.id.home) {
            WebViewUtile.onOptionsItemSelected(this, binding.ecWebView)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * `showProgress` and `hideProgress` are empty, so the many `hideProgress` calls from the
     * client callbacks and `loadWebView` have no visible effect.
     */
    override fun showProgress(){
        return
    }

    override fun hideProgress(){
        return
    }

    /**
     * The getter builds a new client object on each read; `init` reads it once per call.
     */
    private val webViewClient: WebViewClient
        get() {
            EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)
            return object : WebViewClient() {
                // The older string overload and the newer request overload both go through
                // `overrideUrlLoading`, so routing is the same on every API level.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return overrideUrlLoading(url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return overrideUrlLoading(request.url.toString())
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    hideProgress()
                    WebViewUtile.updateMenu(supportActionBar, view)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    hideProgress()
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    hideProgress()
                }

                // The base `WebViewClient` implementation cancels the request, so pages with
                // certificate errors do not load.
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    super.onReceivedSslError(view, handler, error)
                    hideProgress()
                }

                // The menu is refreshed both when a page starts and when it finishes, so
                // back/forward state follows the navigation.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if(view==null) return
                    WebViewUtile.updateMenu(supportActionBar, view)
                }

                // The body is empty and does not call super, so this code neither proceeds with
                // nor cancels the auth handler.
                override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                }
            }
        }


    fun reload() {
        binding.ecWebView.reload()
    }

    fun initPresenter() {
        mPresenter.setView(this)
    }

    override fun init(iconType: String?) {
        binding.ecWebView.apply {
            setUserAgent(this)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The `this@WebSsoMainActivity` qualifier is needed because inside `apply` a bare
            // `webViewClient` would be the WebView's own property.
            webViewClient = this@WebSsoMainActivity.webViewClient
            webChromeClient = WebChromeClient()
        }
    }

    override fun loadWebView(url: String) {
        EAPLogger.d("URL: $url")
        binding.ecWebView.loadUrl(url)
        hideProgress()
    }

    /**
     * Rebuilds the URL with `BaroqueWebUtil.appendECParameter`. When no parameter is given, the
     * `ga_param_content_value_formtab` string is used as the value.
     */
    private fun addAnalyticsParameters(url: String, parameter: String?): String {
        return BaroqueWebUtil.appendECParameter(
                Uri.parse(url).buildUpon(),
                false,
                parameter ?: ResourceUtils.getString(R.string.ga_param_content_value_formtab)
        ).build().toString()
    }


    /**
     * Returns true to stop the WebView's own load and false to let it load `url` unchanged. Only
     * one path returns false, the `isOpenBaseDmUrl` check.
     */
    private fun overrideUrlLoading(url: String): Boolean {
        // Coupon links are checked before anything else and take priority over all later routing.
        if (UriPageMoveManager.moveToAppAllCouponLinks(Uri.parse(url), this)) {
            return true
        }

        // This branch runs only when the page passed in at launch equals one of three base URLs
        // exactly, as whole strings. A different query string or trailing slash falls through to
        // the general path below.
        if (mPresenter.url == ResourceUtils.getString(R.string.diagnose_base_url)
                || mPresenter.url == ResourceUtils.getString(R.string.skeleton_base_url)
                || mPresenter.url == ResourceUtils.getString(R.string.horoscopes_base_url)
        ) {
            // The destination host decides the result. On the EC site host, five GA values are
            // copied from the launch URL. On the `cubki_url` host, `dmParameter` is added. Any
            // other host keeps `url` unchanged.
            var addParamUrl: String = try {
                val baseHost = Uri.parse(url).host
                if (baseHost == Uri.parse(ResourceUtils.getString(R.string.ec_site_host_url)).host) {
                    // 元のURLのGAパラメータを遷移先へ引き継ぐ
                    val originUrl = Uri.parse(mPresenter.url)
                    // `appendQueryParameter` adds keys and never replaces them, so a destination
                    // that already has a key `k` ends up with it twice, e.g. `?k=a` becomes
                    // `?k=a&k=b`.
                    Uri.parse(url).buildUpon()
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_medium) ,originUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_medium)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_source) , originUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_source)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_campaign),originUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_campaign)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_ecmedia) ,originUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_ecmedia)))
                            .appendQueryParameter(ResourceUtils.getString(R.string.ga_param_content) ,originUrl.getQueryParameter(ResourceUtils.getString(R.string.ga_param_content)))
                            .build().toString()
                } else if (baseHost == Uri.parse(ResourceUtils.getString(R.string.cubki_url)).host) {
                    //---------------------------------------------------------------------
                    // 遷移先が cubkiのURLの場合
                    //---------------------------------------------------------------------
                    Uri.parse(url).buildUpon().apply {
                        // `dmParameter` is added under the `base_url_move_key` key only when it is
                        // non-null.
                        mPresenter.dmParameter?.let { appendQueryParameter(ResourceUtils.getString(R.string.base_url_move_key), it) }
                    }.build().toString()
                } else {
                    url
                }
            } catch (e: Exception) {
                // Any parsing or building error is logged, and the code falls back to the
                // unmodified `url`.
                EAPLogger.e(e)
                url
            }
            EAPLogger.d("isDmLoader loadURL:" + url + "::" + addParamUrl)
            // Returning false makes the WebView load the original `url`, not `addParamUrl`, so the
            // values added above are not used in this case.
            if (mPresenter.isOpenBaseDmUrl(addParamUrl)) return false

            // This runs for every host case that reaches here, using
            // `WebStoreUtility.appendParameter`'s own format.
            if (mPresenter.dmParameter != null) {
                addParamUrl = WebStoreUtility.appendParameter(addParamUrl, mPresenter.dmParameter)
            }
            if (WebStoreUtility.isAllowedEcWebview(addParamUrl)) {
                // When the login dialog is shown, the EC view is not opened. Otherwise, and for
                // URLs that are not allowed, the code still goes on to `openEcWebView`.
                if (WebStoreUtility.showLoginDialog(addParamUrl, supportFragmentManager, 1)) {
                    return true
                }
            }
            WebStoreUtility.openEcWebView(addParamUrl, this)

            // Nothing in this branch is tracked, unlike the general path below.
            return true
        }

        // General path: `dmParameter` is appended whenever it is present.
        var addParamUrl: String = if (mPresenter.dmParameter != null) WebStoreUtility.appendParameter(url, mPresenter.dmParameter) else url

        if (WebStoreUtility.isAllowedEcWebview(addParamUrl)) {
            // ECのWebViewで開く場合は解析用パラメータを付与
            if (mPresenter.dmParameter == null && !url.contains("${ResourceUtils.getString(R.string.ga_param_source)}=${ResourceUtils.getString(R.string.ga_param_source_value)}")) {
                addParamUrl = addAnalyticsParameters(addParamUrl, Uri.parse(binding.ecWebView.url ?: "").getQueryParameter(ResourceUtils.getString(R.string.ga_param_content)))
            }
            WebStoreUtility.openEcWebView(addParamUrl, this)
        } else {
            // アプリのスキームはアプリ内で処理し、それ以外はCustom Tabsで開く
            val scheme = Uri.parse(addParamUrl).scheme!!
            // The scheme is read from addParamUrl, but the event and Custom Tabs receive the
            // original url without dmParameter.
            if (Regex(ResourceUtils.getString(R.string.appScheme)).matches(scheme)) {
                RxEventBus.post(OpenUriEvent(url))
            } else {
                ChromeCustomTabsHelper.createCustomTabsIntent(this).launchUrl(this, Uri.parse(url))
            }
        }
        // This runs for both the EC and the external case, recording one page view for each link
        // routed by the general path.
        EAPBaseApplication.getInstance().trackingPage(
                ResourceUtils.getString(R.string.ga_web_store_detail),
                ScreenView(ResourceUtils.getString(R.string.ga_web_store_detail_ea))
        )
        return true
    }

    /**
     * Appends the resource string to the WebView's existing user agent, separated by a space. Each
     * call adds it again, and `onCreate` calls `init` once.
     */
    private fun setUserAgent(webView: WebView) {
        val value = webView.settings.userAgentString
        EAPLogger.d("Set Webview UserAgent: $value${resources.getString(R.string.user_agent_for_company_navi_off)}")
        webView.settings.userAgentString = "$value ${resources.getString(R.string.user_agent_for_company_navi_off)}"
    }

    /**
     * {@link KeyEvent.KEYCODE_BACK}が押された時の処理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On back, the WebView's history is used first. The activity's default back handling runs
        // only when the binding exists and there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 戻るボタンが押されて、WebViewが戻れる状況の時
            if (this::binding.isInitialized && binding.ecWebView.canGoBack()) {
                binding.ecWebView.goBack()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getAnalyticsPageData(): String? {
        return intent.getStringExtra(BUNDLE_GA_NAME) ?: null
    }

    /**
     * A screen view is returned only when the `BUNDLE_EA_NAME` extra was set.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        return if (intent.getStringExtra(BUNDLE_EA_NAME) != null) {
            ScreenView(intent.getStringExtra(BUNDLE_EA_NAME) ?: "")
        } else null
    }

    companion object {

        /**
         * Intent extra keys written by `newInstance` and read in `onCreate` and the analytics
         * getters.
         */
        const val ITEM_URL = "ITEM_URL"

        const val BUNDLE_GA_NAME = "BUNDLE_GA_NAME"
        const val BUNDLE_EA_NAME = "BUNDLE_EA_NAME"

        const val LOAD_URL_PARAMETER = "LOAD_URL_PARAMETER"

        /**
         * インテントを取得
         *
         * @param url url
         * @return Intent intent
         */
        fun newInstance(url: String, ga: String? = null, ea: String? = null, parameter: String? = null): Intent {
            // The intent is built with the application instance as its context. Null optional
            // arguments are stored as null extras, which read back as null.
            return Intent(MyApplication.instance, WebSsoMainActivity::class.java).apply {
                putExtra(ITEM_URL, url)
                putExtra(BUNDLE_GA_NAME, ga)
                putExtra(BUNDLE_EA_NAME, ea)
                putExtra(LOAD_URL_PARAMETER, parameter)
            }
        }
    }
}
