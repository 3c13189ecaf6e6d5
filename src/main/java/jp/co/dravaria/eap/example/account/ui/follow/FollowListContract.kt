/*
 * Declares both sides of the follow list screen. The fragment implements View and receives pages,
 * progress and follow results. The presenter takes load and follow requests.
 */
package jp.co.dravaria.eap.example.account.ui.follow

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class FollowListContract {

    interface View : ContentBaseContract.PageItem {
        /**
         * offset is where the page goes in the list; see FollowListAdapter.setData.
         */
        fun setContent(users: List<UserInfoModel>, offset: Int)
        fun setRefreshing(viewOn: Boolean)
        /**
         * Asks the view to clear its rows and reload from the start.
         */
        fun reserveReload()
        fun updateUserList(targetId: Int, follow: Boolean)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun setViewOn()
        fun load()
        fun followUser(user: UserInfoModel)
    }
}
