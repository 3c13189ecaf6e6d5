/*
 * Pairs a view that shows a list of category models with a presenter that attaches that view and
 * requests the store list for a brand id.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category

import java.util.ArrayList

import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class SearchStaffCommonContract {
    interface View : BaseView {

        fun initRecyclerView(list: ArrayList<ConditionsCategoryModel>)

    }

    interface Presenter<T : BaseView> : BasePresenter<T> {

        fun setView(view: View?)

        fun requestStoreList(brandId: Int)

    }
}
