/*
 * Hosts a WebView for pages on the configured host and sends every navigation through the injected
 * presenter, which decides whether the page loads in place or is handed off. init reads the launch
 * extras, builds the toolbar, sets up the WebView and its client, injects and configures the
 * presenter, and only then asks it to load the start URL. The presenter answers through the View
 * callbacks here, which load pages, show dialogs, share text, or open other apps, mail, settings,
 * the store web view or the main screen. Three fields carry state between callbacks: clearHistory
 * (set by backMyPage, used on page finish), mProgress (shown on reload, dismissed on page finish)
 * and moveUri (stored by setUri, used by moveUriEvent). The companion builds the launch intents
 * whose extras init reads.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.custom.webview.di.DaggerSsoComponent
import jp.co.dravaria.eap.example.custom.webview.di.SsoComponent
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebView
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.OpenUriEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment
import jp.prisatia.core.ui.base.EAPBaseActivity
import java.net.URISyntaxException
import javax.inject.Inject

/**
 * WebViewやChrome TabsAPIを使用した外部ブラウザを表示する
 */
class GbmWebViewActivity : EAPBaseActivity(), GbmWebViewContract.View, WebStoreLoginDialogFragment.ResultListener, UriPageMoveListener {

  /**
   * Created in setToolbarTop, shown when the reload item is tapped and dismissed in
   * onPageFinished.
   */
  private var mProgress: ProgressDialogFragment? = null

  /**
   * Bound in init; most methods use !! on it, so they must not run before init.
   */
  protected var mWebView: GbmWebView? = null

  /**
   * Null until initPresenter injects it; every call site after that uses !! or ?.
   */
  @Inject
  @JvmField
  var mPresenter: GbmWebViewPresenter? = null

  private var mMenu: Menu? = null
  /**
   * Stored by setUri and attached as the data of the main-screen intent in moveUriEvent; stays
   * null if setUri was never called.
   */
  private var moveUri: Uri? = null

  /**
   * backMyPage sets it before loading my page; onPageFinishedAction then clears the WebView
   * history once and resets it, so back cannot return to pages opened before my page.
   */
  var clearHistory = false
  var gestureDetector: GestureDetector? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    init()
  }

  /**
   * The steps run in a fixed order: layout before findViewById and the toolbar, WebView client
   * before any load, and presenter setup before loadPage so the extras apply to the first load.
   */
  protected fun init() {
    // A launch intent without data, such as the one from onEcReLoginIntent, passes null to
    // loadPage.
    val uri = intent.data?.toString()
    val closeWebViewWhenComplete = intent.getBooleanExtra(ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, false)
    val useSsoToken = intent.getBooleanExtra(ARGS_USE_SSO_TOKEN, false)
    val ecReLoginEmail = intent.getStringExtra(ARGS_HOST_EC_RE_LOGIN)

    setContentView(R.layout.activity_gbm_webview)

    setToolbarTop()

    // The cast throws if the view with this id is not a GbmWebView.
    mWebView = findViewById<View>(R.id.gbm_web_view) as GbmWebView
    WebViewUtile.setListener(this, mWebView)

    mWebView!!.settings.javaScriptEnabled = true
    mWebView!!.webViewClient = getWebViewClient()
    mWebView!!.webChromeClient = WebChromeClient()
    // With LOAD_NO_CACHE every load goes to the network and ignores cached responses.
    mWebView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE  // キャッシュ無効

    initPresenter(closeWebViewWhenComplete, useSsoToken, ecReLoginEmail)

    // 通常起動および、アプリ内ブラウザからのリンク遷移
    EAPLogger.d("loadURL:" + uri)
    mPresenter!!.loadPage(uri)
  }

  private fun setToolbarTop() {
    // Created before the toolbar listener, so the reload handler can show it.
    mProgress = ProgressDialogFragment.newInstance()

    val toolbar = findViewById<Toolbar>(R.id.toolbar_top)
    setSupportActionBar(toolbar)
    supportActionBar!!.title = ""

    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setDisplayShowHomeEnabled(true)

    // 閉じるボタン
    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)

    // リロード  R.menu.menu_refresh
    toolbar.setOnMenuItemClickListener { menuItem ->
      if (menuItem.itemId == R.id.reload) {
        mProgress?.showProgress(this)

        // The progress shown above is dismissed in onPageFinished once the reload completes.
        mWebView?.reload()
      }
      // Returns true for every item, so the toolbar treats any menu click as handled, even when it
      // is not reload.
      true
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.menu_refresh, menu)
    mMenu = menu
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home button shows the close icon set in setToolbarTop; what it does depends on
    // WebViewUtile and the current WebView.
    if (item.itemId == android.R.id.home) {
      mWebView?.let {
        WebViewUtile.onOptionsItemSelected(this, it)
      }
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  protected fun getWebViewClient(): WebViewClient {
    EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)

    return object : WebViewClient() {

      // The String overload serves older platforms and the request overload serves API 24 and up;
      // both reach the same routing, so the rules do not differ by version.
      override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
        return shouldOverrideUrlLoadingAction(request)
      }

      @TargetApi(Build.VERSION_CODES.N)
      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoadingAction(request.url.toString())
      }

      // ロード開始時にMenuの更新
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Refreshed here and again in onPageFinished, so the action bar follows the WebView both
        // while loading and after.
        mWebView?.let {
          WebViewUtile.updateMenu(supportActionBar, it)
        }
      }

      override fun onPageFinished(view: WebView, url: String) {
        // Runs before the tracking and menu update, so a flagged history clear has happened before
        // the menu reads the WebView state.
        onPageFinishedAction()

        super.onPageFinished(view, url)

        sendGAScreenName(url)
        mWebView?.let {
          WebViewUtile.updateMenu(supportActionBar, it)
        }

        // A fragment has a manager only while it is added, so this skips dismiss when the reload
        // never showed the dialog.
        if (mProgress!!.fragmentManager != null) {
          mProgress!!.dismiss()
        }
      }
    }
  }

  /**
   * URLによる処理の振り分けを行います
   *
   * @param request リクエストURL
   * @return  true:WebViewでの読み込みを行わない false:WebViewで読み込む
   */
  private fun shouldOverrideUrlLoadingAction(request: String): Boolean {

    // A URL the coupon handler accepts is returned as true, so the WebView does not load it.
    if (UriPageMoveManager.moveToAppAllCouponLinks(Uri.parse(request), this)) {
      return true
    }

    EAPLogger.d("shouldOverrideUrlLoadingAction:" + request)

    // encodedPath replaces any path already in the host string, unlike getUri, which appends to
    // it.
    val expectedHost = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
    .encodedPath(getString(R.string.webview_mypage_path)).build()

    // The presenter gets the URL, the expected my-page URI and the scheme string; its result is
    // returned to the WebView as-is.
    return mPresenter!!.handleUrl(request, expectedHost, getString(R.string.webview_scheme))
  }

  private fun onPageFinishedAction() {
    // The flag is reset first, so each backMyPage causes at most one history clear.
    if (clearHistory && supportActionBar != null) {
      clearHistory = false
      mWebView!!.clearHistory()
      // Puts back the close icon on the up button after the history is cleared.
      supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
    }
  }

  private fun initPresenter(closeWebViewWhenComplete: Boolean, useSsoToken: Boolean, ecReLoginEmail: String?) {
    // Injection must come first; setEcReLogin uses ?. while the other setters use !! on the
    // injected presenter.
    initPresenter()
    mPresenter?.setEcReLogin(ecReLoginEmail)
    mPresenter!!.setCloseWebViewWhenComplete(closeWebViewWhenComplete)
    mPresenter!!.setUseSsoToken(useSsoToken)
  }

  private fun initPresenter() {
    // Throws ClassCastException if the application returns a component that is not an
    // SsoComponent.
    val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerSsoComponent::class.java)
    (diComponent as SsoComponent).inject(this)
    // Gives the presenter this activity as its View, which it needs before any callback.
    this.mPresenter!!.setView(this)
  }

  /**
   * Joins the two strings, a "?" and one key=value& per header entry; for example {a:1, b:2} gives
   * "…path?a=1&b=2&" with a trailing &, and an empty map ends in "?". Values are appended without
   * encoding.
   */
  override fun showPage(strId: Int, passId: Int, header: Map<String, String>, ssoOn: Boolean) {
    val builder = StringBuilder()
      .append(getString(strId))
      .append(getString(passId))
      .append("?")

    for (key in header.keys.iterator()) {
      builder.append(key).append("=").append(header[key]).append("&")
    }

    // The SSO flag is set before the built URL goes back through the presenter, so it applies to
    // this load.
    mPresenter!!.setUseSsoToken(ssoOn)
    mPresenter!!.loadPage(builder.toString())
  }

  override fun showPage(url: String?, header: Map<String, String>?) {
    // A null URL loads an empty string and null headers become an empty map.
    mWebView!!.loadUrl(url ?: "", header ?: emptyMap())
  }

  override fun showDialog(messageResId: Int, hasCancel: Boolean, moveToUrl: String?) {
    // OK always shows; cancel shows only when hasCancel is true, and cancel does nothing.
    val dialog = AlertDialogFragment.newInstance(
      null,
      getString(messageResId),
      getString(R.string.dialog_ok),
      if (hasCancel) getString(R.string.dialog_cancel) else null,
      object : AlertDialogFragment.DialogListener {
        override fun onPositiveButtonClick() {
          // The presenter decides what moveToUrl leads to after OK.
          mPresenter!!.afterPositiveButtonClick(moveToUrl)
        }

        override fun onNegativeButtonClick() {
          // Do nothing.
        }
      })
    // Not cancelable, so the dialog closes only through one of its buttons.
    dialog.isCancelable = false

    supportFragmentManager.beginTransaction().let {
      it.add(dialog, null)
      // commitAllowingStateLoss lets the dialog be added even after state is saved, at the cost
      // that it may be missing if the activity is restored.
      it.commitAllowingStateLoss()
    }
  }

  override fun backMyPage(moveToUrl: String?) {
    // Wrapped in runOnUiThread so a caller on another thread can use it.
    runOnUiThread {
      if (moveToUrl != null && moveToUrl.isNotEmpty()) {
        MyApplication.moveToMainView(Uri.parse(moveToUrl))
      } else {
        // Set before loading so the next onPageFinished clears the history behind my page.
        clearHistory = true
        val uri = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
            .appendEncodedPath(getString(R.string.webview_mypage_path))
            .build()

        mPresenter!!.loadPage(uri.toString())
      }
    }
  }

  /**
   * A non-empty URL goes to the main view and this activity is not finished here; otherwise the
   * result is set and the activity finishes on the UI thread.
   */
  override fun closeActivity(result: Int, url: String?) {
    if (url != null && url.isNotEmpty()) {
      MyApplication.moveToMainView(Uri.parse(url))
    } else {
      runOnUiThread {
        setResult(result)
        finish()
      }
    }
  }

  override fun shareContent(id: String, pin: String) {
    // The copy_text format string takes the id and pin as its two arguments.
    val message = getString(R.string.copy_text, id, pin)

    val intentBuilder = ShareCompat.IntentBuilder.from(this)
    intentBuilder.setText(message)
    intentBuilder.setType("text/plain")
    // Opens the system chooser with the text as a plain-text share.
    intentBuilder.startChooser()
  }

  override fun shareText(text: String) {
    val intentBuilder = ShareCompat.IntentBuilder.from(this)
    intentBuilder.setText(text)
    intentBuilder.setType("text/plain")
    intentBuilder.startChooser()
  }

  override fun openUrlScheme(scheme: String): Boolean {
    // An empty scheme returns false without posting, so the caller knows nothing handled it.
    return if (!TextUtils.isEmpty(scheme)) {
      RxEventBus.post(OpenUriEvent(scheme))
      true
    } else {
      false
    }
  }

  override fun openIntent(url: String): Boolean {
    var canSchemeStart = false
    try {
      // Parses an intent: URI into an Intent; a bad URI throws URISyntaxException and returns
      // false.
      val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
      // Adds the browsable category, drops the explicit component and selector, and removes all
      // four URI-grant flags, so the page cannot aim at a fixed component or pass URI permissions.
      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      intent.component = null
      intent.selector = null
      intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
          Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
          Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
          Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
      val packageManager = packageManager

      // Without a package the method returns false before launching anything.
      val targetPackage = intent.`package` ?: return false
      // If the package has a launch intent it is started; otherwise the store listing for that
      // package is opened.
      if (packageManager.getLaunchIntentForPackage(targetPackage) != null) {
        startActivity(intent)
      } else {
        val marketIntent = Intent(Intent.ACTION_VIEW)
        marketIntent.data = Uri.parse("market://details?id=${intent.`package`}")
        startActivity(marketIntent)
      }
      // Only a URISyntaxException or a missing package leaves this false.
      canSchemeStart = true
    } catch (e: URISyntaxException) {
      EAPLogger.d(e)
    } catch (e: ActivityNotFoundException) {
      // Neither the app nor a store can open it; the page stays.
      EAPLogger.d(e)
      // Set to true here as well, so the WebView does not load the intent URL.
      canSchemeStart = true
    }
    return canSchemeStart
  }

  /**
   * 通知設定の画面へ強制遷移させる
   */
  override fun notificationSettings() {
    // encodedPath replaces the host string's path, then the presenter loads the settings page.
    val uri = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
        .encodedPath(getString(R.string.webview_mypage_brandinfo_setting_path))
        .build()

    mPresenter!!.loadPage(uri.toString())
  }

  /**
   * アプリの設定画面を開く
   */
  override fun openAppSettings() {
    val intent = Intent()
    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // Targets this app's own package on the system app-details screen.
    intent.data = Uri.parse("package:${MyApplication.getInstance().packageName}")

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

    // Started only when some activity resolves the intent; otherwise nothing happens.
    if (intent.resolveActivity(packageManager) != null) {
      startActivity(intent)
    }
  }

  /**
   * 問い合わせメールを起動する
   */
  override fun openMailTo(mailTo: Uri?): Boolean {
    // The result depends on whether any app resolves a SENDTO intent with this data; a null mailTo
    // is passed through as-is.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = mailTo

    if (intent.resolveActivity(packageManager) != null) {
      startActivity(intent)
      return true
    }
    return false
  }

  /**
   * ecサイトのWebViewを起動する.
   */
  override fun openEcWebView(uri: Uri): Boolean {
    val url = uri.toString()
    val passwordReminderUrl = getString(R.string.ec_site_password_reminder_url)

    // The password reminder opens in a custom tab; otherwise, if WebStoreUtility shows its login
    // dialog, nothing more is done here, else the parameters are added and the store web view is
    // opened. Each branch returns true.
    if (url.startsWith(passwordReminderUrl)) {
      val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(this)

      // Open in browser
      customTabsIntent.launchUrl(this, uri)
    } else if (WebStoreUtility.showLoginDialog(url, supportFragmentManager, 2)) {
      return true
    } else {
      val urlFix = setUriParam(url)
      WebStoreUtility.openEcWebView(urlFix, applicationContext)
    }
    return true
  }

  override fun onBackPressed() {
    // Marks the result cancelled before the default back handling finishes the activity.
    setResult(Activity.RESULT_CANCELED)
    super.onBackPressed()
  }

  override fun onWebStoreLoginDialogFragmentDestroy() {

  }

  /**
   * Returns this same activity, typed as GbmWebViewActivity.
   */
  override fun getActivity(): GbmWebViewActivity {
    return this
  }

  /**
   * Both analytics getters return null, so trackingPage passes a null page data to the
   * application.
   */
  override fun getAnalyticsPageData(): Nothing? {
    return null
  }

  override fun getAnalyticsScreenView(): ScreenView? {
    return null
  }

  override fun trackingEvent(gaEvent: GAEvent, event: Event) {
    EAPBaseApplication.getInstance().trackingEvent(gaEvent, event)
  }

  override fun sendLoginEvent() {
    // Posts the model update event on the bus before the application sends its login event.
    RxEventBus.post(MeModelUpdateEvent())
    EAPBaseApplication.getInstance().sendLoginEvent()
  }

  override fun onWebStoreNotLogin(url: String) {
    // Same path as the last branch of openEcWebView: add the store parameters, then open the store
    // web view.
    val urlFix = setUriParam(url)
    WebStoreUtility.openEcWebView(urlFix, applicationContext)
  }

  /**
   * ECサイト用のパラメータを付与したURLを返す
   */
  private fun setUriParam(url: String): String {
    // Builds on the given URL and adds the store parameters through BaroqueWebUtil with the
    // formmypage content value.
    val builder = Uri.parse(url).buildUpon()
    val uri = BaroqueWebUtil.appendECParameter(builder, false, getString(R.string.ga_param_content_value_formmypage)).build()
    EAPLogger.d("URL: " + uri)

    return uri.toString()
  }

  private fun sendGAScreenName(url: String?) {
    // A null URL sends nothing.
    if (url == null) {
      return
    }
    EAPLogger.d("sendGAScreenName url:" + url)
    // トラッキングユーティリティの呼び出し

    when {
      // Branches are checked in order and the first match wins; a URL that matches none sends no
      // tracking.
      matchesUri(R.string.webview_mypage_path, url) -> {

        // My page is tracked under two names, depending on whether WebStoreUtility reports a store
        // login.
        if (!WebStoreUtility.ifWebStoreLogin()) {

          trackingPage(R.string.ga_webview_mypage_login, R.string.ga_webview_mypage_login_ea)
        } else {
          trackingPage(R.string.ga_webview_mypage, R.string.ga_webview_mypage_ea)
        }
      }
      matchesUri(R.string.webview_mypage_link_webstore_path, url) -> {
        trackingPage(R.string.ga_webview_mypage_link_webstore, R.string.ga_webview_mypage_link_webstore_ea)
      }
      matchesUri(R.string.webview_userinfo_path, url) -> {

        trackingPage(R.string.ga_webview_mypage_profile, R.string.ga_webview_mypage_profile_ea)
      }
      matchesUri(R.string.webview_mypage_point_migration_path, url) -> {

        trackingPage(R.string.ga_webview_mypage_point_migration, R.string.ga_webview_mypage_point_migration_ea)
      }
      matchesUri(R.string.webview_mypage_contact_path, url) -> {

        trackingPage(R.string.ga_webview_inquiry, R.string.ga_webview_inquiry_ea)
      }
      matchesUri(R.string.webview_mypage_brandinfo_setting_path, url) -> {

        trackingPage(R.string.ga_webview_mypage_brandinfo_setting, R.string.ga_webview_mypage_brandinfo_setting_ea)
      }
      matchesUri(R.string.webview_mypage_agree_path, url) -> {
        trackingPage(R.string.ga_web_store_regist_agreement, R.string.ga_web_store_regist_agreement_ea)
      }
      matchesUri(R.string.webview_kiyaku_sidemenu_path, url) -> {
        trackingPage(R.string.ga_webview_contract, R.string.ga_webview_contract_ea)
      }
      matchesUri(R.string.webview_faq_path, url) -> {
        trackingPage(R.string.ga_webview_help, R.string.ga_webview_help_ea)
      }
      matchesUri(R.string.webview_campaign_path, url) -> {
        trackingPage(R.string.ga_webview_campaign, R.string.ga_webview_campaign_ea)
      }
      matchesUri(R.string.webview_question_path, url) -> {

        trackingPage(R.string.ga_web_view_survey, R.string.ga_web_view_survey_ea)
      }
      matchesUri(R.string.gbm_histories_path, url) -> {
        trackingPage(R.string.ga_webview_purchase_histories, R.string.ga_webview_purchase_histories_ea)
      }

    }
  }

  private fun matchesUri(@StringRes resourceId: Int, url: String): Boolean {
    val expectedEc = getUri(resourceId)
    val uri = Uri.parse(url)
    if (uri.scheme != expectedEc.scheme) {
      return false
    }
    if (uri.host != expectedEc.host) {
      return false
    }

    return uri.pathSegments == expectedEc.pathSegments
  }

  private fun getUri(@StringRes resourceId: Int): Uri {
    // Appends the resource path to the host URL, keeping any path the host string already has.
    return Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
        .appendEncodedPath(getString(resourceId))
        .build()
  }

  private fun trackingPage(@StringRes gaId: Int, @StringRes eaId: Int) {
    // Sends two events: one through the inherited trackingPage with the first string, and one
    // through the application with a ScreenView built from the second.
    trackingPage(getString(gaId))
    EAPBaseApplication.getInstance().trackingPage(analyticsPageData, ScreenView(ResourceUtils.getString(eaId), null, null))
  }

  override fun onStart() {
    super.onStart()
    // The flag is true from onStart until onDestroy of this activity.
    EAPBaseApplication.getInstance().mNotStartPopup = true
    EAPLogger.d("mNotStartPopup : true")
  }

  override fun onDestroy() {
    super.onDestroy()
    EAPBaseApplication.getInstance().mNotStartPopup = false
    EAPLogger.d("mNotStartPopup : false")

  }

  override fun finish() {
    super.finish()

    // Runs the exit animation after finish is requested.
    ViewAnimatorManager.finishAnimation(this)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // With history, back goes back a page and returns false; without it the default handling
      // runs and reaches onBackPressed.
      if (mWebView!!.canGoBack()) {
        mWebView!!.goBack()
        return false

        // ブラウザバックを行う
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun moveToPasswordRegister() {
    WebStoreUtility.openPasswordRegisterWebView(this)
  }

  override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?) {
    EAPLogger.d("moveUriEvent() name=$name id=$id selectTabId=$selectTabId")
    // A name opens the notification screen; otherwise a tab id opens the main screen with that
    // tab, a timestamp and moveUri as data; when both are null nothing happens.
    if (name != null) {
      EAPBaseApplication.getInstance().startNotificationActivity(activity, name, id)
    } else if (selectTabId != null) {
      val intentForMainView = Intent(this, MainActivity::class.java)
      // CLEAR_TOP with NEW_TASK brings an existing main screen forward instead of stacking a new
      // one on top.
      intentForMainView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intentForMainView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intentForMainView.putExtra("select_tag_id", selectTabId)
      intentForMainView.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
      intentForMainView.data = moveUri
      startActivity(intentForMainView)
    }
  }

  override fun setUri(uri: Uri?) {
    moveUri = uri
  }

  /**
   * Intent builders for this activity; extras that are not set read as false or null in init.
   */
  companion object {
    const val ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE = "close_webview_when_complete"
    const val ARGS_USE_SSO_TOKEN = "use_sso_token"

    const val ARGS_HOST_EC_RE_LOGIN = "ARGS_HOST_EC_RE_LOGIN"

    fun openGbmWebViewRestorePage(context: Context?): Intent {
      // Joins host and restore path as plain strings, then adds the three values below as query
      // parameters; the page closes when complete and does not use the SSO token.
      val uri = "${ResourceUtils.getString(R.string.gbm_host_url)}${ResourceUtils.getString(R.string.webview_mypage_restore_path)}"
      return Intent(context, GbmWebViewActivity::class.java)
          .apply {
            putExtra(ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
            putExtra(ARGS_USE_SSO_TOKEN, false)
            data = Uri.parse(uri).buildUpon()
                .apply {
                  getAZulTouchParameter().forEach { this.appendQueryParameter(it.key, it.value) }
                }.build()
          }
    }

    /**
     * Reads three values from SharedPreferencesManager; appendQueryParameter encodes each key and
     * value when they are added.
     */
    fun getAZulTouchParameter() = mapOf(
        "org_code" to SharedPreferencesManager.getInstance().getAzulTouchOrgCode(),
        "visitor_uuid" to SharedPreferencesManager.getInstance().getAzulTouchUUID(),
        "request_id" to SharedPreferencesManager.getInstance().getAzulTouchRequestId()
    )

    @JvmStatic
    fun onNewSsoIntent(@StringRes resPass: Int, context: Context?): Intent {
      val uri = Uri.parse(ResourceUtils.getString(R.string.gbm_host_url)).buildUpon()
        .appendEncodedPath(ResourceUtils.getString(resPass)).build()

      return Intent(context, GbmWebViewActivity::class.java)
          .apply {
            putExtra(ARGS_USE_SSO_TOKEN, true)
            data = uri
          }
    }

    @JvmStatic
    fun onLoginIntent(context: Context?, parameter: Map<String, String> = mapOf()): Intent {
      return Intent(context, GbmWebViewActivity::class.java)
          .apply {
            putExtra(ARGS_USE_SSO_TOKEN, true)
            putExtra(ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
            putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
            data = Uri.parse(ResourceUtils.getString(R.string.gbm_host_url)).buildUpon()
                .appendEncodedPath(ResourceUtils.getString(R.string.webview_userinfo_path))
                .apply {
                  parameter.forEach { this.appendQueryParameter(it.key, it.value) }
                }.build()
          }
    }

    @JvmStatic
    fun onEcReLoginIntent(context: Context?, email: String): Intent {
      return Intent(context, GbmWebViewActivity::class.java)
          .apply {
            putExtra(ARGS_USE_SSO_TOKEN, true)
            putExtra(ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
            putExtra(ARGS_HOST_EC_RE_LOGIN, email)
          }
    }
  }
}
