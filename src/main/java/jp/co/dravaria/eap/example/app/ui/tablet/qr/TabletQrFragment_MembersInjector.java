/*
 * Fills the presenter field of a TabletQrFragment for Dagger's MembersInjector. injectMembers()
 * takes one presenter from the provider and passes it to the static injectPresenter().
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabletQrFragment_MembersInjector implements MembersInjector<TabletQrFragment> {
  private final Provider<TabletQrPresenter> presenterProvider;

  public TabletQrFragment_MembersInjector(Provider<TabletQrPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabletQrFragment> create(
      Provider<TabletQrPresenter> presenterProvider) {
    return new TabletQrFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabletQrFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TabletQrFragment instance, TabletQrPresenter presenter) {
    // A plain field write, so the field must be visible from this package; it is not private.
    instance.presenter = presenter;
  }
}
