/*
 * Loads the brand list from the repository off the main thread, hands it to the view on the main
 * thread, and keeps the last result. onResume reloads only when no list is held or LoginManager
 * says the held list is not the user's current one. clearTasks cancels pending loads, and setView
 * must be called before a load can complete.
 */
package jp.co.dravaria.eap.example.brand.ui.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public class BrandListPresenter implements BrandListContract.Presenter<BrandListContract.View> {

  private BrandListContract.View mView;
  private CompositeDisposable mCompositeDisposable;
  private BrandListModel mBrandListModel;
  private BrandRepository mBrandRepository;

  @Inject BrandListPresenter(BrandRepository brandRepository,
                             CompositeDisposable compositeDisposable) {

    this.mBrandRepository = brandRepository;
    this.mCompositeDisposable = compositeDisposable;
    // Starts with a fresh model, so onResume can call getBrands before any load has finished.
    this.mBrandListModel = new BrandListModel();
  }

  @Override public void setView(BrandListContract.View view) {
    this.mView = view;
  }

  @Override
  public void loadBrands() {
    // The repository work runs on io and onSuccess runs on the main thread; doOnSubscribe records
    // each subscription so clearTasks can cancel it before onSuccess fires.
    mBrandRepository.getBrandEntities().observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(mCompositeDisposable::add)
        .subscribe(new NetworkObserver<BrandListModel>() {
          @Override public void onSuccess(BrandListModel brandListModel) {
            mBrandListModel = brandListModel;
            // Stores the brands in LoginManager before showing them; this is the list onResume
            // later compares against.
            LoginManager.getInstance().setMyBrandList(mBrandListModel.getBrands());
            setBrand(mBrandListModel);
          }
        });
  }

  @Override public void onResume() {
    // Reloads only when the held list is null or LoginManager reports it is not the user's current
    // list.
    if (mBrandListModel.getBrands() == null || !LoginManager.getInstance()
        .hasMyBrandList(mBrandListModel.getBrands())) {
      loadBrands();
    }
  }

  private void setBrand(BrandListModel brandListModel) {
    // mView is only assigned by setView, so a load completing before setView would throw here.
    mView.showBrands(brandListModel.getBrands());
  }

  @Override public void clearTasks() {
    if (mCompositeDisposable != null) {
      // clear disposes the pending subscriptions but leaves the container usable, so later
      // loadBrands calls still register.
      mCompositeDisposable.clear();
    }
  }
}
