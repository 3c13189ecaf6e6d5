package jp.co.dravaria.eap.example.custom.webview.ui.ec;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.custom.webview.data.SsoRepository;

/**
 * Builds EcWebViewPresenter from an SSO repository provider and a composite disposable provider.
 * create wraps the providers in a factory, get draws from them, and newInstance calls the
 * constructor.
 */
public final class EcWebViewPresenter_Factory implements Factory<EcWebViewPresenter> {
  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EcWebViewPresenter_Factory(
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EcWebViewPresenter get() {
    // Both providers are queried on every call, so whether dependencies are shared depends on
    // their scoping.
    return newInstance(
        ssoRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static EcWebViewPresenter_Factory create(
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EcWebViewPresenter_Factory(ssoRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Static, so it can reach the package-private constructor for a caller that already has both
   * values.
   */
  public static EcWebViewPresenter newInstance(
      SsoRepository ssoRepository, CompositeDisposable compositeDisposable) {
    return new EcWebViewPresenter(ssoRepository, compositeDisposable);
  }
}
