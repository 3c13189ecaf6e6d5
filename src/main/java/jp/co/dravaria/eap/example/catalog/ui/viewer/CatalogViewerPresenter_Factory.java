/*
 * Builds CatalogViewerPresenter objects for injection. It holds providers for the repository and
 * the CompositeDisposable, and each get call takes values from both and constructs a new
 * presenter.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;

public final class CatalogViewerPresenter_Factory implements Factory<CatalogViewerPresenter> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CatalogViewerPresenter_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter on every call; any sharing of one instance depends on how the
   * component wraps this factory.
   */
  @Override
  public CatalogViewerPresenter get() {
    return new CatalogViewerPresenter(catalogRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * create wraps the given providers, while newInstance builds a presenter directly from values.
   */
  public static CatalogViewerPresenter_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CatalogViewerPresenter_Factory(catalogRepositoryProvider, compositeDisposableProvider);
  }

  public static CatalogViewerPresenter newInstance(CatalogRepository catalogRepository,
      CompositeDisposable compositeDisposable) {
    return new CatalogViewerPresenter(catalogRepository, compositeDisposable);
  }
}
