/*
 * Fills the fragment's package-private mPresenter field: injectMembers takes one presenter from
 * the provider for each call and hands it to the static injectMPresenter, which assigns it
 * directly.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogViewerFragment_MembersInjector implements MembersInjector<CatalogViewerFragment> {
  private final Provider<CatalogViewerPresenter> mPresenterProvider;

  public CatalogViewerFragment_MembersInjector(Provider<CatalogViewerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CatalogViewerFragment> create(
      Provider<CatalogViewerPresenter> mPresenterProvider) {
    return new CatalogViewerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CatalogViewerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CatalogViewerFragment instance,
      CatalogViewerPresenter mPresenter) {
    // Direct field access works only because this class sits in the same package as the fragment.
    instance.mPresenter = mPresenter;
  }
}
