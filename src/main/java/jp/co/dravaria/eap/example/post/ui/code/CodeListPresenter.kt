/*
 * Loads a paged list of posts from PostRepository on the io scheduler and hands each page to the
 * view on the main thread, sending along the search filters gathered by setParameter. The shared
 * request model carries the paging offset and total between calls. canLoad allows one page request
 * at a time, and refreshGeneration makes callbacks from before a refresh do nothing. Event-bus
 * updates only set a flag, and onResume turns that flag into a view reload. setView must run
 * before any method that touches the lateinit view.
 */
package jp.co.dravaria.eap.example.post.ui.code

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.ArticleDayListResponse
import jp.co.dravaria.eap.example.api.data.response.LikeResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.search.model.SearchCodeModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdatePostEvent
import jp.prisatia.core.toolkit.rx.event.UpdateUserFollowEvent
import jp.prisatia.core.toolkit.string.ResourceUtils

class CodeListPresenter @Inject constructor(private val postRepository: PostRepository, private val compositeDisposable: CompositeDisposable) : CodeListContract.Presenter<CodeListContract.View> {

    /**
     * Holds the last successful search-conditions response and stays null until
     * loadSearchConditions succeeds.
     */
    var searchContent: SearchConditionsResponse.Content? = null

    private lateinit var view: CodeListContract.View

    /**
     * These filters are only ever added to or overwritten by setParameter, never cleared, and each
     * page request sends them.
     */
    private var requestFreeword: String? = null
    private var requestBrand: Int? = null
    private var requestCategory: Int? = null
    private var requestTag: ArrayList<Int>? = null

    /**
     * Paging state: onSuccess adds each page's count to offset and stores the total in maxCount.
     * For example, pages of count 30 with a total of 75 move offset through 30, 60 and 75, and
     * then requestRecommend stops because maxCount is no longer greater than offset.
     */
    private var request: BaseRequestModel = BaseRequestModel(limit = 30)
    private var weatherSnapModel: WeatherSnapModel? = null

    /**
     * Set by post or follow events and cleared by load, so onResume reloads only when an event
     * came in after the last load.
     */
    private var updateListEvent = false

    /**
     * True while no page request is in flight. It is cleared when a request starts and set again
     * when it succeeds or fails, or when the list is refreshed.
     */
    private var canLoad = true

    /**
     * Each request saves this value when it starts, and its callbacks return early once onRefresh
     * has raised it. This keeps a stale page from being added to a refreshed list.
     */
    private var refreshGeneration = 0
    override fun setView(view: CodeListContract.View) {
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

    override fun onDestroy() {
        // clear disposes the event subscriptions but leaves the composite open for new ones.
        compositeDisposable.clear()
    }

    override fun load(sortType: CodeListFragment.SortType?, selectBrandId: Int?) {
        updateListEvent = false
        requestRecommend(sortType, selectBrandId)
    }

    override fun setParameter(searchList: ArrayList<SearchCodeModel>) {
        searchList.forEach { model ->
            when (model.viewType) {
                SearchCodeModel.TYPE_WORD -> {
                    // Words are joined with single spaces, so "red" and then "coat" give "red
                    // coat".
                    requestFreeword = if (requestFreeword == null) {
                        model.text
                    } else {
                        "$requestFreeword ${model.text}"
                    }
                }
                SearchCodeModel.TYPE_TAG -> {
                    if (requestTag == null) {
                        requestTag = ArrayList()
                    }
                    // Tags add up across models, while category and brand keep only the last value
                    // seen.
                    requestTag?.add(model.id)
                }
                SearchCodeModel.TYPE_CATEGORY -> {
                    requestCategory = model.id
                }
                SearchCodeModel.TYPE_BRAND -> {
                    requestBrand = model.id
                }
            }
        }
    }

    override fun loadSearchConditions(viewErrorMessage: Boolean) {
        postRepository.searchConditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<SearchConditionsResponse.Content>() {
                override fun onSuccess(model: SearchConditionsResponse.Content) {
                    searchContent = model
                    model.conditions.forEach {
                        // Only the "brand" condition is passed on, with a -1 "select all" entry
                        // placed before its items.
                        if (it.type == "brand") {
                            val brandList = ArrayList<ConditionsCategoryModel>()
                            brandList.add(ConditionsCategoryModel(-1, ResourceUtils.getString(R.string.brand_select_all)))
                            brandList.addAll(it.items)
                            view.initBrandList(brandList, viewErrorMessage)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // The error message is shown only when the caller asked for it.
                    if (viewErrorMessage) {
                        view.errorSearchConditionsMessage()
                    }
                }
            })
    }

    private fun requestRecommend(sortType: CodeListFragment.SortType?, selectBrandId: Int?) {
        // Only one request at a time, and only while more items remain
        if (canLoad && request.maxCount > request.offset) {
            canLoad = false
            val generation = refreshGeneration
            view.showProgress()
            // A brand chosen in the search takes precedence over selectBrandId.
            postRepository.postsToStaff(sortType?.sort, requestFreeword, requestBrand ?: selectBrandId, requestCategory, requestTag, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ArticleDayListResponse>() {
                    override fun onSuccess(model: ArticleDayListResponse) {
                        // If the response is from before a refresh, it is dropped without changing
                        // paging or canLoad.
                        if (generation != refreshGeneration) return
                        request.offset += model.paging.count
                        request.maxCount = model.paging.total
                        view.setContent(model.content.posts, model.paging.offset, weatherSnapModel, model.paging)
                        onSubscribeEnd()
                    }

                    override fun onError(throwable: Throwable) {
                        if (generation != refreshGeneration) return
                        super.onError(throwable)
                        view.addError()
                        onSubscribeEnd()
                    }

                    fun onSubscribeEnd() {
                        canLoad = true
                        view.hideProgress()
                    }
                })
        } else {
            // Hides any progress indicator even when no request is sent, for example while one is
            // in flight or all items are loaded.
            view.hideProgress()
        }
    }

    override fun onResume() {
        if (updateListEvent) {
            view.reload()
        }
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

    override fun setWeatherModel(model: WeatherSnapModel) {
        weatherSnapModel = model
        // Paging starts over, but the generation and canLoad stay as they are, so a request
        // already in flight still applies its page.
        request = BaseRequestModel(limit = 30)
    }

    override fun onRefresh(sortType: CodeListFragment.SortType?, selectBrandId: Int?) {
        request = BaseRequestModel(limit = 30)
        // Raising the generation makes any in-flight response be ignored. That response will
        // therefore never reset canLoad, so the next line resets it here.
        refreshGeneration++
        canLoad = true
        requestRecommend(sortType, selectBrandId)
    }
}
