/*
 * Builds TermsPresenter instances for Dagger from a repository provider and a CompositeDisposable
 * provider. get resolves both providers on each call and passes the values to newInstance, which
 * calls the presenter's constructor. create is a static wrapper around the factory's constructor.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.terms;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<WalkthroughRepository> walkThroughRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TermsPresenter_Factory(
      Provider<WalkthroughRepository> walkThroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.walkThroughRepositoryProvider = walkThroughRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TermsPresenter get() {
    // The arguments go in constructor order, and each get call builds a new presenter because
    // nothing is cached here.
    return newInstance(
        walkThroughRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static TermsPresenter_Factory create(
      Provider<WalkthroughRepository> walkThroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TermsPresenter_Factory(walkThroughRepositoryProvider, compositeDisposableProvider);
  }

  /** Proxies {@link TermsPresenter#TermsPresenter(WalkthroughRepository, CompositeDisposable)}. */
  public static TermsPresenter newInstance(
      WalkthroughRepository walkthroughRepository, CompositeDisposable compositeDisposable) {
    // Called from this package, so the constructor must be at least package-visible.
    return new TermsPresenter(walkthroughRepository, compositeDisposable);
  }
}
