/*
 * Produces CommonStoreFollowListPresenter objects for Dagger from two providers, one for
 * StoreRepository and one for CompositeDisposable. get() draws a value from each and forwards both
 * to newInstance, which invokes the constructor with the repository first and the disposable
 * second.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.follow;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.store.data.StoreRepository;

public final class CommonStoreFollowListPresenter_Factory implements Factory<CommonStoreFollowListPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CommonStoreFollowListPresenter_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommonStoreFollowListPresenter get() {
    // The providers are queried again on every get(), so whether presenters share a repository or
    // disposable is decided by their bindings, not here.
    return newInstance(storeRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CommonStoreFollowListPresenter_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommonStoreFollowListPresenter_Factory(storeRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * A static path for building a presenter straight from dependencies that are already built.
   */
  public static CommonStoreFollowListPresenter newInstance(StoreRepository storeRepository,
      CompositeDisposable compositeDisposable) {
    return new CommonStoreFollowListPresenter(storeRepository, compositeDisposable);
  }
}
