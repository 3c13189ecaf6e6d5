/*
 * Loads one post by id, pages through other posts by the same author, and sends follow and like
 * requests. Each request runs on the io scheduler and reports to the view on the main thread.
 * setView must be called first: it stores the view and subscribes to bus events. Those events only
 * set flags, and onResume reads the flags to show a deleted message or reload the post. Detail and
 * list subscriptions go into the shared CompositeDisposable that onDestroy clears. Follow and like
 * subscriptions do not.
 */
package jp.co.dravaria.eap.example.post.ui.detail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.FollowResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * 投稿詳細画面のPresenter
 */
class PostDetailPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable
) : PostDetailContract.Presenter<PostDetailContract.View> {

    /**
     * Calling any method that uses the view before setView has received a non-null view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: PostDetailContract.View
    private var postModel: PostModel?= null
    /**
     * Holds the paging state for postList, offset and maxCount, and each detail load replaces it.
     */
    private var request = BaseRequestModel()
    /**
     * This flag is set by a delete event for the loaded post, and onResume then shows the deleted
     * message.
     */
    private var updateDeleteEvent = false
    /**
     * This flag is set by a post update event or a follow event for its author, and onResume then
     * reloads.
     */
    private var updateUserEvent = false
    var targetId: Int? = null

    override fun setView(view: PostDetailContract.View?) {
        // A null view is ignored. Each non-null call adds another pair of bus subscriptions.
        view?.let {
            this.view = it
            addEvent()
        }
    }


    override fun requestViewModel(postId: Int?) {

        // The flag is cleared first so that a reload started by onResume does not repeat on the
        // next resume.
        updateUserEvent = false
        postId?.let { this.targetId = it }

        // Paging starts again from BaseRequestModel's defaults after each detail load.
        request = BaseRequestModel()

        // If no target id was ever given, nothing is requested.
        targetId?.let { id ->
            postRepository.postDetail(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<PostModel>() {
                    override fun onSuccess(model: PostModel) {
                        postModel = model
                        view.setDetailModel(model)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // A NullPointerException (a null content) is treated as the post no longer
                        // being available. Other errors only get the NetworkObserver handling.
                        if (throwable is NullPointerException) {
                            view.setDeleteView(ResourceUtils.getString(R.string.post_close_message))
                        }
                    }
                })
        }
    }

    private fun addEvent() {
        compositeDisposable.add(
            RxEventBus.toFlowable(UpdatePostEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // Only events for the loaded post count. The work waits until onResume, so
                    // events that arrive while the screen is in the background take effect once it
                    // is back.
                    if (postModel?.id == it.postId) {
                        if (it.delete) {
                            updateDeleteEvent = true
                        }else{
                            updateUserEvent = true
                        }
                    }
                })

        compositeDisposable.add(
            RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // An author follow change marks the post for reload, since the shown post
                    // includes its user.
                    if (postModel?.user?.id == it.userId) {
                        updateUserEvent = true
                    }
                })
    }

    override fun postDetail(): PostModel? {
        return postModel
    }

    override fun onResume() {
        // A delete takes precedence, so the post is not reloaded if it was both updated and
        // deleted.
        if (updateDeleteEvent) {
            view.setDeleteView(ResourceUtils.getString(R.string.post_delete_message))

        } else if (updateUserEvent) {
            requestViewModel()
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun postList(post:PostModel) {
        // Paging stops once the offset reaches the total. For example, with pages of 20 and a
        // total of 45, the offset goes 20, 40 and then 45, and the check 45 > 45 ends the paging.
        if (request.maxCount > request.offset) {
            val list = PostTagItemList(0L, ArrayList())
            // false is never sent; for a post that is not the user's own, null goes to the
            // repository instead.
            val myself: Boolean? = if(post.myself){true}else{null}

            post.user?.let {
                // The author becomes the only filter tag, with the name passed as both name
                // fields.
                list.list.add(PostTagItemModel(it.id, it.name, it.name, PostTagItemModel.VIEW_TYPE_USER))
            }

            // The current post is left out by its id, so the list shows the author's other posts.
            postRepository.postList(
                liked = null,
                myself = myself,
                parameter = list,
                excludePostIds = post.id.toString(),
                request = request,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<ArticleListResponse>() {
                    override fun onSuccess(model: ArticleListResponse) {
                        // The view gets the offset before it is advanced, so it sees where this
                        // page starts.
                        view.initPostList(model.content.posts,request.offset)
                        request.offset += model.paging.count
                        request.maxCount = model.paging.total
                    }
                })
        }
    }

    override fun followUser(user: UserInfoModel) {
        postRepository.userFollow(user).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<FollowResponse>() {
                override fun onSuccess(model: FollowResponse) {
                    // A response without content leaves the view unchanged, and the same holds for
                    // like below.
                    model.content?.let { content ->
                        view.updateUser(content.followed)
                    }
                }
            })
    }

    override fun like(post:PostModel) {
        postRepository.like(post.id).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<LikeResponse>() {
                override fun onSuccess(model: LikeResponse) {
                    model.content?.let { content ->
                        view.updatePost(content.id,content.liked)
                    }
                }
            })
    }

}
