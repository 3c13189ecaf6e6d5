/*
 * Fills CouponBaseFragment's presenter field: injectMembers asks the Provider for a presenter and
 * passes it to the static injectPresenter, which can also be called directly with a presenter
 * already in hand.
 */
package jp.co.dravaria.eap.example.account.ui.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponBaseFragment_MembersInjector implements MembersInjector<CouponBaseFragment> {
  private final Provider<CouponBasePresenter> presenterProvider;

  public CouponBaseFragment_MembersInjector(Provider<CouponBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponBaseFragment> create(
      Provider<CouponBasePresenter> presenterProvider) {
    return new CouponBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponBaseFragment instance) {
    // Each injection calls get again, so sharing of presenters depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponBaseFragment instance,
      CouponBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
