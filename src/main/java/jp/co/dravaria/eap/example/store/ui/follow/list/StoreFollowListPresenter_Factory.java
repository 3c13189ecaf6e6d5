/*
 * Builds StoreFollowListPresenter instances for Dagger. The factory keeps providers for the store
 * repository and the composite disposable, and get() pulls one value from each and passes both to
 * newInstance, which calls the presenter constructor in that argument order.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.store.data.StoreRepository;

public final class StoreFollowListPresenter_Factory implements Factory<StoreFollowListPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StoreFollowListPresenter_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreFollowListPresenter get() {
    // Each get() call asks both providers again, so whether the repository or disposable is shared
    // depends on how those bindings are scoped.
    return newInstance(storeRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static StoreFollowListPresenter_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StoreFollowListPresenter_Factory(storeRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, skipping the providers.
   */
  public static StoreFollowListPresenter newInstance(StoreRepository storeRepository,
      CompositeDisposable compositeDisposable) {
    return new StoreFollowListPresenter(storeRepository, compositeDisposable);
  }
}
