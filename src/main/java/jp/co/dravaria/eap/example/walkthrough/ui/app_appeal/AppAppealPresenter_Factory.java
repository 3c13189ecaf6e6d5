/*
 * Builds AppAppealPresenter instances for dependency injection. get takes a WalkthroughRepository
 * and a CompositeDisposable from their providers and passes them, in that order, to the
 * constructor through newInstance. create wraps the two providers in a factory, and newInstance
 * builds a presenter from values already in hand, with no provider involved.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.app_appeal;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;

public final class AppAppealPresenter_Factory implements Factory<AppAppealPresenter> {
  private final Provider<WalkthroughRepository> walkThroughRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AppAppealPresenter_Factory(
      Provider<WalkthroughRepository> walkThroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.walkThroughRepositoryProvider = walkThroughRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AppAppealPresenter get() {
    // Each get call asks both providers again; whether that yields new objects depends on how
    // those providers are scoped.
    return newInstance(walkThroughRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static AppAppealPresenter_Factory create(
      Provider<WalkthroughRepository> walkThroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AppAppealPresenter_Factory(walkThroughRepositoryProvider, compositeDisposableProvider);
  }

  public static AppAppealPresenter newInstance(WalkthroughRepository walkThroughRepository,
      CompositeDisposable compositeDisposable) {
    return new AppAppealPresenter(walkThroughRepository, compositeDisposable);
  }
}
