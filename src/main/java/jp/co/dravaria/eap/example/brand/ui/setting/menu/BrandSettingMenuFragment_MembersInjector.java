/*
 * Fills in a BrandSettingMenuFragment's presenter, which is of type BrandSettinggMenuPresenter,
 * when injection runs on that fragment. injectMembers takes the value from the stored provider.
 * The static injectMPresenter accepts a value from the caller, and create wraps the constructor.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSettingMenuFragment_MembersInjector implements MembersInjector<BrandSettingMenuFragment> {
  private final Provider<BrandSettinggMenuPresenter> mPresenterProvider;

  public BrandSettingMenuFragment_MembersInjector(
      Provider<BrandSettinggMenuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandSettingMenuFragment> create(
      Provider<BrandSettinggMenuPresenter> mPresenterProvider) {
    return new BrandSettingMenuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandSettingMenuFragment instance) {
    // A single provider call per injected fragment, so instance sharing follows the provider's own
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BrandSettingMenuFragment instance,
      BrandSettinggMenuPresenter mPresenter) {
    // Writes the field directly, so mPresenter must remain visible to this package.
    instance.mPresenter = mPresenter;
  }
}
