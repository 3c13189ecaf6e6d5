package jp.co.dravaria.eap.example.account.ui.ranking

import jp.co.dravaria.eap.example.contents.model.PostRankingModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

/**
 * 投稿ユーザーランキングのContract
 *
 */
class PostUserRankingContract {
    /**
     * 投稿ユーザーランキングのView
     */
    interface View : ContentBaseContract.PageItem {
        fun setRefreshing(viewOn: Boolean)
        /**
         * offset is the list position the page starts at; it is passed on to the adapter's
         * setData.
         */
        fun setContent(users: MutableList<PostRankingModel>, offset: Int)
        fun showProgress()
        fun hideProgress()
        /**
         * Clears the list and restarts loading from the first page.
         */
        fun reserveReload()
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun load()
        fun setViewOn()
        fun onPause()
    }
}
