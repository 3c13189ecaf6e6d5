/*
 * Builds BaseWebViewPresenter objects for Dagger from two stored Providers. Each get() call pulls
 * one WebStoreRepository and one CompositeDisposable and forwards both to newInstance, which runs
 * the presenter's constructor. Whether those two objects are shared between presenters or made
 * fresh each time is decided by the Providers given to create or the constructor.
 */
package jp.co.dravaria.eap.example.webstore.ui.base;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;

public final class BaseWebViewPresenter_Factory implements Factory<BaseWebViewPresenter> {
  private final Provider<WebStoreRepository> mWebStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BaseWebViewPresenter_Factory(Provider<WebStoreRepository> mWebStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mWebStoreRepositoryProvider = mWebStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BaseWebViewPresenter get() {
    // Both providers are asked on every call, so each get() returns a new presenter; the
    // repository comes first to match the constructor's parameter order.
    return newInstance(mWebStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static BaseWebViewPresenter_Factory create(Provider<WebStoreRepository> mWebStoreRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BaseWebViewPresenter_Factory(mWebStoreRepositoryProvider, compositeDisposableProvider);
  }

  /** Proxies {@link BaseWebViewPresenter#BaseWebViewPresenter(WebStoreRepository, CompositeDisposable)}. */
  public static BaseWebViewPresenter newInstance(WebStoreRepository webStoreRepository, CompositeDisposable compositeDisposable) {
    // Lets code that already holds both dependencies build a presenter without going through
    // Providers.
    return new BaseWebViewPresenter(webStoreRepository, compositeDisposable);
  }
}
