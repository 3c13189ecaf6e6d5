/*
 * Declares the contract between a web view screen and its presenter. The presenter loads pages,
 * decides how each URL is handled and reacts to the dialog's positive button. The view shows
 * pages, opens other screens, apps and mail, shares content, shows dialogs and sends analytics
 * events. Presenter is bound to a BaseView subtype through its type parameter, so an
 * implementation is typed to the view it drives.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm

import android.net.Uri
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * WEBVIEW画面のView・Presenterのインターフェース定義.
 *
 */
interface GbmWebViewContract {
    interface View : BaseView {
        /**
         * WebViewで指定されたURLを表示.
         */
        fun showPage(url: String?, header: Map<String, String>?)

        /**
         * Overload that takes integer identifiers and an SSO switch instead of a URL string;
         * unlike the other overload, its header map is not nullable.
         */
        fun showPage(strId: Int, passId: Int, header: Map<String, String>, ssoOn: Boolean)

        /**
         * ECのWebView画面に遷移
         *
         * @param uri 遷移先のURI
         * @return true：正常に取得できた場合／false: URIが取得できなかった場合
         */
        fun openEcWebView(uri: Uri): Boolean

        /**
         * 指定したURIに遷移.
         *
         * @return true：正常に取得できた場合／false: URIが取得できなかった場合
         */
        fun openIntent(url: String): Boolean

        /**
         * 指定したURIに遷移.
         *
         * @return true：正常に取得できた場合／false: URIが取得できなかった場合
         */
        fun openUrlScheme(url: String): Boolean

        /**
         * メール送信画面に遷移.
         *
         * @param mailTo MailTo形式でメールアドレスやタイトルが記載されたURI
         * @return true：正常に取得できた場合／false: URIが取得できなかった場合
         */
        fun openMailTo(mailTo: Uri?): Boolean

        /** 通知設定画面に遷移 */
        fun notificationSettings()

        /** パスワード設定画面に遷移 */
        fun moveToPasswordRegister()

        /** OSのアプリ設定画面に遷移 */
        fun openAppSettings()

        /**
         * 前の画面に戻る
         *
         * @param moveToUrl 遷移先のURL
         */
        fun backMyPage(moveToUrl: String?)

        /**
         * url defaults to null, so callers may pass only the result code.
         */
        fun closeActivity(result: Int, url: String? = null)

        fun shareContent(id: String, pin: String)
        fun shareText(text:String)

        fun sendLoginEvent()

        /**
         * Analyticsのトラッキングイベントを送信する.
         */
        fun trackingEvent(gaEvent: GAEvent, event: Event)

        fun showDialog(messageResId: Int, hasCancel: Boolean, moveToUrl: String?)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun loadPage(url: String?)

        /**
         * The Boolean result tells the caller whether the URL was handled.
         */
        fun handleUrl(url: String, baseUri: Uri, webViewScheme: String): Boolean

        /**
         * Receives a nullable moveToUrl, the same kind of value that showDialog and backMyPage
         * take.
         */
        fun afterPositiveButtonClick(moveToUrl: String?)
    }
}
