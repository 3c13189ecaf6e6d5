/*
 * Declares the presenter and view interfaces for the item list screen. The presenter handles
 * paging, filters, cart updates and opening item details, and the view receives each page together
 * with the total and offset, as the adapter's setData expects. addFilter defaults start to false.
 */
package jp.co.dravaria.eap.example.item.ui.list

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemListContract {
    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun requestList()
        fun reload()
        fun moveDetailModel(model: ItemSummaryModel)
        fun setCheckCartEvent()
        fun addFilter(itemFilterModel: ItemFilterModel, start:Boolean = false)
        fun filterString():String
        fun cartUpdate()
        fun onDestroy()
        fun filterReset()
    }

    interface View : BaseView {
        fun setContent(list: List<ItemSummaryModel>, total: Int, offset: Int)
        fun viewFilter(itemFilterModel: ItemFilterModel)
        fun startDetailActivity(model: ItemSummaryModel)
        fun setCartView():Boolean
        fun hideProgress()
    }
}
