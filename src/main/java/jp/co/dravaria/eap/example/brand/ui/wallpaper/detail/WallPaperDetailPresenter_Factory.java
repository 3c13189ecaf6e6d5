/*
 * Dagger factory that builds WallPaperDetailPresenter from providers of a BrandRepository and a
 * CompositeDisposable. get pulls one value from each provider and passes them, repository first,
 * through newInstance to the presenter's constructor. create wraps the two providers in a factory
 * without building anything.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class WallPaperDetailPresenter_Factory implements Factory<WallPaperDetailPresenter> {
  private final Provider<BrandRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WallPaperDetailPresenter_Factory(
      Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WallPaperDetailPresenter get() {
    // Each call builds a new presenter; whether the repository and disposable are shared depends
    // on the providers' scopes.
    return newInstance(webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WallPaperDetailPresenter_Factory create(
      Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WallPaperDetailPresenter_Factory(webStoreRepositoryProvider, compositeDisposableProvider);}

  /**
   * Builds a presenter from already-resolved dependencies, bypassing the providers.
   */
  public static WallPaperDetailPresenter newInstance(BrandRepository webStoreRepository,
      CompositeDisposable compositeDisposable) {
    return new WallPaperDetailPresenter(webStoreRepository, compositeDisposable);
  }
}
