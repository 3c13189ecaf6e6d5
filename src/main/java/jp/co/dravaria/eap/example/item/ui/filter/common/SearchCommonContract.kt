/*
 * Pairs the category filter presenter with its view: the presenter is generic over any BaseView,
 * receives its concrete View through setView, and answers requestList by later calling
 * initRecyclerView, after which getList exposes what was loaded.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common

import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class SearchCommonContract {
    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun requestList(categoryId: Int)
        fun requestViewModel(storeId: Int)
        fun setView(view : View)
        fun showTask(storeModel: StoreModel)
        fun getList() : ArrayList<ConditionsCategoryModel>?
    }
    interface View : BaseView {
        // backendから取得
        fun initRecyclerView(type: ItemFilterType)
    }
}
