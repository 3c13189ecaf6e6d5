/*
 * Sets the presenter field of an AzulTouchStartActivity; DaggerAzulTouchComponent calls the static
 * injectPresenter directly, while injectMembers first pulls a presenter from its provider.
 */
package jp.co.dravaria.eap.example.azultouch.ui.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AzulTouchStartActivity_MembersInjector implements MembersInjector<AzulTouchStartActivity> {
  private final Provider<AzulTouchStartPresenter> presenterProvider;

  public AzulTouchStartActivity_MembersInjector(
      Provider<AzulTouchStartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AzulTouchStartActivity> create(
      Provider<AzulTouchStartPresenter> presenterProvider) {
    return new AzulTouchStartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AzulTouchStartActivity instance) {
    // A new get is made per injection, so the activity receives whatever instance the provider
    // hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AzulTouchStartActivity instance,
      AzulTouchStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
