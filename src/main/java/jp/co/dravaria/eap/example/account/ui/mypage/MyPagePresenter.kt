/*
 * Presenter that fetches a user profile through UserRepository and then that user's posts through
 * PostRepository, with both running on the io scheduler and handled on the main thread. load
 * stores targetId and shows the profile. It then calls requestPostList after a successful profile,
 * after error code 7, or after a failure. requestPostList builds its query from targetId and
 * userInfoModel.myself, so the profile step must set them first. like and followUser are separate
 * calls, and only followUser reports back to the view. setView must run first because view is
 * lateinit.
 */
package jp.co.dravaria.eap.example.account.ui.mypage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.FollowResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.data.response.UserInfoResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

/**
 * Loads a user's profile, then pages through that user's posts. request and canLoad hold the paging
 * state and allow one list request at a time.
 */
class MyPagePresenter @Inject constructor(
    var userRepository: UserRepository,
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : MyPageContract.Presenter<MyPageContract.View> {

    private lateinit var view: MyPageContract.View
    var targetId: Int? = null
    var userInfoModel: UserInfoModel? = null
    private var request = BaseRequestModel()
    private var canLoad = true

    override fun setView(view: MyPageContract.View?) {
        // A null view throws here, so callers must pass a real view.
        this.view = view!!
    }

    override fun load(userId: Int?) {
        // A null userId keeps the previous targetId, so load() repeats the last user. If none was
        // ever set, the apply block is skipped and nothing is requested.
        if (userId != null)
            targetId = userId
        targetId?.apply {
            userRepository.profile(id = this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<UserInfoResponse>() {
                    override fun onSuccess(response: UserInfoResponse) {
                        // error code 7: the profile is not available, so show the user as oneself
                        if (response.result.errorCode == 7) {
                            userInfoModel = UserInfoModel().apply {
                                id = this@MyPagePresenter.targetId ?: 0
                                myself = true
                            }
                            // The view gets a null model here. userInfoModel still holds the stub
                            // with myself = true, which requestPostList sends as the myself flag.
                            view.setDetailModel(this@apply, null)
                            requestPostList()
                        } else {
                            // If content is null, neither the view nor the post list is updated.
                            response.content?.also {
                                userInfoModel = it
                                view.setDetailModel(this@apply, userInfoModel)
                                requestPostList()
                            }
                        }
                    }

                    // Errors go to the base handler; the post list is still requested.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        requestPostList()
                    }
                })
        }
    }

    fun requestPostList(){
        // Without a target there is no filter to build, so nothing is sent.
        if (targetId == null) return
        // This allows one request at a time and stops once offset reaches maxCount.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            // Id 0 leaves the tag list empty. Any other id adds one tag item for that user, with
            // empty strings and the constant 2.
            val hashTag = PostTagItemList(0L, ArrayList())
            if (targetId != 0) {
                hashTag.list.add(
                    PostTagItemModel(targetId!!, "", "", 2)
                )
            }
            // request is passed as the live object, and its offset only moves in onSuccess.
            postRepository.postList(
                    liked = null,
                    myself = userInfoModel?.myself,
                    parameter = hashTag,
                    request = request
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ArticleListResponse>() {
                    override fun onSuccess(model: ArticleListResponse) {
                        // For example, with count 20 and total 45, offset goes 0, 20, 40, then 45
                        // after a final count of 5. At that point 45 > 45 fails and paging stops.
                        this@MyPagePresenter.request.offset += model.paging.count
                        this@MyPagePresenter.request.maxCount = model.paging.total
                        // The view gets the server's paging.offset, not the local counter, which
                        // has already moved ahead.
                        view.setArticleList(
                            contentList = model.content.posts,
                            offset = model.paging.offset
                        )
                        canLoad = true
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)

                        // Only canLoad is reset and offset stays, so a later requestPostList
                        // retries the same page.
                        canLoad = true
                    }
                })
        }
    }

    override fun requestViewModel(newsId: Int) {
        // 今のところMyPageでvmodelの取得はない
    }

    override fun like(postModel: PostModel) {
        postRepository.like(postModel.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<LikeResponse>() {
                // The response is ignored, so the view is not told the new like state.
                override fun onSuccess(model: LikeResponse) {
                }
            })
    }

    override fun followUser(user: UserInfoModel) {
        postRepository.userFollow(user)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<FollowResponse>(){
                override fun onSuccess(model: FollowResponse) {
                    // Only the followed flag is passed, since the view shows a single user.
                    model.content?.also { content ->
                        view.updateUserList(content.followed)
                    }
                }
            })
    }
}
