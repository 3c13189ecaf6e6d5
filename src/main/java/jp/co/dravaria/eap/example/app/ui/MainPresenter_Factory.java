/*
 * Supplies MainPresenter instances for injection. The factory holds one provider for the
 * repository and one for the CompositeDisposable. Each get() takes a value from both and passes
 * them through newInstance to the presenter constructor.
 */
package jp.co.dravaria.eap.example.app.ui;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.app.data.MainRepository;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainRepository> mMainRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public MainPresenter_Factory(Provider<MainRepository> mMainRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mMainRepositoryProvider = mMainRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public MainPresenter get() {
    // Both providers are asked for a value on every call, not once at construction. Their own
    // scoping decides whether presenters share a repository or a CompositeDisposable.
    return newInstance(mMainRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainRepository> mMainRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new MainPresenter_Factory(mMainRepositoryProvider, mCompositeDisposableProvider);
  }

  public static MainPresenter newInstance(MainRepository mMainRepository,
      CompositeDisposable mCompositeDisposable) {
    return new MainPresenter(mMainRepository, mCompositeDisposable);
  }
}
