/*
 * Hosts the web store in a WebView and signs the user in through an injected presenter.
 * onCreateView runs init() first, which reads the "URL" argument, attaches the clients and starts
 * loading. It then runs login(), which injects the presenter and passes it that same url, so
 * init() must come first. Every navigation goes through shouldOverrideUrlLoadingAction, which
 * sends coupon links into the app, sends non-allowed URLs to a mail app or a custom tab, and lets
 * the rest load in place. A geolocation prompt is kept in two fields until the permission result
 * answers it.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.ec

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.LocationUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.di.DaggerSsoComponent
import jp.co.dravaria.eap.example.custom.webview.di.SsoComponent
import jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentEcWebviewBinding
import jp.co.dravaria.eap.example.navigation.SideMenu
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment
import jp.mgre.core.ui.util.MGReViewUtils

import kotlin.jvm.JvmStatic

/**
 * ECサイト（ウェブストア）用WebViewFragment
 */
class EcWebViewFragment : EAPBaseFragment(), EcWebViewContract.View {
    /**
     * Set in onCreateView and never cleared here, so later reads go through ?. or !!.
     */
    private var binding: FragmentEcWebviewBinding? = null
    /**
     * Filled by init() from the "URL" argument and reused by login() and by both analytics
     * getters.
     */
    private var url: String? = null
    protected var mWebView: DefaultWebView? = null
    /**
     * Created in init(), dismissed in onPageFinished and shown again by pageReload().
     */
    private var mProgress: ProgressDialogFragment? = null

    /**
     * Filled only by initPresenter(); reading it before login() runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: EcWebViewPresenter

    /**
     * These two fields carry a pending geolocation prompt from onGeolocationPermissionsShowPrompt
     * to onRequestPermissionsResult, and the newest prompt overwrites them.
     */
    private var locationCallback: GeolocationPermissions.Callback? = null
    private var locationOrigin: String? = null

    companion object {
        const val ARGS_USE_SSO_TOKEN = "use_sso_token"
        const val ARGS_HOST_SCREEN_NAME_GA = "ARGS_HOST_SCREEN_NAME_GA"
        const val ARGS_HOST_SCREEN_NAME = "ARGS_HOST_SCREEN_NAME"
        const val ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE = "close_webview_when_complete"

        private const val REQUEST_PERMISSION_CODE = 1000

        /**
         * The URL is the host resource and the link resource joined with no separator, and the SSO
         * flag is always true.
         */
        @JvmStatic
        fun newInstance(
            linkStringResourceId: Int, hostScreenName: String?, hostScreenNameGa: String?
        ): EcWebViewFragment {
            val fragment = EcWebViewFragment()
            val arguments = Bundle()
            arguments.putBoolean(ARGS_USE_SSO_TOKEN, true)
            arguments.putString(
                "URL",
                ResourceUtils.getString(R.string.ec_site_host_url) + ResourceUtils.getString(linkStringResourceId)
            )
            arguments.putString(ARGS_HOST_SCREEN_NAME, hostScreenName)
            arguments.putString(ARGS_HOST_SCREEN_NAME_GA, hostScreenNameGa)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEcWebviewBinding.inflate(
            inflater, container, false
        )

        // If init() returns early, url stays null and login() passes null to webStoreLogin.
        init()
        login()

        return binding!!.root
    }

    private fun login() {
        initPresenter()
        mPresenter.webStoreLogin(url)
    }

    override fun init() {
        // An early return leaves mWebView and mProgress null; the client callbacks check mWebView,
        // but pageReload skips them through ?.
        if (!isAdded || activity == null) {
            return
        }
        // The "" default applies only when the key is missing or null; if arguments itself is
        // null, url is null and url!! below throws.
        url = arguments?.getString("URL", "")
        mProgress = ProgressDialogFragment.newInstance()
        mWebView = binding?.ecWebView
        mWebView!!.webViewClient = webViewClient
        mWebView!!.webChromeClient = getWebChromeClient(requireActivity())
        mWebView!!.loadUrl(url!!)

        WebViewUtile.setListener(requireActivity(), mWebView)
    }

    /**
     * The activity is captured by the returned client, and a null one makes the prompt handler
     * throw at activity!!.
     */
    protected fun getWebChromeClient(activity: Activity?): WebChromeClient {
        return object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                locationCallback = callback
                locationOrigin = origin
                // When checkPermission returns true, the site gets an immediate grant with retain
                // false, so the WebView asks again later. Otherwise the prompt stays pending until
                // onRequestPermissionsResult sees REQUEST_PERMISSION_CODE.
                if (LocationUtil.checkPermission(activity!!, REQUEST_PERMISSION_CODE)) {
                    locationCallback!!.invoke(origin, true, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A null url means no page has loaded yet, so the menu is not updated.
        binding?.ecWebView?.let { webView ->
            if (webView.url != null) {
                WebViewUtile.updateMenu(supportActionBar(), webView)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        EAPLogger.d("test:onRequestPermissionsResult$requestCode")
        // An empty permissions array, as on a cancelled request, answers nothing and the WebView
        // prompt stays pending.
        if (permissions.isNotEmpty()) {
            when (requestCode) {
                REQUEST_PERMISSION_CODE -> {
                    // Grants are rechecked through checkSelfPermission instead of grantResults. A
                    // single missing permission denies the site, and all of them must be granted
                    // before it gets a grant.
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            locationCallback!!.invoke(locationOrigin, false, false)
                            return
                        }
                    }
                    locationCallback!!.invoke(locationOrigin, true, false)
                }
            }
        }
    }

    /**
     * The getter builds a new client on each access, and only init() reads it.
     */
    protected val webViewClient: WebViewClient
        get() {
            EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)
            return object : WebViewClient() {
                // The String overload and the WebResourceRequest overload both pass their URL to
                // the same routing method, so old and new API levels behave alike.
                override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                    return shouldOverrideUrlLoadingAction(request)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    return shouldOverrideUrlLoadingAction(request.url.toString())
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (mWebView == null) {
                        return
                    }
                }

                // The dialog is dismissed only when MGReViewUtils finds a fragment manager for its
                // context.
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    if (mWebView == null) {
                        return
                    }
                    // ダイアログを消す
                    if (MGReViewUtils.getFragmentManager(mProgress!!.context) != null) {
                        mProgress!!.dismiss()
                    }
                }
            }
        }

    /**
     * Returning false lets the WebView load the URL, and returning true keeps it out. When the
     * coupon handler accepts a link, the WebView does not load it.
     */
    private fun shouldOverrideUrlLoadingAction(url: String): Boolean {
        // The coupon handler goes first. A link it accepts is never checked against the allowed
        // list.
        if (UriPageMoveManager.moveToAppAllCouponLinks(Uri.parse(url), requireActivity())) {
            return true
        } else {
            EAPLogger.d("shouldOverrideUrlLoadingAction:$url")
            // URLs that WebStoreUtility allows skip this block and reach return false, so they
            // load in this WebView.
            if (!WebStoreUtility.isAllowedEcWebview(url)) {
                // mailto links open through ACTION_SENDTO, and only when some app resolves the
                // intent.
                if (url.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                } else {
                    // Any other non-allowed URL opens in a custom tab, and true is returned even
                    // when launching fails and only a warning is logged.
                    try {
                        val customTabsIntent = ChromeCustomTabsHelper
                            .createCustomTabsIntent(requireContext())
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                    } catch (e: ActivityNotFoundException) {
                        EAPLogger.w("URLが不正です:URL=" + url + "  message:" + e.message)
                    }

                    return true
                }
            }
            return false
        }
    }

    /**
     * The DI component is cast to SsoComponent, and its inject fills mPresenter before setView
     * passes this fragment back to it.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerSsoComponent::class.java) as SsoComponent)
            .inject(this)
        mPresenter.setView(this)
    }

    /**
     * Signs the user out, opens the re-login page in a new activity, then closes the current
     * screen.
     */
    override fun proceedReLogin() {
        val baseApplication = EAPBaseApplication.getInstance()
        // ログアウトイベント送信
        baseApplication.sendLogoutEvent()
        // 保存していたアカウント情報を破棄
        SharedPreferencesManager.getInstance().resetWebStoreAccount()

        val activity:FragmentActivity =  requireActivity()

        // The re-login URL is the gbm host resource joined directly with the re-login path
        // resource.
        val url = StringBuilder()
            .append(activity.getString(R.string.gbm_host_url))
            .append(activity.getString(R.string.webview_webstore_re_login_path))
            .toString()

        val intent = Intent(activity.applicationContext, GbmWebViewActivity::class.java)
        intent.putExtra(ARGS_USE_SSO_TOKEN, true)
        intent.putExtra(ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
        intent.data = Uri.parse(url)
        // The activity starts from the application context, which is not an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.applicationContext.startActivity(intent)
        ViewAnimatorManager.startAnimation()

        val application: Application = activity.application
        (application as EAPBaseApplication).trackingPage(activity.getString(R.string.ga_web_store_reconnect))
        // RESULT_CANCELED is set before onBackPressed so that it is already the result when the
        // activity finishes.
        activity.setResult(Activity.RESULT_CANCELED)
        requireActivity().onBackPressed()
    }

    override fun showLoginError(message: String) {
        var dialog: SimpleDialogFragment = SimpleDialogFragment.newInstance(message)
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
    }

    override fun onStart() {
        super.onStart()
        // The flag is true from onStart until onDestroy. onStop does not reset it, so it stays
        // true while the fragment is in the background.
        EAPBaseApplication.getInstance().mNotStartPopup = true
        EAPLogger.d("mNotStartPopup : true")
    }

    override fun onDestroy() {
        super.onDestroy()
        EAPBaseApplication.getInstance().mNotStartPopup = false
        EAPLogger.d("mNotStartPopup : false")
    }

    // ActionBar取得
    private fun supportActionBar(): ActionBar? {
        return (requireActivity() as AppCompatActivity).supportActionBar
    }

    fun getTargetWebView() : WebView? {
        return binding?.ecWebView
    }

    override fun moveToPasswordRegister() {
        WebStoreUtility.openPasswordRegisterWebView(requireActivity())
    }

    /**
     * The host screen argument wins. Otherwise url is compared with the stored search URL, then
     * the cart URL, then looked up in SideMenu. Because url must be non-empty, a missing
     * preference, which reads as "", never matches.
     */
    override fun getAnalyticsPageData(): String? {
        return if (arguments?.getString(ARGS_HOST_SCREEN_NAME) != null) {
            arguments?.getString(ARGS_HOST_SCREEN_NAME)
        } else {
            if (url != null && url!!.isNotEmpty()) {
                val searchUrl =
                    SharedPreferencesManager.getInstance().get("webstore_search", "")
                if (url == searchUrl) {
                    return getString(R.string.ga_web_store_search)
                }
                val cartUrl = SharedPreferencesManager.getInstance().get("webstore_cart", "")
                if (url == cartUrl) {
                    return getString(R.string.ga_web_store_cart)
                }
                // This call's value is the result of the else branch.
                SideMenu.analyticsName(url!!, true)
            } else {
                null
            }
        }
    }

    /**
     * The GA screen view follows the same order but has no cart check, uses false for SideMenu,
     * and returns null when nothing matches.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        val hostScreenNameGa = arguments?.getString(ARGS_HOST_SCREEN_NAME_GA)
        return if (hostScreenNameGa != null) {
            ScreenView(hostScreenNameGa, null, null)
        } else {
            if (url != null && url!!.isNotEmpty()) {
                val searchUrl =
                    SharedPreferencesManager.getInstance().get("webstore_search", "")
                if (url == searchUrl) {
                    return ScreenView(getString(R.string.ga_web_store_search_ea), null, null)
                }
                var gaName: String? = SideMenu.analyticsName(url!!, false)
                if (gaName != null) {
                    return ScreenView(gaName, null, null)
                }
            }
            null
        }
    }

    override fun pageReload() {
        // The progress dialog shown here is dismissed again by onPageFinished once the reload
        // completes.
        mProgress?.showProgress(requireActivity())
        mWebView?.reload()
    }
}
