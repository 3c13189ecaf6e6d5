/*
 * Sets the presenter field of a WalkthroughNotificationFragment through Dagger's MembersInjector
 * contract. injectMembers takes one presenter from the provider on each call and passes it to the
 * static injectPresenter, which can also be called on its own to set the field without going
 * through a provider.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughNotificationFragment_MembersInjector implements MembersInjector<WalkthroughNotificationFragment> {
  private final Provider<WalkthroughNotificationPresenter> presenterProvider;

  public WalkthroughNotificationFragment_MembersInjector(Provider<WalkthroughNotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalkthroughNotificationFragment> create(Provider<WalkthroughNotificationPresenter> presenterProvider) {
    return new WalkthroughNotificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalkthroughNotificationFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WalkthroughNotificationFragment instance, WalkthroughNotificationPresenter presenter) {
    // A plain field write from this package, so the field cannot be private.
    instance.presenter = presenter;
  }
}
