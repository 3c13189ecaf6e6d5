/*
 * Declares the interfaces between the liked-post fragment and its presenter. The presenter loads
 * pages and records visibility, and the view receives each page with its insert offset, the
 * refresh spinner state and requests to open a post's detail.
 */
package jp.co.dravaria.eap.example.post.ui.good

import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class PostCodeGoodContract {
    interface View : ContentBaseContract.PageItem {
        fun setContent(list: MutableList<PostModel>, offset: Int)
        fun setRefreshing(viewOn: Boolean)
        fun moveDetail(model: PostModel)
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun load()
        fun clearTasks()
        /**
         * 画面の表示状態を保存する
         */
        fun setViewOn()

        fun onPause()
    }
}
