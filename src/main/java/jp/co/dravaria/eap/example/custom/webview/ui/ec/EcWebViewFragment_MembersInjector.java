package jp.co.dravaria.eap.example.custom.webview.ui.ec;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's mPresenter field with a presenter from the provider. Each injectMembers
 * call draws from the provider again, so any sharing of presenters depends on its scope.
 */
public final class EcWebViewFragment_MembersInjector implements MembersInjector<EcWebViewFragment> {
  private final Provider<EcWebViewPresenter> mPresenterProvider;

  public EcWebViewFragment_MembersInjector(Provider<EcWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EcWebViewFragment> create(
      Provider<EcWebViewPresenter> mPresenterProvider) {
    return new EcWebViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EcWebViewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be accessible from this class.
   */
  public static void injectMPresenter(EcWebViewFragment instance, EcWebViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
