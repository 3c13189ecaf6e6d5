/*
 * Drives the store detail screen by fetching a store or changing its follow state through
 * StoreRepository. The work runs on the io scheduler, and results reach the view on the Android
 * main thread. Every subscription joins one shared CompositeDisposable, and onDestroy clears it so
 * no later callback reaches the view. setView must come before any request completes, since the
 * success callbacks use mView directly.
 */
package jp.co.dravaria.eap.example.store.ui.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.store.data.StoreRepository;
import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.UpdateStoreFollowEvent;

public class StoreDetailPresenter implements StoreDetailContract.Presenter<StoreDetailContract.View> {

    private CompositeDisposable mCompositeDisposable;
    private StoreDetailContract.View mView;
    private StoreRepository mStoreRepository;

    @Inject
    StoreDetailPresenter(StoreRepository storeRepository, CompositeDisposable compositeDisposable) {

        mStoreRepository = storeRepository;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(StoreDetailContract.View view) {

        this.mView = view;
    }

    @Override
    public void requestViewModel(String storeId) {

        // A null id makes no request and leaves the view untouched.
        if (storeId != null) {
            mStoreRepository.getStoreDetailEntity(storeId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<StoreModel>() {
                @Override
                public void onSuccess(StoreModel storeModel) {
                    mView.showStoreDetail(storeModel);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }

            });
        }
    }

    /**
     * お気に入り
     * @param storeId
     * @param follow
     */
    @Override
    public void follow(String storeId, Boolean follow){

        // The view is updated from the result the repository reports, not from the follow value
        // that was requested.
        mStoreRepository.storeFollow(storeId, follow).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // お気に入りフラグ
                mView.setFollow(result);
                // Posted after the view update so other bus subscribers can refresh this store's
                // follow state. storeId is read from the enclosing parameter.
                RxEventBus.post(new UpdateStoreFollowEvent(storeId));
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }
        });
    }

    @Override
    public void showTask(StoreModel storeModel){

        mView.showStoreDetail(storeModel);
    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    public void onDestroy() {
        // Unlike dispose, clear keeps the composite usable, so requests made later on this
        // presenter are still tracked.
        mCompositeDisposable.clear();
    }
}
