/*
 * Defines the two sides of the ranking filter screen: the Presenter edits an ItemFilterModel and
 * runs list requests, and the View renders the filter, list pages and progress, and opens the
 * brand, category and item list screens. Presenter navigation methods take no arguments, while
 * their View versions take the current filter, so the presenter supplies its own state when it
 * calls the view.
 */
package jp.co.dravaria.eap.example.item.ui.ranking.filter

import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemRankingFilterContract {
    interface Presenter<T: BaseView>: BasePresenter<T> {
        fun addFilter(filter: ItemFilterModel)
        fun requestList()
        /**
         * type selects the kind of filter being changed; every selection argument defaults to
         * null, so a caller passes only the one that matches type.
         */
        fun updateFilter(
                type: ItemFilterType,
                selectWord: ArrayList<String>? = null,
                selectBrand: ArrayList<ConditionsBrandsModel>? = null,
                selectCategory: ConditionsCategoryModel? = null,
                selectColor: ArrayList<ConditionsColorModel>? = null,
                selectStock: ConditionsStockTypesModel? = null,
                selectPrice: ConditionsPriceRangesModel? = null,
                selectOrder: ConditionsOrderModel? = null
        )
        fun removeFilter(type: ItemFilterType, targetId: String?)
        fun startActivityBrand()
        fun startActivityCategory()
        fun backItemListActivity()
    }

    interface View: BaseView {
        fun viewFilter(filter: ItemFilterModel)
        /**
         * offset is the list position of the first item in this page, which lets the view place
         * pages it receives one after another.
         */
        fun setContent(list: List<ItemSummaryModel>, offset: Int)
        fun showProgress()
        fun hideProgress()
        fun startActivityBrand(filter: ItemFilterModel, listModel: ArrayList<ConditionsBrandsModel>?)
        fun startActivityCategory(filter: ItemFilterModel)
        /**
         * Returns the edited filter to the item list screen.
         */
        fun backItemListActivity(filter: ItemFilterModel)
    }
}
