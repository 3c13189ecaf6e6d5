/*
 * Supplies ItemSelectListPresenter objects. The instance method get() resolves an ItemRepository
 * and a CompositeDisposable from the providers held in its fields and forwards them to the static
 * newInstance. newInstance calls the presenter constructor, and create builds a factory around the
 * two providers, so these objects can be built with or without a factory instance.
 */
package jp.co.dravaria.eap.example.item.ui.select.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemSelectListPresenter_Factory implements Factory<ItemSelectListPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemSelectListPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemSelectListPresenter get() {
    // Because newInstance is static and takes concrete arguments, presenter creation is shared
    // between this provider-driven path and callers that already hold both dependencies.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemSelectListPresenter_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemSelectListPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static ItemSelectListPresenter newInstance(ItemRepository repository, CompositeDisposable disposable) {
    return new ItemSelectListPresenter(repository, disposable);
  }
}
