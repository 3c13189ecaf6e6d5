/*
 * Produces ItemListImagePresenter instances: the stored providers for the repository and the
 * CompositeDisposable are read only when get runs, and newInstance passes both values to the
 * presenter constructor in that order.
 */
package jp.co.dravaria.eap.example.item.ui.list.image;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemListImagePresenter_Factory implements Factory<ItemListImagePresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemListImagePresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call builds a new presenter, asking the repository provider first and the disposable
   * provider second.
   */
  @Override
  public ItemListImagePresenter get() {
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemListImagePresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemListImagePresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Usable without a factory when the caller already has both dependencies; nothing here checks
   * them for null.
   */
  public static ItemListImagePresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemListImagePresenter(itemRepository, compositeDisposable);
  }
}
