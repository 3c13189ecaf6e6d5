/*
 * Sets the presenter field of an AzulTouchLotteryCouponActivity: injectMembers asks the provider
 * for an AzulTouchStartPresenter on each call and passes it to the static injectPresenter, which
 * can also be called directly with a presenter already at hand.
 */
package jp.co.dravaria.eap.example.azultouch.ui.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartPresenter;

public final class AzulTouchLotteryCouponActivity_MembersInjector implements MembersInjector<AzulTouchLotteryCouponActivity> {
  private final Provider<AzulTouchStartPresenter> presenterProvider;

  public AzulTouchLotteryCouponActivity_MembersInjector(
      Provider<AzulTouchStartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AzulTouchLotteryCouponActivity> create(
      Provider<AzulTouchStartPresenter> presenterProvider) {
    return new AzulTouchLotteryCouponActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AzulTouchLotteryCouponActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AzulTouchLotteryCouponActivity instance,
      AzulTouchStartPresenter presenter) {
    // Plain field write with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
