/*
 * Creates CategorySearchPresenter objects for Dagger. The factory holds providers for an
 * ItemRepository and a CompositeDisposable. get resolves both and passes them to the static
 * newInstance, which invokes the presenter's constructor. create is a static alternative to the
 * constructor.
 */
package jp.co.dravaria.eap.example.search.ui.category.search;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class CategorySearchPresenter_Factory implements Factory<CategorySearchPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CategorySearchPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CategorySearchPresenter get() {
    // Both providers are queried anew on each get, item repository first. Sharing of either
    // dependency between presenters rests with the providers.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CategorySearchPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CategorySearchPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static CategorySearchPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    // Lets callers that already hold both dependencies build a presenter without a factory.
    return new CategorySearchPresenter(itemRepository, compositeDisposable);
  }
}
