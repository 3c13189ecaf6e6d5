/*
 * Creates SearchCommonPresenter objects for Dagger from a Provider of ItemRepository and a
 * Provider of CompositeDisposable. get takes one value from each and passes them in constructor
 * order to newInstance, which builds the presenter.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class SearchCommonPresenter_Factory implements Factory<SearchCommonPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchCommonPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchCommonPresenter get() {
    // Both Providers are asked on every call, so presenters share a repository or
    // CompositeDisposable only when those Providers return the same object.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchCommonPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchCommonPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the presenter directly from values the caller already holds, without going through
   * either Provider.
   */
  public static SearchCommonPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new SearchCommonPresenter(itemRepository, compositeDisposable);
  }
}
