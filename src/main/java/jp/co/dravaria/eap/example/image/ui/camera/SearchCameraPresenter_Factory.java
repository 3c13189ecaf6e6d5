/*
 * Creates SearchCameraPresenter objects from an ItemRepository provider and a CompositeDisposable
 * provider. create and the constructor only store the two providers. get reads each provider once
 * and passes the results to newInstance, which calls the presenter constructor with the repository
 * first and the disposable container second.
 */
package jp.co.dravaria.eap.example.image.ui.camera;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class SearchCameraPresenter_Factory implements Factory<SearchCameraPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchCameraPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchCameraPresenter get() {
    // Every get builds a new presenter and reads both providers again. Any sharing of the
    // repository or container between presenters comes from the providers.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchCameraPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchCameraPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static SearchCameraPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new SearchCameraPresenter(itemRepository, compositeDisposable);
  }
}
