/*
 * Presenter that requests followed users page by page on the io scheduler and handles each result
 * on the main thread. load advances request.offset and request.maxCount from each response's
 * paging block. onRefresh swaps in a fresh BaseRequestModel. A response that arrives for a request
 * that has since been replaced is dropped, and load runs again. followUser sends a follow change
 * and passes the returned id and followed flag to the view. setView must be called before load or
 * followUser, because view is lateinit.
 */
package jp.co.dravaria.eap.example.account.ui.follow

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.api.data.response.FollowResponse
import jp.co.dravaria.eap.example.api.data.response.PostUserResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.post.data.PostRepository

/**
 * Pages through followed users. request holds the paging position, and canLoad lets only one
 * request run at a time.
 */
class FollowListPresenter @Inject constructor(
        private val postRepository: PostRepository,
        private val compositeDisposable: CompositeDisposable
) : FollowListContract.Presenter<FollowListContract.View> {

    private lateinit var view: FollowListContract.View
    private var viewOn = false
    private var request = BaseRequestModel()
    private var canLoad = true

    override fun setView(view: FollowListContract.View) {
        this.view = view
    }

    override fun load() {
        // Loading stops once offset reaches the total from the last response. For example, offset
        // 40 with maxCount 40 takes the else branch, which only ends the refresh indicator.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            view.showProgress()
            // The request object is captured so the callback can tell whether onRefresh replaced
            // it while this call was in flight.
            val requested = request
            postRepository.postFollowUser(requested)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()
                            ).subscribe(object : NetworkObserver<PostUserResponse>() {
                        override fun onSuccess(model: PostUserResponse) {
                            setViewOn()
                            // If onRefresh ran during the call, its own load was refused because
                            // canLoad was false. Re-enabling canLoad and calling load here runs
                            // that pending first page.
                            if (requested !== request) {
                                canLoad = true
                                view.hideProgress()
                                load()
                                return
                            }
                            // The view gets the offset from before this page. For example, offset
                            // 20 with count 20 places these users from 20 and moves the next call
                            // to 40.
                            view.setContent(model.content?.users!!, request.offset)
                            request.offset += model.paging.count
                            request.maxCount = model.paging.total
                            canLoad = true
                            view.hideProgress()
                        }

                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            view.hideProgress()
                            // Only canLoad is reset and offset stays, so the next load asks for
                            // the same page again.
                            canLoad = true
                        }
                    })
        } else {
            view.setRefreshing(false)
        }
    }

    override fun followUser(user: UserInfoModel) {
        postRepository.userFollow(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<FollowResponse>(){
                    override fun onSuccess(model: FollowResponse) {
                        model.content?.also { content ->
                            view.updateUserList(content.id, content.followed)
                        }
                    }
                })
    }

    internal fun onRefresh() {
        // Replacing the object makes any call in flight see a different request and discard its
        // result.
        request = BaseRequestModel()
        load()
    }

    override fun setViewOn() {
        viewOn = true
    }
}
