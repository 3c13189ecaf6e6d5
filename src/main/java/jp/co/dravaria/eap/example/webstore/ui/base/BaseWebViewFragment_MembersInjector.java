/*
 * Gives a BaseWebViewFragment its presenter through Dagger's MembersInjector contract. The
 * constructor or create keeps a Provider, and each injectMembers call asks it for one
 * BaseWebViewPresenter and passes it to injectMPresenter, which writes the fragment's field.
 */
package jp.co.dravaria.eap.example.webstore.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebViewFragment_MembersInjector implements MembersInjector<BaseWebViewFragment> {
  private final Provider<BaseWebViewPresenter> mPresenterProvider;

  public BaseWebViewFragment_MembersInjector(Provider<BaseWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseWebViewFragment> create(
      Provider<BaseWebViewPresenter> mPresenterProvider) {
    return new BaseWebViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWebViewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter already in hand can be set without any Provider.
   */
  public static void injectMPresenter(BaseWebViewFragment instance,
      BaseWebViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
