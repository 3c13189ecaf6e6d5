/*
 * Declares the notification walkthrough step's two roles: a presenter that registers the device or
 * loads the next page, and a view that shows progress, retries or moves on.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.notification

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class WalkthroughNotificationContract {
    interface View : BaseView {
        fun showRetryDialog()
        fun nextFragment(brandModel: List<BrandModel>)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter<T: BaseView> : BasePresenter<T> {
        fun putUserDevice()
        fun nextPage()
    }
}
