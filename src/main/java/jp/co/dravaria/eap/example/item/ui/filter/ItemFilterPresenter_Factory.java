/*
 * Creates ItemFilterPresenter objects for Dagger from Providers of ItemRepository and
 * CompositeDisposable. get fetches one value from each and passes them, repository first, to
 * newInstance, which calls the presenter constructor.
 */
package jp.co.dravaria.eap.example.item.ui.filter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemFilterPresenter_Factory implements Factory<ItemFilterPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemFilterPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemFilterPresenter get() {
    // Each call asks both Providers again, so whether presenters share a repository or a
    // CompositeDisposable depends entirely on how those Providers are scoped.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemFilterPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemFilterPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, bypassing both Providers.
   */
  public static ItemFilterPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemFilterPresenter(itemRepository, compositeDisposable);
  }
}
