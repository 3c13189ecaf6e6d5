/*
 * Builds WebStoreMainPresenter objects for Dagger from two stored Providers. Each get() call takes
 * one WebStoreRepository and one CompositeDisposable from them and hands both to newInstance,
 * which runs the presenter's constructor. Whether the repository or the disposable container is
 * shared across presenters depends only on the Providers passed to create or the constructor.
 */
package jp.co.dravaria.eap.example.webstore.ui.main;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;

public final class WebStoreMainPresenter_Factory implements Factory<WebStoreMainPresenter> {
  private final Provider<WebStoreRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public WebStoreMainPresenter_Factory(Provider<WebStoreRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public WebStoreMainPresenter get() {
    // A new presenter comes back on every call; the repository is passed first, matching the
    // constructor's parameter order.
    return newInstance(webStoreRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static WebStoreMainPresenter_Factory create(Provider<WebStoreRepository> webStoreRepositoryProvider, Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new WebStoreMainPresenter_Factory(webStoreRepositoryProvider, mCompositeDisposableProvider);
  }

  /** Proxies {@link WebStoreMainPresenter#WebStoreMainPresenter(WebStoreRepository, CompositeDisposable)}. */
  public static WebStoreMainPresenter newInstance(WebStoreRepository webStoreRepository, CompositeDisposable compositeDisposable) {
    // Usable directly when both dependencies are already built, bypassing the Providers entirely.
    return new WebStoreMainPresenter(webStoreRepository, compositeDisposable);
  }
}
