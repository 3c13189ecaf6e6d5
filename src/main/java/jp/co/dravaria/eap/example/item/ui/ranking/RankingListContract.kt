/*
 * Declares the ranking screen's contract: the presenter loads pages and filter state and pushes
 * them to the View, which the presenter receives through setView.
 */
package jp.co.dravaria.eap.example.item.ui.ranking

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class RankingListContract {

    interface View : BaseView {
        /**
         * offset gives where the page belongs in the list already shown.
         */
        fun setContent(list: List<ItemSummaryModel>, offset: Int)
        fun loadingView(visibility: Int)
        fun showProgress()
        fun hideProgress()
        fun viewFilter(filterItemModel: ItemFilterModel)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun requestList()
        fun reload()
        fun addFilter(filterItemModel: ItemFilterModel)
        fun filterReset()
        fun filterString(): String
        fun setView(view: View)
    }
}
