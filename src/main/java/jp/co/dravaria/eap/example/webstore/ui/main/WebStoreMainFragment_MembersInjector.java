/*
 * Gives a WebStoreMainFragment its presenter through Dagger's MembersInjector contract. The
 * constructor or create stores a Provider, and each injectMembers call takes one
 * WebStoreMainPresenter from it and passes that to injectMPresenter, which writes the fragment's
 * mPresenter field.
 */
package jp.co.dravaria.eap.example.webstore.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebStoreMainFragment_MembersInjector implements MembersInjector<WebStoreMainFragment> {
  private final Provider<WebStoreMainPresenter> mPresenterProvider;

  public WebStoreMainFragment_MembersInjector(Provider<WebStoreMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebStoreMainFragment> create(
      Provider<WebStoreMainPresenter> mPresenterProvider) {
    return new WebStoreMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebStoreMainFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter already in hand can be set with no Provider involved.
   */
  public static void injectMPresenter(WebStoreMainFragment instance,
      WebStoreMainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
