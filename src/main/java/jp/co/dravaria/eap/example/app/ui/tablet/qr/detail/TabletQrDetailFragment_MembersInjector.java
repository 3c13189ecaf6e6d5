/*
 * Sets a TabletQrDetailFragment's mPresenter field from a stored Provider, so a Dagger graph can
 * fill the fragment after it has been constructed.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabletQrDetailFragment_MembersInjector implements MembersInjector<TabletQrDetailFragment> {
  private final Provider<TabletQrDetailPresenter> mPresenterProvider;

  public TabletQrDetailFragment_MembersInjector(Provider<TabletQrDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabletQrDetailFragment> create(Provider<TabletQrDetailPresenter> mPresenterProvider) {  
      return new TabletQrDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabletQrDetailFragment instance) {  
    // Asks the provider for a presenter on every injection; whether fragments share one instance
    // depends on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabletQrDetailFragment instance, TabletQrDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
