/*
 * Creates ChoosingFavoritePresenter objects for dependency injection from two providers, one for a
 * WalkthroughRepository and one for a CompositeDisposable. get resolves both and hands them to
 * newInstance, repository first, which calls the constructor. create is the static way to build
 * the factory from providers, while newInstance skips providers and takes the two values directly.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;

public final class ChoosingFavoritePresenter_Factory implements Factory<ChoosingFavoritePresenter> {
  private final Provider<WalkthroughRepository> mWalkthroughRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChoosingFavoritePresenter_Factory(
      Provider<WalkthroughRepository> mWalkthroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mWalkthroughRepositoryProvider = mWalkthroughRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChoosingFavoritePresenter get() {
    // Both providers are queried on every get call, so sharing of the repository or disposable
    // container follows their scoping, not this factory.
    return newInstance(mWalkthroughRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ChoosingFavoritePresenter_Factory create(
      Provider<WalkthroughRepository> mWalkthroughRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChoosingFavoritePresenter_Factory(mWalkthroughRepositoryProvider, compositeDisposableProvider);
  }

  public static ChoosingFavoritePresenter newInstance(
      WalkthroughRepository mWalkthroughRepository, CompositeDisposable compositeDisposable) {
    return new ChoosingFavoritePresenter(mWalkthroughRepository, compositeDisposable);
  }
}
