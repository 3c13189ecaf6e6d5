/*
 * Drives a paged list of recommended posts. load and onRefresh both go through requestRecommend,
 * which fetches the next page from the repository on the io scheduler and hands the posts to the
 * view on the main thread. Paging position lives in request, and canLoad keeps two fetches from
 * overlapping. Bus events for post or follow updates only mark the list stale, and onResume turns
 * that mark into a view reload. setView must come first, since it sets the lateinit view and
 * starts the subscriptions that onDestroy clears.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

class PostMainListPresenter @Inject constructor(private val postRepository: PostRepository, private val compositeDisposable: CompositeDisposable) : PostMainListContract.Presenter<PostMainListContract.View> {

    /**
     * Set by either bus event, cleared by load and read by onResume, so a change made elsewhere
     * causes at most one reload when the screen comes back.
     */
    private var updateListEvent = false
    private lateinit var view: PostMainListContract.View
    /**
     * Kept from setLocation and passed to recommend as strings, or as null when unset.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    /**
     * offset counts the posts received so far and maxCount holds the total the server last
     * reported; onRefresh swaps in a new instance to start over.
     */
    private var request = BaseRequestModel()
    /**
     * Gates requestRecommend. It is cleared when a request starts and set again when it succeeds or fails.
     */
    private var canLoad = true
    private var targetPosts: List<Long> = listOf()

    /**
     * Call this before load or onResume, because every other method uses the lateinit view.
     */
    override fun setView(view: PostMainListContract.View) {
        this.view = view
        addEvent()
    }

    /**
     * Both subscriptions go into compositeDisposable so that onDestroy disposes them; each event
     * only sets a flag, so the reload waits until onResume.
     */
    private fun addEvent() {
        compositeDisposable.add(RxEventBus.toFlowable(UpdatePostEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateListEvent = true
                })
        compositeDisposable.add(RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateListEvent = true
                })
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    /**
     * typeLike is not read here; clearing the flag first means updates seen before this load do
     * not trigger another reload.
     */
    override fun load(typeLike: Boolean?) {
        updateListEvent = false
        requestRecommend()
    }

    private fun requestRecommend() {
        // Fetches only when no request is running and more posts remain; with offset 40 and
        // maxCount 40 it stops, and the else branch turns off the pull-to-refresh spinner.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            view.showProgress()
            postRepository.recommend(postRepository.PIC_UP_PARAM, lat?.toString(), lng?.toString(), targetPosts, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : NetworkObserver<ArticleListResponse>() {
                        override fun onSuccess(model: ArticleListResponse) {
                            // With offset 0, a page of count 20 and total 55 gives offset 20 and
                            // maxCount 55; once offset reaches 55, later calls skip the fetch.
                            request.offset += model.paging.count
                            request.maxCount = model.paging.total
                            // Passes the offset the server reports for this page along with its
                            // posts.
                            view.setContent(model.content.posts, model.paging.offset)
                            canLoad = true
                            view.hideProgress()
                        }

                        // Re-opens the gate and leaves offset unchanged, so the next load asks for
                        // the same page again.
                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            canLoad = true
                            view.hideProgress()
                        }
                    })
        } else {
            view.setRefreshing(false)
        }
    }

    override fun onResume() {
        if (updateListEvent) {
            view.reload()
        }
    }

    override fun setLocation(lat: Double?, lng: Double?) {
        this.lat = lat
        this.lng = lng
    }

    override fun like(postModel: PostModel) {
        postRepository.like(postModel.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<LikeResponse>() {
                    override fun onSuccess(model: LikeResponse) {
                    }
                })
    }

    /**
     * Resets paging but not canLoad, so a refresh while a page is still loading only stops the
     * refresh indicator.
     */
    override fun onRefresh() {
        request = BaseRequestModel()
        load()
    }
}
