/*
 * Fills CatalogDownloadFragment's injected presenter field, taking a fresh value from the provider
 * on each injectMembers call.
 */
package jp.co.dravaria.eap.example.catalog.ui.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogDownloadFragment_MembersInjector implements MembersInjector<CatalogDownloadFragment> {
  private final Provider<CatalogDownloadPresenter> mPresenterProvider;

  public CatalogDownloadFragment_MembersInjector(Provider<CatalogDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CatalogDownloadFragment> create(Provider<CatalogDownloadPresenter> mPresenterProvider) {
    return new CatalogDownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CatalogDownloadFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly; this works because mPresenter is package-private and this class is
   * in the same package.
   */
  public static void injectMPresenter(CatalogDownloadFragment instance,
      CatalogDownloadPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
