/*
 * Declares the view and presenter interfaces for the post grid screen. The presenter takes a
 * PostTagItemList through setParameter, loads posts, and handles likes. The view receives pages
 * through setContent, with offset and total, and also shows or hides progress and refresh state.
 * PostListGridContract itself holds no state.
 */
package jp.co.dravaria.eap.example.post.ui.list.grid

import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.prisatia.core.ui.base.BasePresenter

/**
 * ListGridContract
 */
public class PostListGridContract {

    // main
    interface View : ContentBaseContract.PageItem {
        fun setContent(posts: List<PostModel>, offset: Int, total: Int)
        fun setRefreshing(viewOn: Boolean)
        fun hideProgress()
        fun showProgress()
        fun moveDetail(model: PostModel)

    }
    // present
    interface Presenter<T : View?> : BasePresenter<T> {
        fun load()
        fun onPause()
        fun clearTasks()
        fun setViewOn()
        fun setParameter(parameter: PostTagItemList)
        fun like(postModel: PostModel)
        fun tagString(): String?
    }
}
