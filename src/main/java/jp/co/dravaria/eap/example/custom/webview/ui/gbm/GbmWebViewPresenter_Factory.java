/*
 * Builds GbmWebViewPresenter instances for Dagger by taking an SsoRepository and a
 * CompositeDisposable from their providers and passing both to the package-private constructor
 * through newInstance.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.custom.webview.data.SsoRepository;

public final class GbmWebViewPresenter_Factory implements Factory<GbmWebViewPresenter> {
  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GbmWebViewPresenter_Factory(
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GbmWebViewPresenter get() {
    // Each get call pulls fresh values from both providers and builds a new presenter; the factory
    // caches no instance itself.
    return newInstance(
        ssoRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static GbmWebViewPresenter_Factory create(
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GbmWebViewPresenter_Factory(ssoRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Static so a caller that already holds both values can build a presenter without going through
   * the providers.
   */
  public static GbmWebViewPresenter newInstance(
      SsoRepository ssoRepository, CompositeDisposable compositeDisposable) {
    return new GbmWebViewPresenter(ssoRepository, compositeDisposable);
  }
}
