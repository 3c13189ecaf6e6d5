/*
 * Drives the search-conditions screen: load either shows content it is given or fetches it from
 * the repository on an IO thread and shows it on the main thread. setView must come first, because
 * it stores the lateinit view and subscribes to post-update and follow-update bus events, which
 * set updateListEvent. Every subscription goes into the shared CompositeDisposable, which
 * onDestroy clears.
 */
package jp.co.dravaria.eap.example.search.ui.code

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

class SearchCodePresenter @Inject constructor(
        private val postRepository: PostRepository,
        private val compositeDisposable: CompositeDisposable
) : SearchCodeContract.Presenter<SearchCodeContract.View> {

    /**
     * Set to true by either bus event once the view is attached, and reset to false at the start
     * of each load.
     */
    private var updateListEvent = false
    /**
     * viewData uses this, so calling load or receiving a response before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: SearchCodeContract.View
    private var weatherSnapModel: WeatherSnapModel? = null
    private var request = BaseRequestModel()
    private var canLoad = true

    /**
     * Each call adds another pair of bus subscriptions to the same CompositeDisposable.
     */
    override fun setView(view: SearchCodeContract.View) {
        this.view = view
        addEvent()
    }

    private fun addEvent() {
        compositeDisposable.add(RxEventBus.toFlowable(UpdatePostEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    updateListEvent = true
                })

        compositeDisposable.add(RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    updateListEvent = true
                })
    }

    /**
     * clear disposes all held subscriptions but leaves the container usable, so a later setView
     * can add new ones.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
    }

    /**
     * Null content starts a network fetch. Non-null content is shown at once with no request.
     */
    override fun load(searchContent: SearchConditionsResponse.Content?) {
        updateListEvent = false

        if (searchContent == null) {
            searchConditions()
        }else{
            viewData(searchContent)
        }
    }

    private fun searchConditions(){
        // subscribeOn moves the upstream request to the IO pool wherever it appears in the chain,
        // and observeOn delivers the result on the main thread.
        postRepository.searchConditions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : NetworkObserver<SearchConditionsResponse.Content>(){
                    override fun onSuccess(model: SearchConditionsResponse.Content) {
                        viewData(model)
                    }
                })
    }

    /**
     * Both load paths end here, so fetched content and supplied content set up the view and reset
     * canLoad the same way.
     */
    private fun viewData(model: SearchConditionsResponse.Content){
        view.initRecyclerView(model)
        canLoad = true
    }




    override fun like(targetId: Int) {
        postRepository.like(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<LikeResponse>() {
                    override fun onSuccess(model: LikeResponse) {
                    }
                })
    }

    override fun onResume() {
    }

    /**
     * A fresh BaseRequestModel replaces the old one, so no earlier request state carries over to
     * the new weather model.
     */
    override fun setWeatherModel(model: WeatherSnapModel) {
        weatherSnapModel = model
        request = BaseRequestModel()
    }
}
