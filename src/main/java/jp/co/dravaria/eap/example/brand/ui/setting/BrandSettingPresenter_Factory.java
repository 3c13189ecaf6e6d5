/*
 * Builds a BrandSettingPresenter from a BrandRepository and a CompositeDisposable, each pulled
 * from its provider on every get call. create holds the providers for later use. newInstance
 * builds a presenter at once from values already in hand, and it is the single spot where the
 * presenter constructor is called.
 */
package jp.co.dravaria.eap.example.brand.ui.setting;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class BrandSettingPresenter_Factory implements Factory<BrandSettingPresenter> {
  /**
   * Supplies the BrandRepository passed as the presenter's first constructor argument.
   */
  private final Provider<BrandRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BrandSettingPresenter_Factory(Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BrandSettingPresenter get() {
    // Queries the repository provider before the disposable provider, once each per presenter
    // built.
    return newInstance(webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static BrandSettingPresenter_Factory create(
      Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BrandSettingPresenter_Factory(webStoreRepositoryProvider,
        compositeDisposableProvider);
  }

  public static BrandSettingPresenter newInstance(BrandRepository webStoreRepository,
      CompositeDisposable compositeDisposable) {
    // Arguments follow the presenter constructor's order: the repository, then the disposable
    // container.
    return new BrandSettingPresenter(webStoreRepository, compositeDisposable);
  }
}
