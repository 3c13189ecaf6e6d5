/*
 * Pages the favorite post list from PostRepository into the view and sends like requests. setView
 * must be called first. It stores the view and subscribes to post and follow update events, which
 * only set a flag that onResume turns into a view reload. A page request goes out only when no
 * page is in flight and the server total has not been reached; success advances the offset by the
 * page's count. Page and event subscriptions share one CompositeDisposable, which is cleared on
 * destroy.
 */
package jp.co.dravaria.eap.example.favorite.snap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.ArticleListResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

class FavoriteSnapListPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable
) : FavoriteSnapListContract.Presenter<FavoriteSnapListContract.View> {

    /**
     * Holds the paging state: offset counts the posts received so far and maxCount holds the
     * server's total. onRefresh replaces the whole object.
     */
    private var request: BaseRequestModel = BaseRequestModel(0, 30, 0, 5, null)
    /**
     * This is false while a page request is in flight and becomes true again on success or error.
     */
    private var canLoad: Boolean = true
    private var pageDisposable: Disposable? = null
    private lateinit var view: FavoriteSnapListContract.View

    private var lat: Double? = null
    private var lng: Double? = null

    /**
     * Update events set this flag and load clears it, so onResume reloads only when something
     * changed since the last load.
     */
    private var updateListEvent: Boolean = false
    private var weatherSnapModel: WeatherSnapModel? = null


    override fun setView(view: FavoriteSnapListContract.View) {
        this.view = view
        addEvent()
    }

    private fun addEvent() {
        compositeDisposable.add(RxEventBus.toFlowable(UpdatePostEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateListEvent = true })

        compositeDisposable.add(RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateListEvent = true })
    }

    /**
     * Disposes the event subscriptions and any in-flight page. The callbacks of a cancelled page
     * never run.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun load() {
        updateListEvent = false
        requestRecommend()
    }

    private fun requestRecommend() {
        // Once offset reaches maxCount, no request is sent and only the refresh indicator is
        // turned off.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            view.showProgress()

            postRepository.run {
                postList(true, null, null, null, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        // The page's disposable is kept so onRefresh can cancel just this page
                        // without touching the event subscriptions.
                        pageDisposable = it
                        compositeDisposable.add(it)
                    }
                    .subscribe(object : NetworkObserver<ArticleListResponse>() {
                            override fun onSuccess(model: ArticleListResponse) {
                                // Example: pages of 30 with a total of 75 move the offset to 30,
                                // 60 and then 75. At 75 the check at the top of this method stops
                                // further loads.
                                request.offset = request.offset + model.paging.count
                                request.maxCount = model.paging.total
                                view.setContent(model.content.posts, model.paging.offset, weatherSnapModel, model.paging.total)
                                onSubscribeEnd()
                            }

                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                                // The offset stays unchanged, so the next load asks for the same
                                // page again.
                                view.addError()
                                onSubscribeEnd()
                            }

                            fun onSubscribeEnd() {
                                view.hideProgress()
                                canLoad = true
                            }
                        })
            }
        } else {
            view.setRefreshing(false)
        }
    }

    override fun onResume() {
        if (updateListEvent)
            view.reload()
    }

    override fun setLocation(lat: Double?, lng: Double?) {
        this.lat = lat
        this.lng = lng
    }

    /**
     * The response is ignored and the view is not updated from it.
     */
    override fun like(targetId: Int) {
        postRepository.like(targetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<LikeResponse>() {
                override fun onSuccess(model: LikeResponse) {
                    // The result is not used
                }
            })
    }

    override fun onRefresh() {
        // CompositeDisposable.remove also disposes the pending page, so its onSubscribeEnd never
        // runs. That is why canLoad has to be reset here by hand.
        pageDisposable?.let { compositeDisposable.remove(it) }
        pageDisposable = null
        canLoad = true
        // Uses the same starting values as the field initializer. The load that follows also
        // clears the update flag.
        request = BaseRequestModel(0, 30, 0, 5, null)

        load()
    }

}
