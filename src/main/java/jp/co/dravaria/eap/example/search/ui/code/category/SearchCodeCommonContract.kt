/*
 * Declares the category screen's contract. The view only has to build its RecyclerView. The
 * presenter supplies the list, requests lists by category id and handles store models, with
 * setView taking a nullable View.
 */
package jp.co.dravaria.eap.example.search.ui.code.category

import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class SearchCodeCommonContract {
    interface View : BaseView {
        fun initRecyclerView()
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(view: View?)
        fun getList(): ArrayList<ConditionsCategoryModel>?
        fun requestList(categoryId: Int)
        fun showTask(storeModel: StoreModel?)
        fun requestViewModel(storeId: Int)
    }
}
