/*
 * Builds AzulTouchStartPresenter objects from two providers, one for the AZulTouchRepository and
 * one for the CompositeDisposable. get reads both providers and forwards the values to
 * newInstance, which calls the constructor; create wraps the providers into a factory.
 */
package jp.co.dravaria.eap.example.azultouch.ui.start;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.azultouch.data.AZulTouchRepository;

public final class AzulTouchStartPresenter_Factory implements Factory<AzulTouchStartPresenter> {
  private final Provider<AZulTouchRepository> repositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AzulTouchStartPresenter_Factory(Provider<AZulTouchRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AzulTouchStartPresenter get() {
    // The repository provider is read before the disposable provider, and both are read again on
    // every get.
    return newInstance(repositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static AzulTouchStartPresenter_Factory create(
      Provider<AZulTouchRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AzulTouchStartPresenter_Factory(repositoryProvider, compositeDisposableProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static AzulTouchStartPresenter newInstance(AZulTouchRepository repository,
      CompositeDisposable compositeDisposable) {
    return new AzulTouchStartPresenter(repository, compositeDisposable);
  }
}
