/*
 * Defines the contract between BaseWebViewFragment and its presenter. The presenter starts the web
 * store login and reacts to resume. The view exposes the screen actions a login outcome can
 * trigger: re-login, error display, the store page or password registration.
 */
package jp.co.dravaria.eap.example.webstore.ui.base

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * [BaseWebViewContract] ウェブストア利用コントラクト
 */

interface BaseWebViewContract {

    interface Presenter<T : View> : BasePresenter<T> {
        /**
         * ウェブストアログイン
         */
        fun webStoreLogin()

        /**
         * Called from the view's own onResume on every resume.
         */
        fun onResume()

    }

    interface View : BaseView {
        /**
         * リスト初期表示
         */
        fun setAdapterData()

        /**
         * 再ログイン処理
         */
        fun proceedReLogin()

        /**
         * ウェブストアログイン失敗
         * @param message エラーメッセージ
         */
        fun showLoginError(message: String)

        /**
         * ウェブストア集客画面表示
         */
        fun showWebStorePage()

        /**
         * デバイスパスワード登録画面
         */
        fun moveToPasswordRegister()
    }
}
