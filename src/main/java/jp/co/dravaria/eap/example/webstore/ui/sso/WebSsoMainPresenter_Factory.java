/*
 * Builds WebSsoMainPresenter objects for Dagger from two stored Providers. Each get() call takes
 * one WebStoreRepository and one CompositeDisposable from them and forwards both to newInstance,
 * which runs the presenter's constructor. Whether those objects are shared between presenters or
 * fresh per call is decided by the Providers given to create or the constructor.
 */
package jp.co.dravaria.eap.example.webstore.ui.sso;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;

public final class WebSsoMainPresenter_Factory implements Factory<WebSsoMainPresenter> {
  private final Provider<WebStoreRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public WebSsoMainPresenter_Factory(Provider<WebStoreRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public WebSsoMainPresenter get() {
    // A new presenter comes back on every call; the repository is passed first, matching the
    // constructor's parameter order.
    return newInstance(webStoreRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static WebSsoMainPresenter_Factory create(Provider<WebStoreRepository> webStoreRepositoryProvider, Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new WebSsoMainPresenter_Factory(webStoreRepositoryProvider, mCompositeDisposableProvider);
  }

  /** Proxies {@link WebSsoMainPresenter#WebSsoMainPresenter(WebStoreRepository, CompositeDisposable)}. */
  public static WebSsoMainPresenter newInstance(WebStoreRepository webStoreRepository, CompositeDisposable compositeDisposable) {
    // Usable directly when both dependencies are already built, skipping the Providers.
    return new WebSsoMainPresenter(webStoreRepository, compositeDisposable);
  }
}
