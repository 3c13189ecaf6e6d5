/*
 * Creates ItemListPresenter objects from two providers, one for an ItemRepository and one for a
 * CompositeDisposable, which create and the constructor only store. get fetches one value from
 * each and passes them to newInstance, which calls the presenter constructor.
 */
package jp.co.dravaria.eap.example.item.ui.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemListPresenter_Factory implements Factory<ItemListPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemListPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter on every call; whether the repository and disposable are shared
   * between presenters depends on the providers, not on this class.
   */
  @Override
  public ItemListPresenter get() {
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemListPresenter_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemListPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static ItemListPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemListPresenter(itemRepository, compositeDisposable);
  }
}
