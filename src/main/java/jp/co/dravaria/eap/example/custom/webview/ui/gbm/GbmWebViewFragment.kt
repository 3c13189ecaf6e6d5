/*
 * Shows pages from the gbm host in an embedded WebView and turns the presenter's decisions into
 * Android actions such as dialogs, shares, intents, settings screens and closing the activity. On
 * view creation the fragment reads its arguments and sets up the WebView with JavaScript, no cache
 * and its own client. It then injects the presenter through Dagger and asks it to load the start
 * URL. Each navigation goes first to the coupon-link mover and then to the presenter's handleUrl,
 * and the presenter calls back through the View contract methods below. When a page finishes, the
 * client may clear history, sends analytics for recognised paths, refreshes the action bar and
 * hides the progress dialog.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.net.toUri

import java.net.URISyntaxException

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.di.DaggerSsoComponent
import jp.co.dravaria.eap.example.custom.webview.di.SsoComponent
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebView
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentGbmWebviewBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class GbmWebViewFragment : EAPBaseFragment(), GbmWebViewContract.View, WebStoreLoginDialogFragment.ResultListener {
    /**
     * Dagger field injection needs a non-private field, and JvmField exposes this one as a plain
     * Java field. It stays null until either initPresenter overload runs inject(this).
     */
    @JvmField
    @Inject
    var mPresenter: GbmWebViewPresenter? = null
    /**
     * Holds the inflated layout and is null until onCreateView runs.
     */
    private var binding: FragmentGbmWebviewBinding? = null

    /**
     * Refers to the same view as binding.gbmWebView once init has assigned it.
     */
    protected var mWebView: GbmWebView? = null
    /**
     * Created in init and shown by pageReload; the page-finished callback dismisses it.
     */
    private var mProgress: ProgressDialogFragment? = null

    /**
     * Set by backMyPage and consumed by onPageFinishedAction, so history is cleared only after the
     * next page has finished loading, not when the load starts.
     */
    var clearHistory = false
    var gestureDetector: GestureDetector? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGbmWebviewBinding.inflate(inflater, container, false)
        init()
        // The non-null assertion holds because binding was assigned two lines above.
        return binding!!.root
    }

    private fun init() {
        mProgress = ProgressDialogFragment.newInstance()
        val url = arguments?.getString("URL", "")
        // Falls back to false through the elvis operator when there is no arguments bundle at all,
        // as well as when the key is absent.
        val closeWebViewWhenComplete = arguments?.getBoolean(ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, false) ?: false
        val useSsoToken = arguments?.getBoolean(ARGS_USE_SSO_TOKEN, false) ?: false
        // Becomes an empty string when the key or the bundle is missing, so initPresenter always
        // receives a non-null String.
        val ecReLoginEmail = arguments?.getString(ARGS_HOST_EC_RE_LOGIN) ?: ""
        binding?.gbmWebView?.let { webView ->
            mWebView = webView
            WebViewUtile.setListener(requireActivity(), webView)
            webView.settings.javaScriptEnabled = true
            // The webViewClient getter builds a new client object each time it is read, and this
            // read is the one the WebView keeps.
            webView.webViewClient = webViewClient
            webView.webChromeClient = WebChromeClient()
            // LOAD_NO_CACHE makes every load skip the HTTP cache and go to the network.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Must run before the next line: the injection that fills mPresenter happens inside it,
        // and without it the non-null assertion throws.
        initPresenter(closeWebViewWhenComplete, useSsoToken, ecReLoginEmail)
        mPresenter!!.loadPage(url)
    }

    override fun onResume() {
        super.onResume()
        val webView = binding?.gbmWebView
        // Before the first load the WebView has no URL, so the menu is not updated yet.
        if (webView?.url != null) {
            WebViewUtile.updateMenu(supportActionBar(), webView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button is handed to WebViewUtile and reported as consumed; other items go
            // to the superclass.
            android.R.id.home -> mWebView?.let { WebViewUtile.onOptionsItemSelected(requireActivity(), it) }
            else -> return super.onOptionsItemSelected(item)
        }
        return true

    }

    /**
     * WebViewClientを取得します。
     *
     * @return WebViewClient
     */
    protected val webViewClient: WebViewClient
        get() {
            // Logs the device SDK level each time the client is built.
            EAPLogger.d("24:Build:" +    Build.VERSION.SDK_INT);
            return object : WebViewClient() {


                /**
                 * Older platforms call this String overload and newer ones call the
                 * WebResourceRequest overload; both go through the same decision, so the rules
                 * apply on either.
                 */
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return shouldOverrideUrlLoadingAction(url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return shouldOverrideUrlLoadingAction(request.url.toString())
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mWebView?.let {
                        WebViewUtile.updateMenu(supportActionBar(), it)
                    }

                }

                /**
                 * History is cleared before super runs, while analytics and the menu update come
                 * after, so the menu reflects the cleared back stack.
                 */
                override fun onPageFinished(view: WebView, url: String) {
                    onPageFinishedAction()
                    super.onPageFinished(view, url)
                    sendGAScreenName(url)
                    mWebView?.let {
                        WebViewUtile.updateMenu(supportActionBar(), it)
                    }
                    // fragmentManager is non-null only while the progress dialog is attached,
                    // which is after pageReload showed it, so finishes of loads that did not show
                    // it skip the dismiss.
                    if (mProgress?.fragmentManager != null) {
                        mProgress?.dismiss()
                    }
                }
            }
        }

    private fun shouldOverrideUrlLoadingAction(url: String): Boolean {
        // Returning false lets the WebView load the URL itself when the fragment is detached.
        if (activity == null) {
            return false
        }
        // A true result from the coupon-link move returns true, so the WebView does not load the
        // URL itself.
        if (UriPageMoveManager.moveToAppAllCouponLinks(Uri.parse(url), activity)) {
            return true
        }
        EAPLogger.d("shouldOverrideUrlLoadingAction:$url")

        // encodedPath replaces any path already in the host URL, whereas getUri and backMyPage
        // append to it. Builder.build makes the path absolute because the URI has a scheme and
        // authority.
        val heuristicEntry = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
            .encodedPath(getString(R.string.webview_mypage_path)).build()
        // A true result from the presenter keeps the WebView from loading the URL itself.
        return mPresenter!!.handleUrl(url, heuristicEntry, getString(R.string.webview_scheme))
    }

    private fun onPageFinishedAction() {
        // Without an action bar the flag stays set, and history is kept until a later page
        // finishes while an action bar exists.
        if (clearHistory && supportActionBar() != null) {
            clearHistory = false
            mWebView!!.clearHistory()
            // After history is cleared, the up indicator becomes a close icon.
            supportActionBar()?.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }
    }

    /**
     * Used by init to pass the launch arguments. The override further down only injects the
     * presenter and sets the view.
     */
    private fun initPresenter(closeWebViewWhenComplete: Boolean, useSsoToken: Boolean, ecReLoginEmail: String) {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerSsoComponent::class.java) as SsoComponent)
            .inject(this)
        // The view is attached before the option setters run, which is the same order the
        // no-argument initPresenter overload uses.
        mPresenter!!.setView(this)
        mPresenter?.setEcReLogin(ecReLoginEmail)
        mPresenter!!.setCloseWebViewWhenComplete(closeWebViewWhenComplete)
        mPresenter!!.setUseSsoToken(useSsoToken)
    }

    private fun supportActionBar(): ActionBar? {
        if (activity == null) {
            return null
        }
        // The cast requires the host activity to be an AppCompatActivity; with any other host it
        // throws ClassCastException.
        return (requireActivity() as AppCompatActivity).supportActionBar
    }

    override fun showPage(strId: Int, passId: Int, header: Map<String, String>, ssoOn: Boolean) {
        // Joins the two resource strings with no separator, adds "?" and then each header entry as
        // key=value followed by "&". For a map {a=1, b=2} the URL ends "?a=1&b=2&", and with an
        // empty map it ends in "?".
        val builder = StringBuilder()
        builder.append(getString(strId)).append(getString(passId)).append("?")
        for (key in header.keys) {
            builder.append(key).append("=").append(header[key]).append("&")
        }
        // The SSO flag is set before loadPage, so the load triggered here uses the new value.
        mPresenter!!.setUseSsoToken(ssoOn)
        mPresenter!!.loadPage(builder.toString())
    }

    override fun showPage(url: String?, header: Map<String, String>?) {
        // A null URL becomes an empty string and a null header becomes an empty map.
        mWebView!!.loadUrl(url ?: "", header ?: mapOf<String,String>())
    }


    override fun showDialog(
        messageResId: Int,
        hasCancel: Boolean,
        moveToUrl: String?
    ) {
        // The cancel button appears only when hasCancel is true, and tapping it does nothing
        // beyond closing the dialog.
        val fragment = AlertDialogFragment.newInstance(
            null, getString(messageResId),
            getString(R.string.dialog_ok),
            if (hasCancel) getString(R.string.dialog_cancel) else null, object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    mPresenter!!.afterPositiveButtonClick(moveToUrl)
                }

                override fun onNegativeButtonClick() {

                }
            }
        )
        // The dialog cannot be dismissed with back or an outside tap, so the user has to choose a
        // button.
        fragment.isCancelable = false
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(fragment, null)
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, but a dialog added then can be lost when the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun backMyPage(
        moveToUrl: String?
    ) {
        val activity = activity
        // The work runs on the UI thread, and if the fragment is detached nothing happens.
        activity?.runOnUiThread {
            // A non-empty target hands navigation to the main view. Otherwise the my page is
            // reloaded, and its history is cleared once it finishes loading.
            if (moveToUrl != null && moveToUrl.length > 0) {
                MyApplication.moveToMainView(Uri.parse(moveToUrl))
            } else {
                clearHistory = true
                // appendEncodedPath keeps any path already in the host URL, which differs from the
                // replace done in shouldOverrideUrlLoadingAction.
                val url = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
                    .appendEncodedPath(getString(R.string.webview_mypage_path))
                    .build()
                mPresenter!!.loadPage(url.toString())
            }
        }
    }

    override fun shareContent(id: String, pin: String) {
        // Formats id and pin into the copy_text resource and offers the result through the system
        // share chooser.
        val shareBody = getString(R.string.copy_text, id, pin)
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setText(shareBody)
            .setType("text/plain")
            .startChooser()
    }

    override fun shareText(text: String) {
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setText(text)
            .setType("text/plain")
            .startChooser()
    }

    override fun openUrlScheme(scheme: String): Boolean {
        if (!TextUtils.isEmpty(scheme)) {
            // The URI is posted on the event bus for whichever subscriber opens it. An empty
            // string returns false so the caller can handle it another way.
            RxEventBus.post(OpenUriEvent(scheme))
            return true
        }
        return false
    }

    override fun openIntent(url: String): Boolean {
        try {
            // Parses an intent: URI into an Intent and throws URISyntaxException when the text is
            // malformed.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            // BROWSABLE is added and the component and selector are cleared, so the intent can
            // reach only activities whose filters accept browsable intents, not a specific class
            // named in the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val packageManager = activity?.packageManager
            // An intent URI that names no package is not handled here. When the fragment is
            // detached, packageManager is null and the store page is opened instead.
            val targetPackage = intent.`package` ?: return false
            // The package counts as installed when it has a launcher entry; a package without one
            // is sent to the store page.
            val isInstalled = packageManager?.getLaunchIntentForPackage(targetPackage) != null
            if (isInstalled) {
                startActivity(intent)
            } else {
                val newIntent = Intent(Intent.ACTION_VIEW)
                // Opens the store listing through a market: URI built from the intent's package.
                newIntent.data = "market://details?id=${intent.`package`}".toUri()
                startActivity(newIntent)
            }
        } catch (e: URISyntaxException) {
            EAPLogger.d(e)
            return false
        } catch (e: ActivityNotFoundException) {
            // Neither the app nor a store can open it; the page stays.
            EAPLogger.d(e)
        }
        // True is also returned after ActivityNotFoundException, so the WebView does not load the
        // intent URI itself.
        return true
    }

    override fun notificationSettings() {
        val builder = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
        val url = builder.encodedPath(getString(R.string.webview_mypage_brandinfo_setting_path)).build()
        mPresenter!!.loadPage(url.toString())
    }

    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Points the settings screen at this application's own package details.
        intent.data = ("package:" + MyApplication.Companion.getInstance().packageName).toUri()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // The settings screen opens only when some activity resolves the intent; otherwise nothing
        // happens.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun closeActivity(result: Int, url: String?
    ) {
        // With a URL the app moves to the main view and this activity is not finished here.
        // Without one it sets the result code and finishes.
        if (url != null) {
            MyApplication.moveToMainView(Uri.parse(url))
        } else {
            requireActivity().runOnUiThread {
                requireActivity().setResult(result)
                requireActivity().finish()
            }
        }

    }

    override fun openMailTo(mailTo: Uri?): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = mailTo
        // Returns false when no app handles ACTION_SENDTO, so the caller can fall back.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
            return true
        }
        return false
    }

    override fun openEcWebView(uri: Uri): Boolean {
        val url = uri.toString()
        val accountLostWebUrl = getString(R.string.ec_site_password_reminder_url)
        // This matches when the given URL starts with the reminder URL, so the reminder URL must
        // be a prefix of it, not the other way round.
        if (url.startsWith(accountLostWebUrl)) {
            // アカウントをお忘れの方URLの場合、Custom Tabsで開く
            val builder = ChromeCustomTabsHelper.createCustomTabsIntent(requireContext())
            builder.launchUrl(requireContext(), uri)
            return true
        }
        // A true result means the login dialog was shown instead of the page, so nothing more is
        // opened.
        if (WebStoreUtility.showLoginDialog(
                url,
                fragmentManager,
                2
            )
        ) {
            // WebStoreログインしていない場合はダイアログを表示する
            return true
        }
        // If neither case applies, the EC page opens with the parameters added by setUriParam.
        // Each branch of this method returns true.
        WebStoreUtility.openEcWebView(setUriParam(url), MyApplication.Companion.getInstance())
        return true
    }


    /**
     * Returns null before onCreateView has inflated the layout.
     */
    fun getTargetWebView(): WebView? {
        return binding?.gbmWebView
    }

    /**
     * GA計測
     *
     * @param url String
     */
    private fun sendGAScreenName(url: String?) {
        // Each branch compares the URL with one path resource using matchesUri. The first match
        // sends its pair of screen names, and a URL that matches none sends nothing.
        if (url == null) {
            return
        }
        EAPLogger.d("sendGAScreenName url:$url")
        // マイページ
        if (matchesUri(R.string.webview_mypage_path, url)) {
            // The my page is reported under two different names depending on whether the WebStore
            // login is present.
            if (!WebStoreUtility.ifWebStoreLogin()) {
                // WebStore 未ログインの時の画面
                trackingPage(R.string.ga_webview_mypage_login, R.string.ga_webview_mypage_login_ea)
            } else {
                // WebStore ログイン済の時の画面
                trackingPage(R.string.ga_webview_mypage, R.string.ga_webview_mypage_ea)
            }
        } else if (matchesUri(R.string.webview_mypage_link_webstore_path, url)) {
            // WebStore連携案内
            trackingPage(
                R.string.ga_webview_mypage_link_webstore,
                R.string.ga_webview_mypage_link_webstore_ea
            )
        } else if (matchesUri(R.string.webview_userinfo_path, url)) {
            // プロフィール画面
            trackingPage(
                R.string.ga_webview_mypage_profile,
                R.string.ga_webview_mypage_profile_ea
            )
        } else if (matchesUri(R.string.webview_mypage_point_migration_path, url)) {
            // ポイント移行
            trackingPage(
                R.string.ga_webview_mypage_point_migration,
                R.string.ga_webview_mypage_point_migration_ea
            )
        } else if (matchesUri(R.string.webview_mypage_contact_path, url)) {
            // お問合せ
            trackingPage(R.string.ga_webview_inquiry, R.string.ga_webview_inquiry_ea)
        } else if (matchesUri(R.string.webview_mypage_brandinfo_setting_path, url)) {
            // プッシュ通知設定
            trackingPage(
                R.string.ga_webview_mypage_brandinfo_setting,
                R.string.ga_webview_mypage_brandinfo_setting_ea
            )
        } else if (matchesUri(R.string.webview_mypage_agree_path, url)) {
            // ECMの同意画面
            trackingPage(
                R.string.ga_web_store_regist_agreement,
                R.string.ga_web_store_regist_agreement_ea
            )
        } else if (matchesUri(R.string.webview_kiyaku_sidemenu_path, url)) {
            // 利用規約
            trackingPage(R.string.ga_webview_contract, R.string.ga_webview_contract_ea)
        } else if (matchesUri(R.string.webview_faq_path, url)) {
            // ヘルプ
            trackingPage(R.string.ga_webview_help, R.string.ga_webview_help_ea)
        } else if (matchesUri(R.string.webview_campaign_path, url)) {
            // キャンペーン
            trackingPage(R.string.ga_webview_campaign, R.string.ga_webview_campaign_ea)
        } else if (matchesUri(R.string.webview_question_path, url)) {
            // アンケート
            trackingPage(R.string.ga_web_view_survey, R.string.ga_web_view_survey_ea)
        } else if (matchesUri(R.string.gbm_histories_path, url)) {
            trackingPage(R.string.ga_webview_purchase_histories, R.string.ga_webview_purchase_histories_ea)
        }
    }

    /**
     * Compares scheme, host and path segments and ignores port, query and fragment. A URL that
     * differs only by a query string matches, and because pathSegments skips empty segments a
     * trailing slash also matches, but an extra segment does not.
     */
    private fun matchesUri(resourceId: Int, url: String): Boolean {
        val uri1 = getUri(resourceId)
        val uri2 = url.toUri()
        if (uri2.scheme != uri1.scheme) {
            return false
        }
        return if (uri2.host != uri1.host) {
            false
        } else uri2.pathSegments == uri1.pathSegments
    }

    private fun getUri(resourceId: Int): Uri {
        // Builds the expected URL by appending the resource path to the host URL's own path.
        val uri = ResourceUtils.getString(R.string.gbm_host_url).toUri()
        return uri.buildUpon()
            .appendEncodedPath(ResourceUtils.getString(resourceId))
            .build()
    }

    private fun trackingPage(resourceId: Int, eaId: Int) {
        // Sends the GA screen through the single-argument trackingPage, then sends the
        // engagement-analytics ScreenView together with the page data taken from the arguments.
        trackingPage(getString(resourceId))
        EAPBaseApplication.getInstance().trackingPage(getAnalyticsPageData(), ScreenView(ResourceUtils.getString(eaId), null, null))
    }

    override fun trackingEvent(gaEvent: GAEvent, event: Event) {
        EAPBaseApplication.getInstance().trackingEvent(gaEvent, event)
    }

    override fun sendLoginEvent() {
        // Posts a model update on the event bus so subscribers refresh their user data, and then
        // reports the login to the application.
        RxEventBus.post(MeModelUpdateEvent())
        EAPBaseApplication.getInstance().sendLoginEvent()
    }

    override fun onWebStoreNotLogin(url: String) {
        // Opens the EC page with the same parameters openEcWebView adds.
        WebStoreUtility.openEcWebView(setUriParam(url), MyApplication.Companion.getInstance())
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    private fun setUriParam(url: String): String {
        val builder = url.toUri().buildUpon()
        // Appends the EC parameters with false and the from-my-page content value to the existing
        // URL and keeps its other parts.
        val uri = BaroqueWebUtil.appendECParameter(
            builder, false,
            getString(R.string.ga_param_content_value_formmypage)
        ).build()
        EAPLogger.d("URL: $uri")
        return uri.toString()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart but cleared only in onDestroy, so the application flag stays true while
        // the fragment is stopped.
        EAPBaseApplication.getInstance().mNotStartPopup = true
        EAPLogger.d("mNotStartPopup : true")
    }

    override fun onDestroy() {
        super.onDestroy()
        EAPBaseApplication.getInstance().mNotStartPopup = false
        EAPLogger.d("mNotStartPopup : false")
    }

    override fun moveToPasswordRegister() {
        WebStoreUtility.openPasswordRegisterWebView(requireActivity())
    }

    override fun getAnalyticsPageData(): String? {
        // Returns null when there are no arguments or the host screen name was not given.
        return arguments?.getString(ARGS_HOST_SCREEN_NAME)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        val screenName = arguments?.getString(ARGS_HOST_SCREEN_NAME_GA)
        // Returns null when no GA screen name was passed, and otherwise wraps it in a ScreenView
        // with no other fields.
        return screenName?.let { ScreenView(it, null, null) }
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerSsoComponent::class.java) as SsoComponent)
            .inject(this)
        mPresenter!!.setView(this)
    }

    override fun pageReload() {
        // The progress dialog shown here is dismissed in onPageFinished when the reloaded page
        // finishes.
        mProgress?.showProgress(requireActivity())
        mWebView?.reload()
    }

    companion object {
        const val ARGS_HOST_SCREEN_NAME_GA = "ARGS_HOST_SCREEN_NAME_GA"
        const val ARGS_HOST_SCREEN_NAME = "ARGS_HOST_SCREEN_NAME"
        const val ARGS_HOST_EC_RE_LOGIN = "ARGS_HOST_EC_RE_LOGIN"

        /**
         * Unlike the keys above, these two keys are lowercase strings.
         */
        const val ARGS_USE_SSO_TOKEN = "use_sso_token"
        const val ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE = "close_webview_when_complete"
        @JvmStatic
        fun newInstance(resPass: Int, hostScreenName: String?, hostScreenNameGa: String?): GbmWebViewFragment {

            val fragment = GbmWebViewFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARGS_USE_SSO_TOKEN, true)
            bundle.putString(
                "URL",
                Uri.parse(ResourceUtils.getString(R.string.gbm_host_url)).buildUpon()
                    .appendEncodedPath(ResourceUtils.getString(resPass)).build().toString()
            )
            bundle.putString(ARGS_HOST_SCREEN_NAME, hostScreenName)
            bundle.putString(ARGS_HOST_SCREEN_NAME_GA, hostScreenNameGa)
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
