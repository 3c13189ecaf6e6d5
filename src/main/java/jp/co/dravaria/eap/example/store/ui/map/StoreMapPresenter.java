/*
 * Drives a store map screen by keeping one mutable StoreSearchModel that the search entry points
 * (keyword, prefecture, category, current location, visible map area) edit. searchStore then sends
 * that model to StoreRepository and feeds the returned stores to the adapter and the view.
 * searchStore, startSearch, searchWord and updateCategoryId create the model on first use, seeded
 * with the user's location or a fixed fallback coordinate. searchPref, searchCategory,
 * searchNowLocation, setSearchWord and setMoveMapCamera change nothing until that model exists.
 * Followed stores live in mLikedList, which is rebuilt from the server before each search and on
 * follow events from RxEventBus, and toggleLike updates one entry after the server answers.
 * setView must run before any search, and every subscription goes into mCompositeDisposable, which
 * onDestroy disposes.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import android.view.View;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.StoreEntity;
import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.store.data.StoreRepository;
import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.co.dravaria.eap.example.store.model.StoreSearchModel;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.UpdateStoreFollowEvent;

public class StoreMapPresenter implements StoreMapContract.Presenter<StoreMapContract.View>,
        View.OnClickListener, StoreMapAdapter.OnItemClickListener {

    private boolean mStartMoveMapOn;                    // 初期カメラ移動中
    /**
     * Copy of the last successful search result; it stays null until a search succeeds, so
     * getStoreList can return null before then.
     */
    private ArrayList<StoreModel> mStoreListResponse;
    private StoreSearchModel mStoreSearchModel;
    private LatLng mLatLng; //現在地の緯度経度
    /**
     * One-shot flag: setAutoSearchOn sets it and autoSearch consumes it.
     */
    private boolean mAutoSearchOn;
    private StoreMapContract.View mView;
    private final LatLng dfLocation;                   // デフォルト位置

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * True only while toggleLike's success handler posts its own follow event, so the
     * constructor's bus handler skips a refetch during that window.
     */
    private boolean isUpdatingLiked = false;
    /**
     * Followed state per store id, handed to the adapter by updateLikedList.
     */
    private ArrayList<StoreMapAdapter.Liked> mLikedList = new ArrayList<>();

    private StoreRepository mStoreRepository;
    private StoreMapAdapter mAdapter;
    private LocationRequest mLocationRequest;

    /**
     * Subscribes for the presenter's whole life to follow-update events; any event arriving while
     * isUpdatingLiked is false refetches the whole followed list.
     */
    @Inject
    StoreMapPresenter(final StoreRepository storeRepository, final CompositeDisposable compositeDisposable) {
        mStoreRepository = storeRepository;
        // Fixed fallback coordinate that getMyLocation(true) returns while no location has been
        // set.
        dfLocation = new LatLng(35.6687127, 139.7059808);
        mStoreSearchModel = null;

        // RxEventBusからお気に入り更新イベントを取得
        mCompositeDisposable.add(
                RxEventBus.toFlowable(UpdateStoreFollowEvent.class)
                        .subscribe(event -> {
                            if (!isUpdatingLiked) {
                                fetchLikedList();
                            }
                        }));
    }

    @Override
    public void setView(StoreMapContract.View view) {
        mView = view;
    }

    /**
     * A categoryId of 0 means no brand is chosen and leaves the model untouched, matching
     * getCategoryId's 0 for unset; updateCategoryId runs first because it creates the model, and
     * setMoveMapCamera does nothing without one.
     */
    public void initBrandSelect(int categoryId) {
        if (categoryId != 0) {
            updateCategoryId(categoryId);
            setMoveMapCamera(false);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the bus subscription and every pending request; a disposable added to the
        // composite after this is disposed at once, so later requests deliver nothing.
        mCompositeDisposable.dispose();
    }


    /**
     * 店舗を取得する
     */
    @Override
    public void searchStore() {
        // A first search without prior setup builds a model centred on the user's location, or the
        // fallback coordinate, with camera move on.
        if (mStoreSearchModel == null) {
            mStoreSearchModel = new StoreSearchModel();
            mStoreSearchModel.setMoveCameraOn(true);
            mStoreSearchModel.setLatLng(
                    getMyLocation(true)
            );
        }

        mView.trackingSearch(
                mStoreSearchModel.getCategory_id(),
                mStoreSearchModel.getPref_id(),
                mStoreSearchModel.getWord()
        );
        // The followed list is fetched alongside the store request; whichever finishes,
        // updateLikedList pushes the current list to the adapter.
        fetchLikedList();

        // Each space, full-width space or '|' in the keyword becomes a comma, so "cafe bakery" is
        // sent as "cafe,bakery", and a null keyword stays null. Results are handled on the main
        // thread so the view can be touched in onSuccess.
        mStoreRepository
                .getStoreEntity(
                        mStoreSearchModel.getLatLng(),
                        mStoreSearchModel.getWord() == null ? null : Pattern.compile("[ |　]").matcher(mStoreSearchModel.getWord()).replaceAll(","),
                        mStoreSearchModel.getLowerLatLng(),
                        mStoreSearchModel.getUpperLatLng(),
                        mStoreSearchModel.getCategory_id(),
                        mStoreSearchModel.getPref_id()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<List<StoreModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registers the request so onDestroy cancels it.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<StoreModel> storeEntityList) {
                        // Keeps a fresh list, so later changes to the returned list do not alter
                        // what getStoreList returns.
                        mStoreListResponse = new ArrayList<>();
                        mStoreListResponse.addAll(storeEntityList);
                        // setListData uses mAdapter directly, so getAdapter must have run before a
                        // search succeeds.
                        setListData(storeEntityList);
                        mStartMoveMapOn = false;
                        mView.initMarker();
                        // Re-applies the current liked list after the adapter has received new
                        // data.
                        updateLikedList(null);
                    }
                });

    }

    @Override
    public void setStartMoveMapOn(final boolean startMoveMapOn) {
        mStartMoveMapOn = startMoveMapOn;
    }

    @Override
    public LatLng getMyLocation(boolean isDefault) {
        // Returns the last value from setMyLocation; without one, it returns the fallback
        // coordinate when isDefault is true, else null.
        LatLng result = mLatLng;
        if (result == null) {
            if (isDefault) {
                result = dfLocation;
            } else {
                result = null;
            }
        }
        return result;
    }

    @Override
    public boolean isStartMoveCamera() {
        // True only when no initial camera move is underway, the last result has at least one
        // store, and the model asks for a camera move; it needs a prior successful search and a
        // model, as both are read without null checks.
        return (!mStartMoveMapOn && mStoreListResponse.size() > 0 && mStoreSearchModel.getMoveCameraOn()) ? true : false;
    }

    @Override
    public ArrayList<StoreModel> getStoreList() {
        return mStoreListResponse;
    }

    @Override
    public void autoSearch() {
        // Runs at most once per setAutoSearchOn, for example after searchPref has prepared an area
        // search.
        if (mAutoSearchOn) {
            searchStore();
            mView.dismissSearchView();
            mAutoSearchOn = false;
        }
    }

    @Override
    public StoreMapAdapter getAdapter() {
        // Created once; the presenter is both the adapter's constructor argument and its item
        // click listener.
        if (mAdapter == null) {
            mAdapter = new StoreMapAdapter(this);
            mAdapter.setOnItemClickListener(this);
        }
        return mAdapter;
    }

    @Deprecated
    @Override
    public void onClick(View v) {
        // Uses the view's tag as the store id, so a null tag becomes the string "null".
        mView.startStoreDetailActivity(String.valueOf(v.getTag()));
    }

    @Override
    public void onClicked(String storeId) {
        mView.startStoreDetailActivity(storeId);
    }

    @Override
    public void onLikeClicked(String storeId) {
        toggleLike(storeId);
    }

    public LocationRequest getLocationRequest() {
        if (mLocationRequest == null) {
            // High-accuracy updates every 5000 ms, with the fastest accepted rate also 5000 ms.
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setInterval(5000);
        }
        return mLocationRequest;
    }

    @Override
    public void setMyLocation(LatLng latLng) {
        mLatLng = latLng;
    }


    private void setListData(final List<StoreModel> response) {
        mAdapter.setData(response);
        // Redraws every row, then shows the map and the empty-list text.
        mAdapter.notifyDataSetChanged();
        mView.showMapView();
        mView.showListViewNoneText();
    }

    @Override
    public void setSearchWord(final String query) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel.setWord(query);
        }
    }

    @Override
    public void setMoveMapCamera(final boolean moveCameraOn) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel.setMoveCameraOn(moveCameraOn);
        }
    }

    /**
     * マップ上で検索を開始する
     * @param googleMap
     */
    @Override
    public void startSearch(GoogleMap googleMap) {
        if (googleMap != null) {
            if (mStoreSearchModel == null) {
                mStoreSearchModel = new StoreSearchModel();
                mStoreSearchModel.setMoveCameraOn(true);
                mStoreSearchModel.setLatLng(
                        getMyLocation(true)
                );
            }
            // The search area becomes the visible map rectangle, with farRight as its upper corner
            // and nearLeft as its lower one. Only the model changes here; no request is sent.
            VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
            mStoreSearchModel.setUpperLatLng(visibleRegion.farRight);
            mStoreSearchModel.setLowerLatLng(visibleRegion.nearLeft);

            mStoreSearchModel.setWord(null);
        }
    }

    @Override
    public StoreSearchModel getSearch() {
        return mStoreSearchModel;
    }

    @Override
    public String getSearchWord() {
        return (mStoreSearchModel != null && mStoreSearchModel.getWord() != null) ? mStoreSearchModel.getWord() : "";
    }

    public int getCategoryId() {
        return (mStoreSearchModel != null && mStoreSearchModel.getCategory_id() != null) ? mStoreSearchModel.getCategory_id() : 0;
    }

    @Override
    public void setAutoSearchOn() {
        mAutoSearchOn = true;
    }



    @Override
    public void searchWord(final String query){
        // Without a model, one is created here so the query is applied.
        if (mStoreSearchModel == null) {
            mStoreSearchModel = new StoreSearchModel();
            mStoreSearchModel.setLatLng(getMyLocation(true));
        }
        if (mStoreSearchModel != null) {
            // キーワード検索をする
            mStoreSearchModel.setMoveCameraOn(true);
            // Clearing prefecture and bounds makes a keyword search ignore the previous area; the
            // category is kept.
            mStoreSearchModel.setPref_id(null);
            mStoreSearchModel.setWord(query);
            mStoreSearchModel.setLowerLatLng(null);
            mStoreSearchModel.setUpperLatLng(null);
        }
        searchStore(); //店舗取得処理を走らせる
        mView.dismissSearchView(); //検索画面を消す
    }

    @Override
    public void searchPref(StoreSearchModel search){
        // The prefecture replaces the bounds and keyword, but no request is sent; autoSearch runs
        // it later. Auto search is armed even without a model, so autoSearch then searches with a
        // fresh default model.
        if (mStoreSearchModel != null) {
            // エリア検索をする
            mStoreSearchModel.setMoveCameraOn(true);
            mStoreSearchModel.setLatLng(
                    getMyLocation(true)
            );
            mStoreSearchModel.setPref_id(search.getPref_id());
            mStoreSearchModel.setLowerLatLng(null);
            mStoreSearchModel.setUpperLatLng(null);

            mStoreSearchModel.setWord(null);
        }
        setAutoSearchOn();
    }

    @Override
    public void updateCategoryId(Integer categoryId) {
        if (mStoreSearchModel == null) {
            mStoreSearchModel = new StoreSearchModel();
            mStoreSearchModel.setMoveCameraOn(true);
            mStoreSearchModel.setLatLng(
                    getMyLocation(true)
            );
        }
        mStoreSearchModel.setCategory_id(categoryId);
    }

    @Override
    public void searchCategory(StoreSearchModel search){
        // Category search keeps location and bounds and turns camera move off, so the map stays
        // where it is.
        if (mStoreSearchModel != null) {
            // カテゴリ検索をする
            mStoreSearchModel.setMoveCameraOn(false);
            mStoreSearchModel.setPref_id(null);
            mStoreSearchModel.setCategory_id(search.getCategory_id());

            mStoreSearchModel.setWord(null);
        }
        searchStore();
        mView.dismissSearchView();
    }

    @Override
    public void searchNowLocation(){
        // Re-centres on the current location, or the fallback, and drops keyword and prefecture;
        // category and any bounds stay.
        if (mStoreSearchModel != null) {
            mStoreSearchModel.setMoveCameraOn(false);
            mStoreSearchModel.setLatLng(
                    getMyLocation(true)
            );
            mStoreSearchModel.setWord(null);
            mStoreSearchModel.setPref_id(null);
        }
        searchStore();
        mView.dismissSearchView();
    }




    private void updateLikedList(StoreMapAdapter.Liked liked) {

        // The copy is shallow, so its entries are shared with mLikedList: a matching entry is
        // updated in place, and an unknown id is appended only to the copy. For example, [A:true]
        // with liked B:false becomes [A:true, B:false], while liked A:false flips A's entry to
        // false.
        ArrayList<StoreMapAdapter.Liked> newLiked = new ArrayList<>(mLikedList);
        if (liked != null) {
            boolean found = false;
            for (StoreMapAdapter.Liked value : mLikedList) {
                if (liked.id.equals(value.id)) {
                    value.like = liked.like;
                    found = true;
                }
            }
            if (!found) {
                newLiked.add(StoreMapAdapter.Liked.of(liked.id, liked.like));
            }
        }
        mLikedList = newLiked;
        // Needs mAdapter to exist, like setListData.
        mAdapter.setLiked(newLiked);
    }

    private void toggleLike(String id) {
        Boolean isFollow = mAdapter.isLiked(id);
        // A null means the adapter holds no state for this id, so no request is sent.
        if (isFollow == null) {
            EAPLogger.w("can not retrieve isLiked of " + id);
            return;
        }
        // Requests the opposite state, but the server's reply, not the request, is what gets
        // stored.
        boolean request = !isFollow;
        mStoreRepository
                .storeFollow(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull Boolean isFollowResponse) {
                        isUpdatingLiked = true;
                        // Posts the event so other listeners refresh, then records the server's
                        // value for this store.
                        RxEventBus.post(new UpdateStoreFollowEvent(id));
                        updateLikedList(StoreMapAdapter.Liked.of(id, isFollowResponse));
                        isUpdatingLiked = false;
                    }
                });
    }

    private void fetchLikedList() {
        BaseResponse.Paging paging = new BaseResponse.Paging();
        // A limit of Integer.MAX_VALUE asks for all followed stores in one page.
        paging.setLimit(Integer.MAX_VALUE);
        mStoreRepository.getFollowStoreList(paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<StoreListResponse>() {

                    @Override
                    public void onSubscribe(final Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                        // The list is reset to empty at subscribe time and replaced only on success, so a
                        // failed fetch leaves it empty.
                        mLikedList = new ArrayList<>();
                    }

                    @Override
                    public void onSuccess(StoreListResponse response) {
                        ArrayList<StoreMapAdapter.Liked> fetched = new ArrayList<>();
                        for (StoreEntity entity : response.getContent()) {
                            // Every returned store is followed, so each entry is marked true.
                            fetched.add(StoreMapAdapter.Liked.of(entity.getId(), true));
                        }
                        mLikedList = fetched;
                        updateLikedList(null);
                    }
                });
    }
}
