/*
 * Builds WallPaperListPresenter instances from a BrandRepository and a CompositeDisposable. On
 * every call, get draws one value from each provider and passes both to newInstance, so the
 * providers, not this class, decide whether instances are shared. Callers that already hold both
 * objects can call newInstance directly and skip the providers.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class WallPaperListPresenter_Factory implements Factory<WallPaperListPresenter> {
  private final Provider<BrandRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WallPaperListPresenter_Factory(Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WallPaperListPresenter get() {
    // Arguments are fetched in constructor order: the repository first, then the disposable
    // container.
    return newInstance(webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WallPaperListPresenter_Factory create(
      Provider<BrandRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WallPaperListPresenter_Factory(webStoreRepositoryProvider, compositeDisposableProvider);
  }

  public static WallPaperListPresenter newInstance(BrandRepository webStoreRepository,
      CompositeDisposable compositeDisposable) {
    return new WallPaperListPresenter(webStoreRepository, compositeDisposable);
  }
}
