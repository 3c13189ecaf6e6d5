/*
 * Declares the two sides of the item list screen that filters by image. The presenter loads and
 * reloads pages, takes the chosen file and filter changes, and forwards item taps. The view
 * receives item pages with their total and offset, the header filter data and requests to open an
 * item's details.
 */
package jp.co.dravaria.eap.example.item.ui.list.image

import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * アイテム一覧 VIP
 */
class ItemListImageContract {
    interface View : BaseView {
        fun setContent(
            list: List<ItemSummaryModel>,
            total: Int,
            offset: Int
        )

        fun startDetailActivity(model: ItemSummaryModel)
        fun viewFilter(originalFile: String?, model: ImageRecognitionModel?, selectFilterModel: ItemImageSelectFilterModel)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun reload()
        fun requestList()
        fun moveDetailModel(model: ItemSummaryModel)
        fun addFile(originalFile: String?)
        fun updateFilter(model: ItemImageSelectFilterModel?)
    }
}
