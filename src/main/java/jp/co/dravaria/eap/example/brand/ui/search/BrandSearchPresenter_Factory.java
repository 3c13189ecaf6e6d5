/*
 * Builds a BrandSearchPresenter from an ItemRepository, not a brand repository, together with a
 * CompositeDisposable. Both are taken from providers each time get runs. create keeps the
 * providers for later, and newInstance builds a presenter immediately from supplied values.
 */
package jp.co.dravaria.eap.example.brand.ui.search;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class BrandSearchPresenter_Factory implements Factory<BrandSearchPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BrandSearchPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BrandSearchPresenter get() {
    // The item repository is fetched before the disposable container, and both are fetched again
    // for every presenter built.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static BrandSearchPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BrandSearchPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static BrandSearchPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    // The order of arguments must match the BrandSearchPresenter constructor: the repository
    // first, then the disposables.
    return new BrandSearchPresenter(itemRepository, compositeDisposable);
  }
}
