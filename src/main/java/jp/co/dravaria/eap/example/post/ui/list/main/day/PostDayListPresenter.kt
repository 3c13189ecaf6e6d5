/*
 * Loads the day's posts page by page, plus the weather choices, and drives the screen through
 * PostDayListContract.View. Paging state lives in request: each successful page advances its
 * offset and records the total, and setWeatherModel or onRefresh replaces request to restart from
 * the first page. Network calls run on the io scheduler and deliver on the main thread. setView
 * must be called first, since it sets the lateinit view and subscribes to the update events that
 * make onResume reload.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.data.response.ArticleDayListResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapListModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

class PostDayListPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable,
) :
    PostDayListContract.Presenter<PostDayListContract.View> {

    private lateinit var view: PostDayListContract.View
    private var lat: Double? = null
    private var lng: Double? = null
    private var weatherSnapModel: WeatherSnapModel? = null
    private var request: BaseRequestModel = BaseRequestModel()
    /**
     * True when no page request is in flight. It is cleared before the call and set again on
     * success, error or when the paging state is replaced, so scrolling can't start overlapping
     * page loads.
     */
    private var canLoad = true
    /**
     * Set by the post and follow update events; onResume turns it into a reload, and load clears
     * it again.
     */
    private var updateListEvent: Boolean = false

    override fun setView(view: PostDayListContract.View) {
        this.view = view
        addEvent()
    }

    private fun addEvent() {
        compositeDisposable.add(
            RxEventBus.toFlowable(UpdatePostEvent::class.java)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe { updateListEvent = true }
        )
        compositeDisposable.add(
            RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe { updateListEvent = true }
        )
    }

    /**
     * Disposes the event-bus subscriptions from addEvent; clear, unlike dispose, leaves the
     * container able to take new ones.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun load() {
        updateListEvent = false
        requestRecommend()
    }

    private fun requestRecommend() {
        // Requests a page only when none is in flight and the server total has not been reached;
        // otherwise it just hides the progress indicator.
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            view.showProgress()
            // Remembers which paging state this call belongs to. A reply that arrives after
            // setWeatherModel or onRefresh replaced request is dropped instead of mixing pages.
            val sent = request


            // With no chosen weather entry the date sent is 0, and missing coordinates go out as
            // null rather than as text.
            postRepository.postsToDay(
                weatherSnapModel?.date ?: 0,
                lat?.toString(),
                lng?.toString(),
                request
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ArticleDayListResponse>() {
                    override fun onSuccess(model: ArticleDayListResponse) {
                        if (sent !== request) return
                        // Example: with offset 0 and a reply of count 20 and total 45, offset
                        // becomes 20. After the third page adds 5, offset is 45, the guard 45 > 45
                        // fails and no more requests go out.
                        request.offset += (model.paging.count)
                        request.maxCount = model.paging.total
                        // Passes the offset the server reports for this page, not the local one
                        // that was just advanced.
                        view.setContent(
                            model.content.posts,
                            model.paging.offset,
                            weatherSnapModel,
                        )
                        onSubscribeEnd()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // The base handler runs even for a stale reply, but only the current
                        // request reports the error to the view.
                        if (sent !== request) return
                        view.addError()
                        onSubscribeEnd()
                    }

                    private fun onSubscribeEnd() {
                        view.hideProgress()
                        canLoad = true
                    }
                })
        } else {
            view.hideProgress()
        }
    }


    override fun onResume() {
        if (updateListEvent) view.reload()
    }

    override fun setLocation(lat: Double?, lng: Double?) {
        this.lat = lat
        this.lng = lng
    }

    override fun loadWeather() {
        // Sends the current time in whole seconds and the coordinates last given to setLocation,
        // so setLocation has to run first for them to be used.
        postRepository.weathers(Date().time / 1000, lat, lng)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<WeatherSnapListModel>() {
                override fun onSuccess(model: WeatherSnapListModel) {
                    // Fewer than two entries is treated like a failure and replaced by the
                    // placeholder pair.
                    if (model.weathers.size < 2) {
                        setNonWeather()
                        return
                    }
                    view.setWeather(model.weathers)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setNonWeather()
                }

                // Fills the weather list with two empty placeholder entries
                private fun setNonWeather() {
                    val unknown: ArrayList<WeatherSnapModel> = ArrayList(2)
                    for (i in 0 until 2) {
                        unknown.add(
                            WeatherSnapModel(
                                "",
                                "#000000",
                                "#000000",
                                0,
                                "",
                                "",
                                "",
                                "",
                                -1,
                                -1,
                                -1,
                                -1,
                                -1,
                                ""
                            )
                        )
                    }
                    view.setWeather(unknown)
                }
            })
    }

    override fun like(targetId: Int) {
        postRepository
            .like(targetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<LikeResponse>() {
                override fun onSuccess(model: LikeResponse) {

                }
            })
    }

    /**
     * Chooses the weather whose date later pages use and restarts paging. canLoad is reset even
     * while a page is in flight, because that page's reply is dropped by the sent check. It does
     * not load anything by itself.
     */
    override fun setWeatherModel(model: WeatherSnapModel) {
        this.weatherSnapModel = model
        this.request = BaseRequestModel()
        canLoad = true
    }

    /**
     * Restarts paging with the current weather and fetches the weather list again, keeping the
     * chosen weatherSnapModel.
     */
    override fun onRefresh() {
        request = BaseRequestModel()
        canLoad = true
        loadWeather()
    }
}
