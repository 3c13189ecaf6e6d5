/*
 * Creates ItemDetailStockPresenter objects for Dagger using a Provider of ItemRepository and a
 * Provider of CompositeDisposable. get takes one value from each, in constructor order, and passes
 * them to newInstance, which invokes the presenter constructor.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemDetailStockPresenter_Factory implements Factory<ItemDetailStockPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemDetailStockPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemDetailStockPresenter get() {
    // Both Providers are queried on each call, so whether presenters share a repository or
    // disposable container is decided by the Providers' scoping.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemDetailStockPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemDetailStockPresenter_Factory(itemRepositoryProvider,
        compositeDisposableProvider);
  }

  /**
   * Constructs the presenter straight from supplied values, for callers that do not go through the
   * Providers.
   */
  public static ItemDetailStockPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemDetailStockPresenter(itemRepository, compositeDisposable);
  }
}
