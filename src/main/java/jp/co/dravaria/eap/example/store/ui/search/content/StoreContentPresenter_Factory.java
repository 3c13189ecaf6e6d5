/*
 * Builds StoreContentPresenter instances for dependency injection. create only wraps the two
 * providers, so no dependency is resolved at that point. Each get asks the providers for a
 * StoreRepository and a CompositeDisposable and passes them to newInstance, so every get returns a
 * new presenter.
 */
package jp.co.dravaria.eap.example.store.ui.search.content;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.store.data.StoreRepository;

public final class StoreContentPresenter_Factory implements Factory<StoreContentPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StoreContentPresenter_Factory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreContentPresenter get() {
    return newInstance(
        storeRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static StoreContentPresenter_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StoreContentPresenter_Factory(storeRepositoryProvider, compositeDisposableProvider);
  }

  /** Proxies {@link StoreContentPresenter#StoreContentPresenter(StoreRepository, CompositeDisposable)}. */
  public static StoreContentPresenter newInstance(
      StoreRepository storeRepository, CompositeDisposable compositeDisposable) {
    // The presenter's constructor is package-private, so this factory has to sit in the same
    // package to call it.
    return new StoreContentPresenter(storeRepository, compositeDisposable);
  }
}
