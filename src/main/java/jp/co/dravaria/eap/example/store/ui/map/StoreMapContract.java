/*
 * Declares the contract between the store map screen and its presenter. View covers camera moves,
 * map setup, markers, the search view, the list and its none text, and the current-location
 * button. Presenter covers searching by word, category, prefecture or current location, the camera
 * and auto-search flags, the adapter, the store list and the stored search state.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.co.dravaria.eap.example.store.model.StoreSearchModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class StoreMapContract {

    /**
     * The two request codes differ, so each result can be matched to the request that started it.
     */
    public static final int REQUEST_CODE_INPUT_PARAM = 10001;
    public static final int REQUEST_LOCATION_SET = 10002;


    public interface View extends BaseView {

        void moveCamera(boolean isAnimate);

        void initGoogleMap(GoogleMap googleMap);

        void startStoreDetailActivity(String storeId);

        void showMapView();

        void collapseMapView();

        void dismissSearchView();

        void setMapPadding(int padding);

        void initMarker();

        void viewCameraPointSearchButton();

        void showListViewNoneText();

        void resetNoneText();

        void showSearchView();

        void searchCategory(StoreSearchModel search);

        void listViewOn();

        void trackingSearch(Integer category, Integer pref, String searchWord);

        void nowPointBtnEnabled();

        void nowPointBtnUnEnabled();
        /**
         * Returns an Android view for the given text. It uses the full android.view name because
         * the enclosing interface is itself called View.
         */
        android.view.View getMapWindowView(String text);

    }

    /**
     * Generic over the view type and bounded by BaseView, so it can pair with any view that
     * extends BaseView.
     */
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        void autoSearch();

        boolean isStartMoveCamera();

        void setStartMoveMapOn(boolean startMoveMapOn);

        void setMoveMapCamera(boolean moveCameraOn);

        void setAutoSearchOn();

        LatLng getMyLocation(boolean isDefault);

        void startSearch(GoogleMap map);

        StoreMapAdapter getAdapter();

        ArrayList<StoreModel> getStoreList();

        void setSearchWord(String word);

        void searchNowLocation();

        void searchWord(String word);

        void searchCategory(StoreSearchModel model);

        void searchPref(StoreSearchModel model);

        void updateCategoryId(Integer id);

        /**
         * 前回の検索情報
         */
        StoreSearchModel getSearch();

        String getSearchWord();

        void setMyLocation(LatLng latLng);

        void searchStore();

        void onDestroy();
    }
}
