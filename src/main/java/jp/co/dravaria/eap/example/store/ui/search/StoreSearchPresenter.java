/*
 * Presenter for the store search screen. It loads the brand list from BrandRepository when the
 * view type is root, and routes row taps by their move type. setView and setViewType must be
 * called before initContent. Each subscription is added to the CompositeDisposable so that
 * onDestroy can stop delivery to a destroyed view.
 */
package jp.co.dravaria.eap.example.store.ui.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.store.data.BrandRepository;
import jp.co.dravaria.eap.example.store.data.StoreRepository;
import jp.co.dravaria.eap.example.store.model.ContentModel;

public class StoreSearchPresenter implements  StoreSearchContract.Presenter<StoreSearchContract.View> {
    private StoreSearchContract.View mView;

    private StoreRepository mStoreRepository;
    private BrandRepository mBrandRepository;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Defaults to 0, which equals VIEW_TYPE_ROOT, so if setViewType is never called the brand list
     * still loads.
     */
    private int mViewType;

    @Inject
    StoreSearchPresenter(StoreRepository storeRepository,
                                BrandRepository brandRepository,
                                CompositeDisposable compositeDisposable) {
        this.mStoreRepository = storeRepository;
        this.mBrandRepository = brandRepository;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(StoreSearchContract.View view) {
        this.mView = view;
    }

    @Override
    public void setViewType(int type) {
        this.mViewType = type;
    }

    @Override
    public void initContent(String searchWord) {
        // Only the root type triggers a request; VIEW_TYPE_COMMON, -1 or any other value leaves
        // the view untouched.
        if (mViewType == StoreSearchContract.VIEW_TYPE_ROOT) {
            mBrandRepository.getBrandEntities(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<ContentModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Added so that onDestroy's clear can cancel this request.
                        mCompositeDisposable.add(disposable);
                    }
                    @Override
                    public void onSuccess(List<ContentModel> list) {
                        mView.setRootContent(list);
                    }
                });
        }
    }

    @Override
    public void clickContent(ContentModel contentModel) {
        // VIEW_TYPE_ROOT moves to the map with the row's search parameter, and VIEW_TYPE_COMMON
        // opens the search-condition screen. Any other move type, such as the separator's -1, is
        // ignored.
        switch (contentModel.getMoveType()) {

            case StoreSearchContract.VIEW_TYPE_ROOT:
                //ブランド一覧から、検索もしくは、すべてのブランドを選択したとき
                mView.moveMapFragment(contentModel.getSearchParam());
                break;
            case StoreSearchContract.VIEW_TYPE_COMMON:
                //検索条件から、展開ボタンを押下したとき
                mView.showCommonContent();
                break;
            default:
                break;
        }
    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    public void onDestroy() {
        // clear disposes every added subscription but leaves the container usable for later adds,
        // unlike dispose.
        mCompositeDisposable.clear();
    }
}
