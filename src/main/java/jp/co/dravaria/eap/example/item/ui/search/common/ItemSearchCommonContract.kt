/*
 * Declares the two sides of the item search screen's presenter–view pair as nested interfaces. The
 * Presenter loads brand or category lists and routes selections. The View receives those lists
 * through showBrand or showCategory and opens the next screen, either the item list or another
 * search screen, in normal or post form.
 */
package jp.co.dravaria.eap.example.item.ui.search.common

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.CategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemSearchCommonContract {

    interface Presenter<T : BaseView> : BasePresenter<T> {

        fun onDestroy()
        fun setView(view: View)
        /**
         * categoryId is nullable, matching the activity, where brand lists carry no id.
         */
        fun requestList(type: ItemFilterType,categoryId:Int?)
        fun startItemListActivity(model: BrandModel)
        fun startItemListActivity(model: CategoryModel)
        /**
         * dataListModel defaults to null, so callers may pass only the view type.
         */
        fun setViewType(requestView: Int,dataListModel: ConditionsModel?=null)
        fun setCheckCartEvent()
        fun cartUpdate()
    }

    interface View : BaseView {
        fun startItemListActivity(itemFilterModel: ItemFilterModel)
        fun startPostItemListActivity(itemFilterModel: ItemFilterModel)
        fun showBrand(list: List<BrandModel>)
        fun showCategory(list: ArrayList<CategoryModel>)
        fun startItemSearchCommonActivity(targetId: Int?, listType: ItemFilterType)
        fun startPostItemSearchCommonActivity(targetId: Int?, listType: ItemFilterType)
        fun setCartView():Boolean
    }
}
