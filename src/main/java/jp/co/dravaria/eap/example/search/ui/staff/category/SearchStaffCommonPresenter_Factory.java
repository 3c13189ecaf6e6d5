/*
 * Builds SearchStaffCommonPresenter instances for Dagger from a StoreRepository provider and a
 * CompositeDisposable provider. get() pulls one value from each provider and passes them to
 * newInstance, which wraps the constructor. create() only packages the providers into a factory.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.store.data.StoreRepository;

public final class SearchStaffCommonPresenter_Factory implements Factory<SearchStaffCommonPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchStaffCommonPresenter_Factory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchStaffCommonPresenter get() {
    // Both dependencies are fetched again on every get(), so one factory can yield many presenters
    // unless the providers themselves return shared instances.
    return newInstance(storeRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchStaffCommonPresenter_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchStaffCommonPresenter_Factory(storeRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor, store repository first and disposable
   * second.
   */
  public static SearchStaffCommonPresenter newInstance(StoreRepository storeRepository,
      CompositeDisposable compositeDisposable) {
    return new SearchStaffCommonPresenter(storeRepository, compositeDisposable);
  }
}
