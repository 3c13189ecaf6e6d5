/*
 * Pairs the presenter and view for the history screen. The presenter loads pages and turns
 * refreshing on, and the view shows progress and receives each page with its total and offset.
 */
package jp.co.dravaria.eap.example.item.ui.history

import jp.co.dravaria.eap.example.contents.model.ItemHistoryModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class ItemHistoryContract {
    interface Presenter<T : View> : BasePresenter<T> {
        fun loadTemplate()
        fun setViewOn()
    }

    interface View : ContentBaseContract.PageItem {
        fun showProgress()
        fun hideProgress()
        fun reserveReload()
        fun setContent(list: List<ItemHistoryModel>, total: Int, offset: Int)
        fun setRefreshing(viewOn: Boolean)
    }
}
