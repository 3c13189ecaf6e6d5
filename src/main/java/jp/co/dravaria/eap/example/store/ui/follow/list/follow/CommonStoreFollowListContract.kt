/*
 * Groups the view and presenter interfaces of the followed-store list. The view receives lists,
 * errors and refresh-indicator changes, and the presenter loads or reloads stores and posts follow
 * changes.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.follow

import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class CommonStoreFollowListContract {
    interface View : ContentBaseContract.PageItem {
        fun setRefreshing(viewOn: Boolean)
        fun setList(list: List<StoreModel>)
        fun setError()
        fun showProgress()
        fun hideProgress()
        fun onRefreshList()
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun onDestroy()
        fun postFollow(id: String, follow: Boolean)
        fun loadNotices()
        fun loadResetNotices()
        fun onResume()
    }
}
