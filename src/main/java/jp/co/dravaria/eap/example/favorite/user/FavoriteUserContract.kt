/*
 * Declares the view and presenter roles of the favorite-user screen. The presenter loads pages and
 * drives the view, which shows a page at an offset, an error or progress, or reloads.
 */
package jp.co.dravaria.eap.example.favorite.user

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class FavoriteUserContract {
    interface View : ContentBaseContract.PageItem {
        fun setContent(list: List<UserInfoModel>, offset: Int)
        fun addError()
        fun showProgress()
        fun hideProgress()
        fun reload()
    }

    interface Presenter<T : View?> : BasePresenter<T> {
        fun load()
        fun onResume()
        fun onPause()
        fun onDestroy()
        fun setViewOn()
    }
}
