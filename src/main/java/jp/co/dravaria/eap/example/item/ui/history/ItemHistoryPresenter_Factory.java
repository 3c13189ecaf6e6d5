/*
 * Builds ItemHistoryPresenter instances: get pulls an ItemRepository and a CompositeDisposable
 * from the two stored providers and hands them to newInstance, which calls the presenter
 * constructor. create and the constructor only store the providers, so no dependency is fetched
 * until get runs.
 */
package jp.co.dravaria.eap.example.item.ui.history;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemHistoryPresenter_Factory implements Factory<ItemHistoryPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemHistoryPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a fresh presenter; the repository provider is queried before the
   * disposable provider because Java evaluates arguments left to right.
   */
  @Override
  public ItemHistoryPresenter get() {
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemHistoryPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemHistoryPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static ItemHistoryPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemHistoryPresenter(itemRepository, compositeDisposable);
  }
}
