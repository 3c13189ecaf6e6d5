/*
 * Builds CatalogDownloadPresenter instances from a repository provider and a CompositeDisposable
 * provider, taking a value from each on every get call.
 */
package jp.co.dravaria.eap.example.catalog.ui.download;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;

public final class CatalogDownloadPresenter_Factory implements Factory<CatalogDownloadPresenter> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CatalogDownloadPresenter_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a new presenter from freshly provided dependencies; whether those are
   * shared depends on how the providers are scoped.
   */
  @Override
  public CatalogDownloadPresenter get() {
    return newInstance(catalogRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CatalogDownloadPresenter_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CatalogDownloadPresenter_Factory(catalogRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter without going through a factory; it reaches the package-private
   * constructor because it is in the same package.
   */
  public static CatalogDownloadPresenter newInstance(CatalogRepository catalogRepository,
      CompositeDisposable compositeDisposable) {
    return new CatalogDownloadPresenter(catalogRepository, compositeDisposable);
  }
}
