/*
 * Gives a WebSsoMainActivity its presenter through Dagger's MembersInjector contract. A Provider
 * is kept from the constructor or create, and each injectMembers call takes one
 * WebSsoMainPresenter from it and stores it via injectMPresenter.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSsoMainActivity_MembersInjector implements MembersInjector<WebSsoMainActivity> {
  private final Provider<WebSsoMainPresenter> mPresenterProvider;

  public WebSsoMainActivity_MembersInjector(Provider<WebSsoMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebSsoMainActivity> create(
      Provider<WebSsoMainPresenter> mPresenterProvider) {
    return new WebSsoMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebSsoMainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the activity's mPresenter field directly, so it works with any presenter instance, not
   * just one from the Provider.
   */
  public static void injectMPresenter(WebSsoMainActivity instance,
      WebSsoMainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
