/*
 * Decides, for a web view screen, whether to log in before showing a stored URL. setUrl saves the
 * URL and parameter, then runs webStoreLogin at once. The password-registration URL is loaded
 * straight away, while any other URL goes through the inherited login with the repository. Loading
 * reaches the view through proceedViewInit and loadUrl, so setView must come before setUrl because
 * mView is lateinit.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso

import android.net.Uri

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreLoginBase
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository

class WebSsoMainPresenter @Inject constructor(val webStoreRepository: WebStoreRepository, private val mCompositeDisposable: CompositeDisposable):WebStoreLoginBase(),WebSsoMainContract.Presenter{
    private lateinit var mView: WebSsoMainContract.View
    var url:String? = null
    var dmParameter:String? = null
    private var mLoadOn = false

    override fun setView(view: WebSsoMainContract.View) {
        mView = view
    }

    override fun setLoadOn() {
        mLoadOn = true
    }

    override fun setUrl(loadUrl:String?, parameter:String?){
        url = loadUrl
        dmParameter = parameter
        webStoreLogin()
    }

    override fun loadUrl() {
        url?.let {
            mView.loadWebView(it)
        }
    }


    override fun isDmLoader(): Boolean{
        return !dmParameter.isNullOrEmpty()
    }

    /**
     * Only the hosts are compared, so two pages on the same host still match when their paths or
     * queries differ.
     */
    override fun isOpenBaseDmUrl(targetUri: String?): Boolean{
        return Uri.parse(targetUri).host == Uri.parse(url).host
    }


    fun webStoreLogin() {
        // A null url is compared as an empty string, so it takes the login path.
        if(WebStoreUtility.passwordRegisterWebViewUrl == (url?:"")) {
            //パスワード登録画面はログインせずにそのまま表示する
            proceedViewInit()
        } else {
            super.login(webStoreRepository)

        }
    }

    override fun proceedViewInit() {
        loadUrl()
    }

    override fun proceedReLogin() {

    }

    override fun showLoginError(message:String?) {

    }

    override fun moveToPasswordRegister() {

    }


}
