/*
 * Declares the view and presenter pair for a followed-store screen that shows stores both as a
 * list and on a Google Map. The presenter owns the searching: by word, category, prefecture,
 * current location or automatic search. It also owns location and camera flags, and it exposes the
 * current store list and search state. The view renders what it receives through setList, moves or
 * initialises the map and camera, and switches between list, map and search panels. The view also
 * shows progress, error and empty-result states.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.model.StoreSearchModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class StoreFollowListContract {

    /**
     * Because this interface is named View, members that need Android's view type must write
     * android.view.View in full.
     */
    interface View : ContentBaseContract.PageItem {

        fun startStoreDetailActivity(storeId: String?)

        fun onRefreshList()

        fun showProgress()

        fun hideProgress()

        fun setRefreshing(viewOn: Boolean)

        fun setError()

        fun initGoogleMap(googleMap: GoogleMap?, restart: CameraPosition?)

        fun initMarker(markerOn: Boolean)

        fun moveCamera(animationOn: Boolean)

        /**
         * totalCount is passed separately from list, so it can differ from the size of the list
         * shown, and both lists may be null.
         */
        fun setList(list: List<StoreModel>?, totalCount: Int, likeStore: List<StoreModel>?)

        fun collapseMapView()

        fun dismissSearchView()

        fun listViewOn()

        fun showMapView()

        fun searchCategory(storeSearchModel: StoreSearchModel?)

        /**
         * Returns an Android view built from the given text, for the presenter to use in map
         * rendering.
         */
        fun getMapWindowView(text: String?): android.view.View

        fun viewCameraPointSearchButton()

        fun nowPointBtnEnabled()

        fun nowPointBtnUnEnabled()

        fun showListViewNoneText()

        fun resetNoneText()

        fun setMapPadding(bottomPadding: Int)

        fun showSearchView()

    }

    /**
     * V is bounded by BaseView rather than by this contract's View, so any BaseView implementation
     * type-checks here.
     */
    interface Presenter<V : BaseView> : BasePresenter<V> {

        fun setMyLocation(provider: LatLng?)

        fun getMyLocation(dfOn: Boolean): LatLng?

        fun startSearch(googleMap: GoogleMap?)

        fun onResume()

        fun onDestroy()

        fun isStartMoveCamera(): Boolean

        fun setStartMoveMapOn(startMoveMapOn: Boolean)

        fun setMoveMapCamera(moveMapCamera: Boolean)

        fun updateCategoryId(id: Int?)

        fun searchWord(word: String?)

        /**
         * The same signature appears on the view, so category searches go through both sides with
         * the same StoreSearchModel.
         */
        fun searchCategory(storeSearchModel: StoreSearchModel?)

        fun searchPref(storeSearchModel: StoreSearchModel?)

        fun searchNowLocation()

        /**
         * Returns an ArrayList, not the read-only List that setList takes, so callers can receive
         * a mutable collection.
         */
        fun getStoreList(): ArrayList<StoreModel>?

        fun getSearchWord(): String?

        fun getSearch(): StoreSearchModel?

        fun setSearchWord(word: String?)

        fun searchStore()

        fun setAutoSearchOn()

        fun autoSearch()
    }
}
