/*
 * Declares the view and presenter interfaces for the map follow list. The view receives the list
 * with a total count, progress, refresh and error signals. The presenter takes follow changes and
 * teardown.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.store

import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class MapStoreFollowListContract {
  interface View : ContentBaseContract.PageItem {
    /**
     * The list may be null, and totalCount is passed separately from the list size.
     */
    fun setList(list: List<StoreModel>?, totalCount: Int)
    fun showProgress()
    fun hideProgress()
    fun setRefreshing(viewOn: Boolean)
    fun setError()
  }

  interface Presenter<T : BaseView> : BasePresenter<T> {
    fun onDestroy()
    fun postFollow(id: String, follow: Boolean)
  }
}
