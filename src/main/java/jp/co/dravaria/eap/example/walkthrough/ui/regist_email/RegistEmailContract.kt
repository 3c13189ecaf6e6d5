/*
 * Declares the email registration roles: the presenter checks an entered mail address, and the
 * view shows progress or opens a web view for a Uri.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.regist_email

import android.net.Uri

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class RegistEmailContract {
    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
        fun openGbmWebView(uri: Uri)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun checkMailAddress(email: String)
    }
}
