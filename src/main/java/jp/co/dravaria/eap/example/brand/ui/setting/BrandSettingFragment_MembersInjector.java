/*
 * Fills in a BrandSettingFragment's presenter when injection runs on that fragment. injectMembers
 * draws the presenter from the stored provider. The static injectMPresenter sets the field from a
 * caller-supplied value, and create wraps the constructor.
 */
package jp.co.dravaria.eap.example.brand.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSettingFragment_MembersInjector implements MembersInjector<BrandSettingFragment> {
  private final Provider<BrandSettingPresenter> mPresenterProvider;

  public BrandSettingFragment_MembersInjector(Provider<BrandSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandSettingFragment> create(
      Provider<BrandSettingPresenter> mPresenterProvider) {
    return new BrandSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandSettingFragment instance) {
    // The provider is asked once per injection, so whether presenters are shared across fragments
    // depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BrandSettingFragment instance,
      BrandSettingPresenter mPresenter) {
    // The direct field write requires mPresenter to stay accessible within this package.
    instance.mPresenter = mPresenter;
  }
}
