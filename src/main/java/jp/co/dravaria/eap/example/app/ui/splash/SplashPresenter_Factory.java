/*
 * Builds SplashPresenter instances for the Dagger Factory interface. It holds one provider per
 * constructor argument. get() pulls a value from each provider and passes them to newInstance().
 */
package jp.co.dravaria.eap.example.app.ui.splash;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.app.data.SplashRepository;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(Provider<SplashRepository> splashRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every call asks each provider again and constructs a new presenter. Arguments follow the
    // constructor order: splash repository, user repository, disposable.
    return newInstance(splashRepositoryProvider.get(), userRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory(splashRepositoryProvider, userRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lives in the presenter's package, which lets it call the package-private constructor directly
   * without any providers.
   */
  public static SplashPresenter newInstance(SplashRepository splashRepository,
      UserRepository userRepository, CompositeDisposable compositeDisposable) {
    return new SplashPresenter(splashRepository, userRepository, compositeDisposable);
  }
}
