/*
 * Builds SnapWebPresenter instances from two providers, one for the SnapRepository and one for the
 * CompositeDisposable. get() draws from both providers and passes the values to newInstance, which
 * calls the presenter's constructor. create is the static way to wrap a pair of providers in this
 * factory.
 */
package jp.co.dravaria.eap.example.snap.ui.web;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.snap.data.SnapRepository;

public final class SnapWebPresenter_Factory implements Factory<SnapWebPresenter> {
  private final Provider<SnapRepository> mWebStoreRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SnapWebPresenter_Factory(
      Provider<SnapRepository> mWebStoreRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mWebStoreRepositoryProvider = mWebStoreRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SnapWebPresenter get() {
    // Each call reads both providers again, repository first and then the disposable, so every
    // presenter gets whatever those bindings yield at that moment.
    return newInstance(mWebStoreRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static SnapWebPresenter_Factory create(
      Provider<SnapRepository> mWebStoreRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SnapWebPresenter_Factory(mWebStoreRepositoryProvider, mCompositeDisposableProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to build a presenter without any
   * provider.
   */
  public static SnapWebPresenter newInstance(SnapRepository mWebStoreRepository,
      CompositeDisposable mCompositeDisposable) {
    return new SnapWebPresenter(mWebStoreRepository, mCompositeDisposable);
  }
}
