/*
 * Defines the contract between the item selection list screen and its presenter. The view receives
 * item pages with their total and offset, shows the filter, opens detail, shows a size dialog, or
 * goes back to a posting screen with a variation and an image URL. The presenter receives the view
 * type, list and reload requests, filter changes and resets, and detail requests.
 */
package jp.co.dravaria.eap.example.item.ui.select.list

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.ItemVariationModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemSelectListContract {
    interface View : BaseView {
        fun setContent(list: List<ItemSummaryModel>, total: Int, offset: Int)

        fun startDetailActivity(model: ItemSummaryModel)

        fun showSizeDialog(model: ItemSummaryModel, imageUrl: String)

        fun backPostActivity(model: ItemVariationModel, imageUrl: String)

        fun viewFilter(filterModel: ItemFilterModel)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setViewType(viewType: Int)

        fun requestList()

        fun reload()

        /**
         * start defaults to false, so callers may leave it out.
         */
        fun addFilter(model: ItemFilterModel, start: Boolean = false)

        fun filterReset()

        fun requestDetail(targetId: Long, imageUrl: String)

        fun moveDetailModel(model: ItemVariationModel, imageUrl: String)
    }
}
