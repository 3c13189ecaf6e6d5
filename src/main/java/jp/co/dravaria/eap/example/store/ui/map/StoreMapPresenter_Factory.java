/*
 * Dagger factory that builds StoreMapPresenter from providers of its two dependencies. get asks
 * both providers again on each call, so every call returns a new presenter. create wraps the
 * providers, and newInstance builds a presenter directly from values already in hand.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.store.data.StoreRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreMapPresenter_Factory implements Factory<StoreMapPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StoreMapPresenter_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreMapPresenter get() {
    return newInstance(storeRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static StoreMapPresenter_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StoreMapPresenter_Factory(storeRepositoryProvider, compositeDisposableProvider);
  }

  public static StoreMapPresenter newInstance(StoreRepository storeRepository,
      CompositeDisposable compositeDisposable) {
    return new StoreMapPresenter(storeRepository, compositeDisposable);
  }
}
