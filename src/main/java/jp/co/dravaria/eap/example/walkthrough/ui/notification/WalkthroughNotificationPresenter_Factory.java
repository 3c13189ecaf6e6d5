/*
 * Builds WalkthroughNotificationPresenter instances for Dagger from two providers, one for the
 * repository and one for the CompositeDisposable. get resolves both providers on every call and
 * hands the results to newInstance, which calls the presenter's constructor. create is a static
 * shortcut to the factory's constructor. Each presenter gets whatever CompositeDisposable the
 * provider returns at that moment, so sharing between presenters follows that provider's scope.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.notification;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;

public final class WalkthroughNotificationPresenter_Factory implements Factory<WalkthroughNotificationPresenter> {
  private final Provider<WalkthroughRepository> walkThroughRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WalkthroughNotificationPresenter_Factory(
      Provider<WalkthroughRepository> walkThroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.walkThroughRepositoryProvider = walkThroughRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WalkthroughNotificationPresenter get() {
    // The arguments go in the constructor's order, repository first and disposable second. Nothing
    // is cached here, so each get call builds a new presenter.
    return newInstance(
        walkThroughRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WalkthroughNotificationPresenter_Factory create(
      Provider<WalkthroughRepository> walkThroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WalkthroughNotificationPresenter_Factory(
        walkThroughRepositoryProvider, compositeDisposableProvider);
  }

  /** Proxies {@link WalkthroughNotificationPresenter#WalkthroughNotificationPresenter(WalkthroughRepository, CompositeDisposable)}. */
  public static WalkthroughNotificationPresenter newInstance(
      WalkthroughRepository walkthroughRepository, CompositeDisposable compositeDisposable) {
    // The constructor is called from this package, so it must be at least package-visible.
    return new WalkthroughNotificationPresenter(walkthroughRepository, compositeDisposable);
  }
}
