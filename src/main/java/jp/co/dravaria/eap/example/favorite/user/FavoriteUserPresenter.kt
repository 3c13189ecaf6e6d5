/*
 * Requests pages from PostRepository.postFollowUser and passes each page's users, with its start
 * offset, to the view. request carries the paging state: each success advances offset by the page
 * count and stores the reported total in maxCount. canLoad blocks a second request while one is in
 * flight. setView must run first, because it stores the view and subscribes to
 * UpdateUserFollowEvent, whose flag makes onResume ask the view to reload.
 */
package jp.co.dravaria.eap.example.favorite.user

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.PostUserResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

/**
 * Pages through the users the member follows (v1/sns/posts/users). A follow change elsewhere
 * marks the list stale, and it is reloaded at the next onResume.
 */
class FavoriteUserPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable
) : FavoriteUserContract.Presenter<FavoriteUserContract.View> {

    private lateinit var view: FavoriteUserContract.View
    private var request = BaseRequestModel()
    private var canLoad = true
    /**
     * Set by the follow event and cleared at the start of each load, so only events after the
     * latest load began cause a reload on resume.
     */
    private var updateListEvent = false

    override fun setView(view: FavoriteUserContract.View) {
        this.view = view
        compositeDisposable.add(RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateListEvent = true })
    }

    override fun load() {
        // Skips the call once offset has reached maxCount or while a request is pending; the else
        // branch still hides the progress indicator.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            updateListEvent = false
            view.showProgress()
            postRepository.postFollowUser(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<PostUserResponse>() {
                    override fun onSuccess(model: PostUserResponse) {
                        setViewOn()
                        view.setContent(model.content?.users ?: emptyList(), request.offset)
                        // Example: offset 0 with a page count of 20 and a total of 45 gives offset
                        // 20 and maxCount 45. Once offset reaches 45, further loads are skipped.
                        request.offset += model.paging.count
                        request.maxCount = model.paging.total
                        onSubscribeEnd()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        view.addError()
                        onSubscribeEnd()
                    }

                    // Reopens load after both success and failure, so a failed page can be
                    // requested again.
                    fun onSubscribeEnd() {
                        view.hideProgress()
                        canLoad = true
                    }
                })
        } else {
            view.hideProgress()
        }
    }

    fun onRefresh() {
        // A fresh request restarts paging from its defaults. canLoad is not reset, so a refresh
        // during a pending load only hides the progress.
        request = BaseRequestModel()
        load()
    }

    override fun onResume() {
        if (updateListEvent) view.reload()
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun setViewOn() {
    }
}
