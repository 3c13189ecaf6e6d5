package jp.co.dravaria.eap.example.custom.webview.ui.ec;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's mPresenter field with a presenter from the provider. Each injectMembers
 * call draws from the provider again, so any sharing of presenters depends on its scope.
 */
public final class EcWebViewActivity_MembersInjector implements MembersInjector<EcWebViewActivity> {
  private final Provider<EcWebViewPresenter> mPresenterProvider;

  public EcWebViewActivity_MembersInjector(Provider<EcWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EcWebViewActivity> create(
      Provider<EcWebViewPresenter> mPresenterProvider) {
    return new EcWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EcWebViewActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why the lateinit property must be accessible from this
   * class.
   */
  public static void injectMPresenter(EcWebViewActivity instance, EcWebViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
