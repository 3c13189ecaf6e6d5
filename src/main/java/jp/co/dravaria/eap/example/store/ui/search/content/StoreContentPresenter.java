/*
 * Loads the store content list from the repository and answers taps with navigation calls on its
 * view. The view must be set before the load completes, because onSuccess calls it. Each load's
 * subscription joins the shared CompositeDisposable, which onDestroy clears so that pending
 * results are dropped.
 */
package jp.co.dravaria.eap.example.store.ui.search.content;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.store.data.StoreRepository;
import jp.co.dravaria.eap.example.store.model.ContentModel;

public class StoreContentPresenter implements StoreContentContract.Presenter<StoreContentContract.View> {

    /**
     * Holds every subscription started by initContent. clear disposes them but leaves the
     * container usable for later loads.
     */
    private CompositeDisposable    mCompositeDisposable;
    private StoreRepository        mStoreRepository;
    private StoreContentContract.View mView;

    private int mViewType;

    // region 初期処理
    @Inject
    StoreContentPresenter(StoreRepository storeRepository, CompositeDisposable compositeDisposable) {
        mStoreRepository = storeRepository;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(StoreContentContract.View view) {
        mView = view;
    }

    @Override
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    // endregion

    // region コンテンツの設定

    @Override
    public void initContent(String word) {
        // subscribeOn runs the repository call on the io scheduler wherever it appears in the
        // chain. observeOn delivers onSuccess on the main thread, so setContent may touch views.
        mStoreRepository
                .getStoreLocations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<ContentModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is added at subscription time, so onDestroy can cancel a
                        // request that has not yet completed.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<ContentModel> contentModels) {
                        mView.setContent(contentModels);
                    }
                });
    }

    // endregion

    // region コンテンツのクリック

    @Override
    public void clickContent(ContentModel model) {
        // Move type 0 (VIEW_TYPE_ROOT) passes the item's search parameter to moveMapFragment, and
        // 1 (VIEW_TYPE_COMMON) opens another list. Any other value does nothing.
        switch (model.getMoveType()) {
            case StoreContentContract.VIEW_TYPE_ROOT:
                mView.moveMapFragment(model.getSearchParam());
                break;
            case StoreContentContract.VIEW_TYPE_COMMON:
                mView.showCommonContent();
                break;
        }
    }

    // endregion

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    public void onDestroy() {
        mCompositeDisposable.clear();
    }
}
