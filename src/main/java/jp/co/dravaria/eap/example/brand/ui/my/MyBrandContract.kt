/*
 * Pairs a presenter told about resumes with a view that shows the my-brand page, plus a page item
 * reporting attachment.
 */
package jp.co.dravaria.eap.example.brand.ui.my

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

interface MyBrandContract {
    interface Presenter<T: View>: BasePresenter<T> {
        fun onResume()
    }

    interface View : BaseView {
        fun showMyBrandPage()
    }

    interface PageItem : BaseView {
        fun isAdded() : Boolean
    }
}
