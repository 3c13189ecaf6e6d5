/*
 * Hosts a WebView showing a web store page whose URL, analytics page name and screen-view name
 * come from the arguments set in newInstance. onCreate injects the fragment through
 * WebStoreComponent and binds it to BaseWebViewPresenter. onViewCreated starts the web store
 * login, and onResume lets the presenter check for brand changes. The presenter calls back into
 * this class to switch to the store tab, start a re-login in GbmWebViewActivity, open password
 * registration or show a login error dialog.
 */
package jp.co.dravaria.eap.example.webstore.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentWebViewBinding
import jp.co.dravaria.eap.example.webstore.di.DaggerWebStoreComponent
import jp.co.dravaria.eap.example.webstore.di.WebStoreComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * [BaseWebViewFragment] ウェブストア利用部分
 */
class BaseWebViewFragment : EAPBaseFragment(), BaseWebViewContract.View,
    WebStoreLoginDialogFragment.ResultListener {
    private var mBinding: FragmentWebViewBinding? = null

    @Inject
    internal lateinit var mPresenter: BaseWebViewPresenter

    companion object {
        internal const val ITEM_URL = "ITEM_URL"
        // GA BUNDLE KEY
        internal const val BUNDLE_GA_NAME = "BUNDLE_GA_NAME"

        // EA BUNDLE KEY
        internal const val BUNDLE_EA_NAME = "BUNDLE_EA_NAME"

        /**
         * ウェブストア利用部分作成
         * @param url ウェブストアurl
         * @param ga ga名
         * @param ea ea名
         */
        @JvmStatic
        fun newInstance(
            url: String,
            ga: String? = null,
            ea: String? = null
        ): BaseWebViewFragment {
            // ga and ea may be null; getAnalyticsPageData and getAnalyticsScreenView then return
            // null.
            val fragment = BaseWebViewFragment()
            EAPLogger.d("BaseWebViewFragment url:$url")
            val bundle = Bundle()
            bundle.putString(ITEM_URL, url)
            bundle.putString(BUNDLE_GA_NAME, ga)
            bundle.putString(BUNDLE_EA_NAME, ea)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before initPresenter, because mPresenter is lateinit and is read
        // there.
        val component = EAPBaseApplication.getInstance()
            .getDiComponent(DaggerWebStoreComponent::class.java) as WebStoreComponent
        component.inject(this)
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and kept across view recreation. The listener and loadUrl
        // below run on every onCreateView, so the page reloads each time the view is recreated.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_web_view,
                container,
                false
            )
        }
        mBinding?.swipeRefreshLayout?.setOnRefreshListener {
            mBinding?.webView?.reload()
            // The refresh indicator is turned off right after reload() is requested, not when
            // loading ends.
            mBinding?.swipeRefreshLayout?.isRefreshing = false;
        };
        // A missing URL argument loads an empty string. arguments itself must be set, as
        // newInstance does.
        mBinding!!.webView.loadUrl(arguments!!.getString(ITEM_URL) ?: "")

        return mBinding!!.root
    }

    /**
     * 再ログイン処理
     */
    override fun proceedReLogin() {
        // Logs out and clears the stored web store account before opening the re-login page.
        EAPBaseApplication.getInstance().sendLogoutEvent()
        SharedPreferencesManager.getInstance().resetWebStoreAccount()

        // Joins the host string and the path string directly, so host A plus path B gives AB, with
        // no separator added.
        val reLoginUrl =
            "${ResourceUtils.getString(R.string.gbm_host_url)}${ResourceUtils.getString(R.string.webview_webstore_re_login_path)}"
        val webIntent = Intent(context, GbmWebViewActivity::class.java)
        // Asks GbmWebViewActivity to use the SSO token and to close itself once the flow
        // completes.
        webIntent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true)
        webIntent.putExtra(GbmWebViewActivity.ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
        val uri = Uri.parse(reLoginUrl)
        webIntent.data = uri
        context?.startActivity(webIntent)
        ViewAnimatorManager.startAnimation()
        trackingPage(ResourceUtils.getString(R.string.ga_web_store_reconnect))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login starts on every view creation, not only the first.
        login()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    /**
     * ウェブストアログイン
     */
    private fun login() {
        mPresenter.webStoreLogin()
    }

    override fun getAnalyticsPageData(): String? {
        return arguments?.getString(BUNDLE_GA_NAME)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        // A ScreenView is produced only when an EA name was passed.
        return arguments?.getString(BUNDLE_EA_NAME)?.let {
            ScreenView(it)
        }
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {

    }

    /**
     * ウェブストアログイン処理
     * @param url ログインurl
     */
    override fun onWebStoreNotLogin(url: String) {
        WebStoreUtility.openEcWebView(url, context)
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    /**
     * ウェブストアログイン失敗
     * @param message エラーメッセージ
     */
    override fun showLoginError(message: String) {
        // childFragmentManager is usable only while attached, so the error is dropped when the
        // fragment is not added.
        if (isAdded) {
            val fragment = SimpleDialogFragment.newInstance(message)
            fragment.show(childFragmentManager, fragment.tag)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Rebuilds the host activity's options menu once the activity exists.
        activity!!.invalidateOptionsMenu()
    }

    override fun setAdapterData() {
    }

    /**
     * ウェブストア集客画面表示
     */
    override fun showWebStorePage() {
        // The host must be MainActivity or this cast throws. The selection change is posted to the
        // container view, so it runs on a later pass of the main loop rather than inside the
        // current callback.
        val activity = activity as MainActivity
        activity.findViewById<View>(R.id.container).post {
            activity.bottomNavigationView!!.selectedItemId = R.id.menu_store
        }
    }

    /**
     * デバイスパスワード登録画面
     */
    override fun moveToPasswordRegister() {
        WebStoreUtility.openPasswordRegisterWebView(requireActivity())
    }

}
