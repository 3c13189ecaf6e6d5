/*
 * Builds ItemSearchPresenter objects for Dagger. get() pulls an ItemRepository and a
 * CompositeDisposable from the two stored providers and passes them to newInstance, which calls
 * the presenter constructor. The static create and newInstance let callers build the factory, or a
 * presenter, without going through an existing instance.
 */
package jp.co.dravaria.eap.example.item.ui.search;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemSearchPresenter_Factory implements Factory<ItemSearchPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemSearchPresenter_Factory(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemSearchPresenter get() {
    // The repository is fetched before the disposable because Java evaluates arguments left to
    // right, so any side effects of the providers happen in that order. Each call to get() yields
    // a new presenter.
    return newInstance(
        itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemSearchPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemSearchPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static ItemSearchPresenter newInstance(
      ItemRepository repository, CompositeDisposable disposable) {
    return new ItemSearchPresenter(repository, disposable);
  }
}
