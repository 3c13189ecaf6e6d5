/*
 * Drives a store list and map screen that shows which stores the user follows. Search input (word,
 * category, prefecture, visible map bounds, location) is gathered into one lazily created
 * StoreSearchModel, and searchStore sends it to the repository. Each result is matched against a
 * cached list of all followed stores, fetched once and refetched only after an
 * UpdateStoreFollowEvent plus onResume, and the marked list goes to the view. setView must run
 * before any result arrives, since view is lateinit and reading it earlier throws. Network
 * subscriptions go to an internal CompositeDisposable and the event-bus subscription to the
 * injected one; onDestroy releases both.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list

import android.view.View

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.store.data.StoreRepository
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.model.StoreSearchModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdateStoreFollowEvent

class StoreFollowListPresenter @Inject constructor(storeRepository: StoreRepository, compositeDisposable: CompositeDisposable) : StoreFollowListContract.Presenter<StoreFollowListContract.View>, View.OnClickListener {

    /**
     * Both repository calls go through this copy, which init sets.
     */
    private var mStoreRepository: StoreRepository? = null
    private val paging = BaseResponse.Paging()
    private lateinit var view: StoreFollowListContract.View
    /**
     * Holds network subscriptions; onDestroy disposes it outright, so any subscription added after
     * that is disposed at once.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private val storeRepository: StoreRepository
    /**
     * Injected container holding the event-bus subscription; onDestroy only clears it.
     */
    var compositeDisposable: CompositeDisposable
    private var mLoading: Boolean = false
    /**
     * Cache of every followed store; null means setListData must fetch it before it can mark
     * results.
     */
    private var likeStoreListResponse: ArrayList<StoreModel>? = null
    private var updateListEvent = false
    private var mLocationRequest: LocationRequest? = null
    private var mLatLng: LatLng? = null
    /**
     * Last search result; it stays null until the first success, which is how onSuccess tells
     * initMarker whether to clear.
     */
    private var mStoreListResponse: ArrayList<StoreModel>? = null
    // Fallback position used when no location is known yet
    private var dfLocation: LatLng = LatLng(35.6687127, 139.7059808)
    /**
     * Created on demand with moveCameraOn true and the current or fallback location; searchPref,
     * searchCategory, searchNowLocation, setSearchWord and setMoveMapCamera change it only once it
     * exists.
     */
    private var mStoreSearchModel: StoreSearchModel? = null
    private var mAutoSearchOn: Boolean = false
    private var mStartMoveMapOn: Boolean = false

    /**
     * Fields are assigned before addEvent because addEvent subscribes into compositeDisposable.
     */
    init {
        this.storeRepository = storeRepository
        this.compositeDisposable = compositeDisposable
        initRequestModel()
        addEvent()
        mLoading = true
        mStoreRepository = storeRepository
        mStoreSearchModel = null
    }

    private fun initRequestModel() {
        paging.limit = 20
        paging.offset = 0
        paging.total = 20
    }

    /**
     * The event only raises a flag, so the reload waits until onResume instead of running while
     * the screen is in the background.
     */
    private fun addEvent() {
        compositeDisposable.add(
                RxEventBus.toFlowable(UpdateStoreFollowEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateListEvent = true
                        }))

    }

    /**
     * Dropping the cache forces setListData to refetch followed stores, so changed follow states
     * show up.
     */
    override fun onResume() {
        if (updateListEvent) {
            updateListEvent = false
            likeStoreListResponse = null
            searchStore()
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        mCompositeDisposable.dispose()
    }

    override fun setView(view: StoreFollowListContract.View?) {
        if (view != null) {
            this.view = view
        }
    }

    /**
     * Without a model yet, the search is centred on the known location, or dfLocation if none.
     */
    override fun searchStore() {
        if (mStoreSearchModel == null) {
            mStoreSearchModel = StoreSearchModel()
            mStoreSearchModel!!.moveCameraOn = true
            mStoreSearchModel!!.latLng = getMyLocation(true)
        }
        // Spaces (half- and full-width) and '|' in the search word become comma separators
        mStoreRepository!!.getStoreEntity(mStoreSearchModel!!.latLng, if (mStoreSearchModel!!.word != null) Pattern.compile("[ |\u3000]").matcher(mStoreSearchModel!!.word!!).replaceAll(",") else null, mStoreSearchModel!!.lowerLatLng, mStoreSearchModel!!.upperLatLng, mStoreSearchModel!!.category_id, mStoreSearchModel!!.pref_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(object : NetworkObserver<List<StoreModel>>() {
            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                mCompositeDisposable.add(disposable)
            }

            // clear is true only for the first success; each later success replaces the list with
            // a fresh copy. initMarker runs as soon as setListData returns, which, when the
            // followed list must be fetched first, is before view.setList is called.
            override fun onSuccess(storeListResponse: List<StoreModel>) {
                val clear = mStoreListResponse == null
                mStoreListResponse = ArrayList<StoreModel>()
                if (mStoreListResponse != null) {
                    mStoreListResponse!!.addAll(storeListResponse)
                }
                setListData(storeListResponse)
                mStartMoveMapOn = false
                view.initMarker(clear)
            }
        })
    }

    override fun setStartMoveMapOn(startMoveMapOn: Boolean) {
        mStartMoveMapOn = startMoveMapOn
    }

    /**
     * Uses !! on the result list and the model, so it throws unless a search has already
     * succeeded.
     */
    override fun isStartMoveCamera(): Boolean {
        return !mStartMoveMapOn && mStoreListResponse!!.size > 0 && mStoreSearchModel!!.moveCameraOn
    }

    override fun getStoreList(): ArrayList<StoreModel>? {
        return mStoreListResponse
    }

    /**
     * Runs one pending search armed by setAutoSearchOn (via searchPref), then disarms it.
     */
    override fun autoSearch() {
        if (mAutoSearchOn) {
            searchStore()
            view.dismissSearchView()
            mAutoSearchOn = false
        }
    }

    /**
     * The clicked view's tag, as a string, is handed to the detail screen.
     */
    override fun onClick(view: View) {
        this.view.startStoreDetailActivity(view.tag.toString())
    }

    /**
     * Built once and reused: high accuracy, 5000 ms interval and fastest interval.
     */
    fun getLocationRequest(): LocationRequest {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create()
            mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mLocationRequest!!.fastestInterval = 5000
            mLocationRequest!!.interval = (5000).toLong()
        }
        return mLocationRequest!!
    }

    override fun setMyLocation(provider: LatLng?) {
        mLatLng = provider
    }

    /**
     * With no cache this defers to fetchLikedList, whose success calls back here with the cache
     * filled, so the second pass takes the else branch. Matching is by id, for example results 1,
     * 2, 3 with followed store 2 flag only store 2. The passed models are changed in place, and
     * the flag is only ever set to true.
     */
    private fun setListData(storeModel: List<StoreModel>) {
        if (likeStoreListResponse == null) {
            fetchLikedList(storeModel)
        } else {
            val list = ArrayList<StoreModel>()
            for (storeEntity in storeModel) {
                if (likeStoreListResponse != null) {
                    for (entity in likeStoreListResponse!!) {
                        if (storeEntity.id == entity.id) {
                            storeEntity.followed = true
                        }
                    }
                }
                list.add(storeEntity)
            }
            view.setList(list, list.size, likeStoreListResponse)
            view.showMapView()
            view.showListViewNoneText()
        }

    }

    /**
     * The local paging, with limit Integer.MAX_VALUE, asks for all followed stores in one page; it
     * shadows the class field.
     */
    private fun fetchLikedList(storeModel: List<StoreModel>) {
        val paging = BaseResponse.Paging()
        paging.limit = Integer.MAX_VALUE
        mStoreRepository!!.getFollowStoreList(paging).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : NetworkObserver<StoreListResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                mCompositeDisposable.add(disposable)
            }

            // Every entry is converted and flagged followed before the cache is used to mark the
            // pending results.
            override fun onSuccess(storeListResponse: StoreListResponse) {
                likeStoreListResponse = ArrayList<StoreModel>()
                likeStoreListResponse!!.clear()
                var convert: StoreModel
                for (storeEntity in storeListResponse.content) {
                    if (likeStoreListResponse != null) {
                        convert = StoreModel.convert(storeEntity)
                        convert.followed = true
                        likeStoreListResponse!!.add(convert)
                    }
                }
                setListData(storeModel)
            }
        })
    }

    /**
     * With no location set, dfOn true gives dfLocation and false gives null; otherwise the set
     * location is returned.
     */
    override fun getMyLocation(dfOn: Boolean): LatLng? {
        return if (mLatLng == null) if (dfOn) dfLocation else null else mLatLng
    }

    override fun setSearchWord(word: String?) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel!!.word = word
        }
    }

    override fun setMoveMapCamera(moveMapCamera: Boolean) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel!!.moveCameraOn = moveMapCamera
        }
    }

    /**
     * A null map does nothing. The visible region's farRight and nearLeft become the upper and
     * lower bounds and the word is cleared; no request is sent here.
     */
    override fun startSearch(googleMap: GoogleMap?) {
        googleMap?.run {
            if (mStoreSearchModel == null) {
                mStoreSearchModel = StoreSearchModel()
                mStoreSearchModel!!.moveCameraOn = true
                mStoreSearchModel!!.latLng = getMyLocation(true)
            }
            val visibleRegion = googleMap.projection.visibleRegion
            mStoreSearchModel!!.upperLatLng = visibleRegion.farRight
            mStoreSearchModel!!.lowerLatLng = visibleRegion.nearLeft
            mStoreSearchModel!!.word = null
        }
    }

    override fun getSearch(): StoreSearchModel? {
        return mStoreSearchModel
    }

    /**
     * Returns an empty string when there is no model or no word.
     */
    override fun getSearchWord(): String {
        if (mStoreSearchModel != null) {
            if (mStoreSearchModel!!.word != null) {
                return mStoreSearchModel!!.word!!
            }
        }
        return ""
    }

    /**
     * Returns 0 when no category is set.
     */
    fun getCategoryId(): Int {
        if (mStoreSearchModel != null) {
            if (mStoreSearchModel!!.category_id != null) {
                return mStoreSearchModel!!.category_id!!.toInt()
            }
        }
        return 0
    }

    override fun setAutoSearchOn() {
        mAutoSearchOn = true
    }

    /**
     * Prefecture and bounds are cleared, so a word search is not limited to the last map region or
     * prefecture.
     */
    override fun searchWord(word: String?) {
        if (mStoreSearchModel == null) {
            mStoreSearchModel = StoreSearchModel()
            mStoreSearchModel!!.latLng = getMyLocation(true)
        }
        if (mStoreSearchModel != null) {
            mStoreSearchModel!!.moveCameraOn = true
            mStoreSearchModel!!.pref_id = null
            mStoreSearchModel!!.word = word
            mStoreSearchModel!!.lowerLatLng = null
            mStoreSearchModel!!.upperLatLng = null
        }
        searchStore()
        view.dismissSearchView()
    }

    /**
     * Nothing is sent here; the search runs on the next autoSearch. The argument is read with !!,
     * so it must be non-null once a model exists, and auto search is armed even without a model.
     */
    override fun searchPref(storeSearchModel: StoreSearchModel?) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel!!.moveCameraOn = true
            mStoreSearchModel!!.latLng = getMyLocation(true)
            mStoreSearchModel!!.pref_id = storeSearchModel!!.pref_id
            mStoreSearchModel!!.lowerLatLng = null
            mStoreSearchModel!!.upperLatLng = null
            mStoreSearchModel!!.word = null
        }
        setAutoSearchOn()
    }

    /**
     * Creates the model if needed, so a category can be chosen before any search.
     */
    override fun updateCategoryId(id: Int?) {
        if (mStoreSearchModel == null) {
            mStoreSearchModel = StoreSearchModel()
            mStoreSearchModel!!.moveCameraOn = true
            mStoreSearchModel!!.latLng = getMyLocation(true)
        }
        mStoreSearchModel!!.category_id = id
    }

    /**
     * Keeps location and bounds and leaves the camera still, so results refresh in place.
     */
    override fun searchCategory(storeSearchModel: StoreSearchModel?) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel!!.moveCameraOn = false
            mStoreSearchModel!!.pref_id = null
            mStoreSearchModel!!.category_id = storeSearchModel!!.category_id
            mStoreSearchModel!!.word = null
        }
        searchStore()
        view.dismissSearchView()
    }

    /**
     * Re-centres on the current or fallback location, clears word and prefecture, and keeps
     * category and bounds.
     */
    override fun searchNowLocation() {
        if (mStoreSearchModel != null) {
            mStoreSearchModel!!.moveCameraOn = false
            mStoreSearchModel!!.latLng = getMyLocation(true)
            mStoreSearchModel!!.word = null
            mStoreSearchModel!!.pref_id = null
        }
        searchStore()
        view.dismissSearchView()
    }
}
