/*
 * Builds WalkThroughSelectPresenter instances for Dagger from a repository provider and a
 * CompositeDisposable provider. get resolves both providers on each call and passes the values to
 * newInstance, which calls the presenter's constructor. create is a static shortcut to the
 * factory's constructor.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.select;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;

public final class WalkThroughSelectPresenter_Factory implements Factory<WalkThroughSelectPresenter> {
  private final Provider<WalkthroughRepository> repositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WalkThroughSelectPresenter_Factory(
      Provider<WalkthroughRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WalkThroughSelectPresenter get() {
    // The arguments go in constructor order. A new presenter is made on each get call, since
    // nothing is cached here.
    return newInstance(
        repositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WalkThroughSelectPresenter_Factory create(
      Provider<WalkthroughRepository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WalkThroughSelectPresenter_Factory(repositoryProvider, compositeDisposableProvider);
  }

  /** Proxies {@link WalkThroughSelectPresenter#WalkThroughSelectPresenter(WalkthroughRepository, CompositeDisposable)}. */
  public static WalkThroughSelectPresenter newInstance(
      WalkthroughRepository walkthroughRepository, CompositeDisposable compositeDisposable) {
    // Called from this package, which fits the presenter's package-private @Inject constructor.
    return new WalkThroughSelectPresenter(walkthroughRepository, compositeDisposable);
  }
}
