/*
 * Gives a WebSsoMainFragment its presenter through Dagger's MembersInjector contract. The stored
 * Provider is asked for one WebSsoMainPresenter on each injectMembers call, and injectMPresenter
 * places it in the fragment's field.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSsoMainFragment_MembersInjector implements MembersInjector<WebSsoMainFragment> {
  private final Provider<WebSsoMainPresenter> mPresenterProvider;

  public WebSsoMainFragment_MembersInjector(Provider<WebSsoMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebSsoMainFragment> create(
      Provider<WebSsoMainPresenter> mPresenterProvider) {
    return new WebSsoMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebSsoMainFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter already in hand can be set with no Provider involved.
   */
  public static void injectMPresenter(WebSsoMainFragment instance,
      WebSsoMainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
