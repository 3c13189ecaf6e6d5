/*
 * Sets CatalogItemFragment's package-private mPresenter field, fetching a value from the Provider
 * on every injectMembers call. The static injectMPresenter lets a caller assign an already built
 * presenter directly.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogItemFragment_MembersInjector implements MembersInjector<CatalogItemFragment> {
  private final Provider<CatalogItemPresenter> mPresenterProvider;

  public CatalogItemFragment_MembersInjector(Provider<CatalogItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CatalogItemFragment> create(
      Provider<CatalogItemPresenter> mPresenterProvider) {
    return new CatalogItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CatalogItemFragment instance) {
    // Each call pulls a new value from the provider, so injecting twice may replace the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CatalogItemFragment instance,
      CatalogItemPresenter mPresenter) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.mPresenter = mPresenter;
  }
}
