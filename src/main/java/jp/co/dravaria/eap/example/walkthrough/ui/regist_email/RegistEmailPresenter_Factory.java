/*
 * Builds RegistEmailPresenter instances for Dagger from a repository provider and a
 * CompositeDisposable provider. get resolves both providers on each call and passes the values to
 * newInstance, which calls the presenter's constructor. create is a static wrapper around the
 * factory's constructor. No instance is cached here, so every get call yields a new presenter.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.regist_email;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;

public final class RegistEmailPresenter_Factory implements Factory<RegistEmailPresenter> {
  private final Provider<WalkthroughRepository> mWalkthroughRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegistEmailPresenter_Factory(
      Provider<WalkthroughRepository> mWalkthroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mWalkthroughRepositoryProvider = mWalkthroughRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegistEmailPresenter get() {
    // The arguments go in the constructor's order, repository first and disposable second.
    return newInstance(
        mWalkthroughRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static RegistEmailPresenter_Factory create(
      Provider<WalkthroughRepository> mWalkthroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegistEmailPresenter_Factory(
        mWalkthroughRepositoryProvider, compositeDisposableProvider);
  }

  /** Proxies {@link RegistEmailPresenter#RegistEmailPresenter(WalkthroughRepository, CompositeDisposable)}. */
  public static RegistEmailPresenter newInstance(
      WalkthroughRepository mWalkthroughRepository, CompositeDisposable compositeDisposable) {
    // Reached from this package, so the constructor must be at least package-visible.
    return new RegistEmailPresenter(mWalkthroughRepository, compositeDisposable);
  }
}
