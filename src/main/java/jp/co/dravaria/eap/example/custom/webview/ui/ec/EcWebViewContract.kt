/*
 * Pairs the EC web view screen with a presenter whose single request, webStoreLogin, ends with the
 * view initialising, re-logging in, showing an error, or moving to password registration.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.ec

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * EC WebView画面のView・Presenterのインターフェース定義.
 */
interface EcWebViewContract {
    interface View : BaseView {
        /** WebViewを初期化してURLを読み込む */
        fun init()

        /** 再ログイン画面に遷移 */
        fun proceedReLogin()

        fun showLoginError(message: String)

        /** パスワード設定画面に遷移 */
        fun moveToPasswordRegister()
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun webStoreLogin(url: String?)
    }
}
