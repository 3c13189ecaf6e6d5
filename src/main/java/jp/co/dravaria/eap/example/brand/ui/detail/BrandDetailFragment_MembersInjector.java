/*
 * Injects the presenter into BrandDetailFragment for Dagger. injectMembers takes an instance from
 * the provider on each call and hands it to the static helper, which can also be called directly
 * with a presenter already built.
 */
package jp.co.dravaria.eap.example.brand.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandDetailFragment_MembersInjector implements MembersInjector<BrandDetailFragment> {
  private final Provider<BrandDetailPresenter> mPresenterProvider;

  public BrandDetailFragment_MembersInjector(Provider<BrandDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandDetailFragment> create(
      Provider<BrandDetailPresenter> mPresenterProvider) {
    return new BrandDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BrandDetailFragment instance,
      BrandDetailPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
