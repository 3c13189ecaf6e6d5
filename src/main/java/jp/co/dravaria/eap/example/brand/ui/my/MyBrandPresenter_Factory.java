/*
 * Builds a MyBrandPresenter from a BrandRepository and a CompositeDisposable, both pulled from
 * providers on every get call. create wraps the two providers in a factory. newInstance builds a
 * presenter from values already in hand. Both paths end in the same constructor call, so a change
 * to the presenter's constructor must be reflected here.
 */
package jp.co.dravaria.eap.example.brand.ui.my;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class MyBrandPresenter_Factory implements Factory<MyBrandPresenter> {
  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyBrandPresenter_Factory(Provider<BrandRepository> brandRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyBrandPresenter get() {
    // Both providers are queried on each call, repository first, so every presenter receives
    // whatever instances those providers hand out at that moment.
    return newInstance(brandRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static MyBrandPresenter_Factory create(Provider<BrandRepository> brandRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyBrandPresenter_Factory(brandRepositoryProvider, compositeDisposableProvider);
  }

  public static MyBrandPresenter newInstance(BrandRepository brandRepository,
      CompositeDisposable compositeDisposable) {
    // Arguments are passed in the constructor's order: the repository, then the disposable
    // container.
    return new MyBrandPresenter(brandRepository, compositeDisposable);
  }
}
