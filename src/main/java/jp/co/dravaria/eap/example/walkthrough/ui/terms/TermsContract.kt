/*
 * Contract for the terms step: view hooks for progress, the submit button, a retry dialog and
 * moving on, plus the presenter's device, authorization and retry actions.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.terms

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class TermsContract {
    interface View : BaseView {

        fun hideProgress()

        fun showProgress()

        fun enableSubmitButton(enable: Boolean)

        fun showRetryDialog()

        fun nextFragment()
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun putUserDevice()
        fun authorize()
        fun handleRetryAction()
    }
}
