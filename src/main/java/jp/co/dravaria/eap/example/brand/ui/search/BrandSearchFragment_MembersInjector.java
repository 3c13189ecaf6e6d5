/*
 * Fills in a BrandSearchFragment's presenter when injection runs on that fragment. create builds
 * the injector from a provider, and injectPresenter sets the field from a value the caller already
 * holds.
 */
package jp.co.dravaria.eap.example.brand.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSearchFragment_MembersInjector implements MembersInjector<BrandSearchFragment> {
  private final Provider<BrandSearchPresenter> presenterProvider;

  public BrandSearchFragment_MembersInjector(Provider<BrandSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandSearchFragment> create(
      Provider<BrandSearchPresenter> presenterProvider) {
    return new BrandSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandSearchFragment instance) {
    // One get call per injected fragment, so any sharing of presenters follows the provider's own
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BrandSearchFragment instance,
      BrandSearchPresenter presenter) {
    // This direct write needs the presenter field to stay accessible within this package.
    instance.presenter = presenter;
  }
}
