/*
 * Builds a MyBrandSelectPresenter from a BrandRepository and a CompositeDisposable. create stores
 * providers for both and defers the work to get. newInstance takes ready values instead. Each get
 * call pulls fresh values from both providers and passes them through newInstance, so there is a
 * single place where the constructor is invoked.
 */
package jp.co.dravaria.eap.example.brand.ui.select;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class MyBrandSelectPresenter_Factory implements Factory<MyBrandSelectPresenter> {
  private final Provider<BrandRepository> mBrandRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public MyBrandSelectPresenter_Factory(Provider<BrandRepository> mBrandRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mBrandRepositoryProvider = mBrandRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public MyBrandSelectPresenter get() {
    // The repository provider is queried first, then the disposable provider; both are queried on
    // every call.
    return newInstance(mBrandRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static MyBrandSelectPresenter_Factory create(
      Provider<BrandRepository> mBrandRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new MyBrandSelectPresenter_Factory(mBrandRepositoryProvider,
        mCompositeDisposableProvider);
  }

  public static MyBrandSelectPresenter newInstance(BrandRepository brandRepository,
      CompositeDisposable compositeDisposable) {
    // Argument order mirrors the presenter constructor; changing that constructor means updating
    // this call and the parameters of get.
    return new MyBrandSelectPresenter(brandRepository, compositeDisposable);
  }
}
