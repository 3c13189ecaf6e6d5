/*
 * Creates ItemSearchCommonPresenter instances from two providers, one for ItemRepository and one
 * for CompositeDisposable. get() resolves both on each call and delegates to the static
 * newInstance, which only invokes the presenter constructor. The static create wraps the two
 * providers in a new factory, so Dagger can obtain this factory without constructing it by hand.
 */
package jp.co.dravaria.eap.example.item.ui.search.common;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemSearchCommonPresenter_Factory implements Factory<ItemSearchCommonPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemSearchCommonPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemSearchCommonPresenter get() {
    // Both providers are queried on every call. Two presenters therefore share a repository or a
    // disposable only if those providers return the same object each time.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemSearchCommonPresenter_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemSearchCommonPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static ItemSearchCommonPresenter newInstance(ItemRepository repository, CompositeDisposable disposable) {
    return new ItemSearchCommonPresenter(repository, disposable);
  }
}
