/*
 * Declares the view and presenter interfaces for the my-page screen. The presenter loads a profile
 * and pages of posts and handles likes and follows. The view receives the profile, post pages with
 * their offsets, and the follow state.
 */
package jp.co.dravaria.eap.example.account.ui.mypage

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class MyPageContract {
    interface View: BaseView {
        fun setArticleList(contentList: List<PostModel>, offset: Int)
        fun setDetailModel(userId: Int, userInfoModel: UserInfoModel?)
        fun updateUserList(follow: Boolean)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(view: View?)
        /**
         * A null userId makes MyPagePresenter reuse its last targetId.
         */
        fun load(userId: Int? = null)
        fun requestViewModel(newsId: Int)
        fun like(postModel: PostModel)
        fun followUser(user: UserInfoModel)
    }
}
