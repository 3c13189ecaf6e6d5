/*
 * Declares the view and presenter roles for the web screen: the view loads a URL into its web view
 * and shows or hides progress, and the presenter is given a URL and parameter, then asked to load
 * or to test target URLs.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * WebSSO MainのMVP.
 */
class WebSsoMainContract {

    interface View : BaseView {
        fun loadWebView(url: String)

        fun showProgress()

        fun hideProgress()

        fun init(iconType: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun setUrl(loadUrl: String?, parameter: String?)

        /**
         * 遷移前処理.
         */
        fun isDmLoader(): Boolean

        fun setLoadOn()

        /**
         * Returns whether the given target URL is one the view should let its web view load
         * itself.
         */
        fun isOpenBaseDmUrl(targetUri: String?): Boolean

        fun loadUrl()
    }
}
