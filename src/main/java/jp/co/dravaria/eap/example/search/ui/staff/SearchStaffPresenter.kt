/*
 * Drives the staff search screen. On load it either shows the given search conditions or fetches
 * them from PostRepository on an IO thread, adds a store entry, and hands the result to the view
 * on the main thread. setView must come before load, because viewData dereferences the lateinit
 * view. One CompositeDisposable holds both the event-bus subscriptions and the in-flight requests,
 * so clearing it in onDestroy cancels both.
 */
package jp.co.dravaria.eap.example.search.ui.staff

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent

class SearchStaffPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable
) : SearchStaffContract.Presenter<SearchStaffContract.View> {

    private lateinit var view: SearchStaffContract.View
    private var weatherSnapModel: WeatherSnapModel? = null
    private var request: BaseRequestModel = BaseRequestModel()
    private var canLoad = true
    /**
     * Set to true by the post-update and follow-update bus events, and reset to false at the start
     * of every load.
     */
    private var updateListEvent: Boolean = false

    override fun setView(view: SearchStaffContract.View) {
        this.view = view
        // Each call adds two more bus subscriptions to the composite, and they last until
        // onDestroy clears it.
        addEvent()
    }

    private fun addEvent() {
        compositeDisposable.add(
            RxEventBus.toFlowable(UpdatePostEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateListEvent = true
                }
        )
        compositeDisposable.add(
            RxEventBus.toFlowable(UpdateUserFollowEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateListEvent = true
                }
        )
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun load(searchContent: SearchConditionsResponse.Content?) {
        updateListEvent = false
        if (searchContent == null) {
            searchConditions()
        } else {
            viewData(searchContent)
        }
    }

    private fun searchConditions() {
        postRepository.searchStaffConditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<SearchConditionsResponse.Content>() {
                override fun onSuccess(model: SearchConditionsResponse.Content) {
                    viewData(model)
                }
            })
    }

    /**
     * Mutates the passed model. conditions needs at least one entry, or add at index 1 throws.
     * Viewing the same Content twice inserts the store entry twice, so two conditions grow to
     * three, then four.
     */
    private fun viewData(model: SearchConditionsResponse.Content) {
        model.conditions.add(
            1, SearchConditionsModel(
                type = "store",
                name = "店舗"
            )
        )
        view.initRecyclerView(model)
        canLoad = true
    }

    override fun setWeatherModel(model: WeatherSnapModel) {
        this.weatherSnapModel = model
        // Starts from a fresh BaseRequestModel, so earlier request state is dropped whenever the
        // model changes.
        request = BaseRequestModel()
    }
}
