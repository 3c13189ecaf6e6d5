/*
 * Builds a BrandSettinggMenuPresenter from a BrandRepository and a CompositeDisposable. create
 * stores the two providers, and each get call pulls a value from both and hands them to
 * newInstance. newInstance can also be called directly with ready values, and it is the only place
 * that invokes the presenter constructor.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class BrandSettinggMenuPresenter_Factory implements Factory<BrandSettinggMenuPresenter> {
  /**
   * Holds the provider for the BrandRepository that becomes the presenter's first constructor
   * argument.
   */
  private final Provider<BrandRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BrandSettinggMenuPresenter_Factory(Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BrandSettinggMenuPresenter get() {
    // Both providers are queried again for each presenter, repository first, so no values are
    // cached here.
    return newInstance(webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static BrandSettinggMenuPresenter_Factory create(
      Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BrandSettinggMenuPresenter_Factory(webStoreRepositoryProvider,
        compositeDisposableProvider);
  }

  public static BrandSettinggMenuPresenter newInstance(BrandRepository webStoreRepository,
      CompositeDisposable compositeDisposable) {
    // The argument order must match the BrandSettinggMenuPresenter constructor: repository, then
    // disposables.
    return new BrandSettinggMenuPresenter(webStoreRepository, compositeDisposable);
  }
}
