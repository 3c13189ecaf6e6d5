/*
 * Creates SearchCodeCommonPresenter objects for Dagger. The factory keeps providers for an
 * ItemRepository and a CompositeDisposable. get resolves both and passes them to the static
 * newInstance, which calls the presenter's constructor. create is the static counterpart of the
 * constructor.
 */
package jp.co.dravaria.eap.example.search.ui.code.category;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class SearchCodeCommonPresenter_Factory implements Factory<SearchCodeCommonPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchCodeCommonPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchCodeCommonPresenter get() {
    // Each get queries the item repository provider first, then the disposable one. Whether
    // presenters share a dependency is up to those providers.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchCodeCommonPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchCodeCommonPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static SearchCodeCommonPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    // Builds a presenter straight from given dependencies, needing no factory or providers.
    return new SearchCodeCommonPresenter(itemRepository, compositeDisposable);
  }
}
