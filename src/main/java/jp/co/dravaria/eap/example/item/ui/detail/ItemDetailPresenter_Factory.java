/*
 * Creates ItemDetailPresenter objects for Dagger from two Providers, one for ItemRepository and
 * one for CompositeDisposable. get pulls one value from each and forwards both to newInstance,
 * which calls the presenter constructor in the same argument order.
 */
package jp.co.dravaria.eap.example.item.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemDetailPresenter_Factory implements Factory<ItemDetailPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemDetailPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemDetailPresenter get() {
    // Both providers are asked on every call, so whether presenters share a CompositeDisposable or
    // a repository depends only on how those Providers are scoped.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemDetailPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemDetailPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Skips the Providers so callers that already hold both values can construct the presenter
   * directly.
   */
  public static ItemDetailPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemDetailPresenter(itemRepository, compositeDisposable);
  }
}
