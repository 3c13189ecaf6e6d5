/*
 * Defines the post detail presenter and view as a pair. The presenter loads the post and more
 * posts by its author, and sends follow and like requests. The view gets back the post, pages of
 * posts, the follow and liked states, a closed or deleted message, or a post to open.
 */
package jp.co.dravaria.eap.example.post.ui.detail

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * 投稿詳細画面
 */
class PostDetailContract {
    interface Presenter<T : BaseView> : BasePresenter<T> {

        /**
         * A null postId keeps the target id already held by the presenter.
         */
        fun requestViewModel(postId: Int?=null)

        /**
         * Returns the post from the latest successful load, or null before one arrives.
         */
        fun postDetail(): PostModel?

        fun onResume()

        fun onDestroy()

        fun postList(post:PostModel)

        fun followUser(user: UserInfoModel)

        fun like(post:PostModel)
    }

    interface View : BaseView {

        fun updateUser(follow: Boolean)

        /**
         * offset is where this page starts in the overall list, so a value of 0 marks the first
         * page.
         */
        fun initPostList(postList:List<PostModel>, offset:Int)

        fun setDeleteView(message:String)

        fun moveDetail(model: PostModel)

        fun setDetailModel(model: PostModel)

        /**
         * targetId is the id of the post whose liked state changed.
         */
        fun updatePost(targetId:Int, liked:Boolean)

        fun activityFinish()
    }
}
