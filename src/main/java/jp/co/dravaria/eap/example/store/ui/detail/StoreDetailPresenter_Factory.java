/*
 * Creates store detail presenters from two providers. On each call, get asks both providers for
 * values and passes them to the package-private constructor, so whether a repository or composite
 * is shared depends on what the providers return. create wraps the providers, and newInstance
 * builds a presenter directly from ready values.
 */
package jp.co.dravaria.eap.example.store.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.store.data.StoreRepository;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StoreDetailPresenter_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    // Each call yields a new presenter; nothing is cached here.
    return newInstance(storeRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static StoreDetailPresenter_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StoreDetailPresenter_Factory(storeRepositoryProvider, compositeDisposableProvider);
  }

  public static StoreDetailPresenter newInstance(StoreRepository storeRepository,
      CompositeDisposable compositeDisposable) {
    return new StoreDetailPresenter(storeRepository, compositeDisposable);
  }
}
