/*
 * Supplies FavoriteBrandPresenter objects to Dagger. The factory holds two providers, one for a
 * BrandRepository and one for a CompositeDisposable. get takes one value from each, in that order,
 * and passes both to newInstance, which calls the presenter's constructor. The constructor and
 * create only store the providers, so nothing is resolved until get runs. newInstance can also be
 * called directly with arguments that are already built.
 */
package jp.co.dravaria.eap.example.favorite.brand;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class FavoriteBrandPresenter_Factory implements Factory<FavoriteBrandPresenter> {
  private final Provider<BrandRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FavoriteBrandPresenter_Factory(Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FavoriteBrandPresenter get() {
    return newInstance(webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static FavoriteBrandPresenter_Factory create(
      Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FavoriteBrandPresenter_Factory(webStoreRepositoryProvider, compositeDisposableProvider);
  }

  public static FavoriteBrandPresenter newInstance(BrandRepository webStoreRepository,
      CompositeDisposable compositeDisposable) {
    return new FavoriteBrandPresenter(webStoreRepository, compositeDisposable);
  }
}
