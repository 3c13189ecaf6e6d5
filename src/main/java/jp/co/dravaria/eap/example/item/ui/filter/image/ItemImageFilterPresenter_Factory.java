/*
 * Creates ItemImageFilterPresenter objects for Dagger. Unlike the item presenters, it takes a
 * Provider of BrandRepository rather than ItemRepository, along with a Provider of
 * CompositeDisposable. get fetches one value from each and forwards them to newInstance, which
 * calls the presenter constructor.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class ItemImageFilterPresenter_Factory implements Factory<ItemImageFilterPresenter> {
  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemImageFilterPresenter_Factory(Provider<BrandRepository> brandRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemImageFilterPresenter get() {
    // Both Providers are called on each get, so whether presenters share a repository or
    // CompositeDisposable depends on their scoping.
    return newInstance(brandRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemImageFilterPresenter_Factory create(
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemImageFilterPresenter_Factory(brandRepositoryProvider,
        compositeDisposableProvider);
  }

  /**
   * Builds the presenter from a brand repository and disposable container supplied directly,
   * without using the Providers.
   */
  public static ItemImageFilterPresenter newInstance(BrandRepository brandRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemImageFilterPresenter(brandRepository, compositeDisposable);
  }
}
