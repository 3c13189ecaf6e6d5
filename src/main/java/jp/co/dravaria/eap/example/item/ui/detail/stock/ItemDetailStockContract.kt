/*
 * Pairs the stock screen's view and presenter interfaces. The presenter receives the item through
 * setModel and sends arrival requests by id. The view shows loading, builds the list, fills in
 * content and shows a request dialog.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemDetailStockContract {
    interface View: BaseView {
        fun loading(loading: Boolean)
        fun initRecyclerView(itemSummaryModel: ItemSummaryModel?)
        fun setContent(model: ItemSummaryModel)
        fun showRequestDialog()
    }
    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setModel(model: ItemSummaryModel?)
        fun arrivalRequest(targetId: Long)
    }
}
