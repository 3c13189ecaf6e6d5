/*
 * Builds CatalogItemPresenter instances for Dagger from two Providers, one for the repository and
 * one for the CompositeDisposable. get() pulls a value from each provider on every call and passes
 * both to newInstance. As a result each get() returns a new presenter. create wraps the
 * constructor, and newInstance builds a presenter from values the caller already holds.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogItemPresenter_Factory implements Factory<CatalogItemPresenter> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CatalogItemPresenter_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CatalogItemPresenter get() {
    // The repository is fetched before the disposable container, following the constructor's
    // parameter order.
    return newInstance(catalogRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CatalogItemPresenter_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CatalogItemPresenter_Factory(catalogRepositoryProvider, compositeDisposableProvider);
  }

  public static CatalogItemPresenter newInstance(CatalogRepository catalogRepository,
      CompositeDisposable compositeDisposable) {
    // Reaches the presenter's package-private constructor, which is visible because this class is
    // in the same package.
    return new CatalogItemPresenter(catalogRepository, compositeDisposable);
  }
}
