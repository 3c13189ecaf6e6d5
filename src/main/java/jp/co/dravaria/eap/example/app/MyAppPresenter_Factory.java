/*
 * Dagger factory that builds MyAppPresenter from four providers, one for each constructor
 * argument. get takes a value from each provider on every call and passes them through
 * newInstance, so each call constructs a new presenter object. create and newInstance let
 * generated components build the factory or the presenter directly.
 */
package jp.co.dravaria.eap.example.app;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.app.data.MyAppRepository;
import jp.co.dravaria.eap.example.app.data.SplashRepository;

public final class MyAppPresenter_Factory implements Factory<MyAppPresenter> {
  private final Provider<MyAppRepository> myAppRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyAppPresenter_Factory(
      Provider<MyAppRepository> myAppRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.myAppRepositoryProvider = myAppRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyAppPresenter get() {
    // Providers are read in constructor-argument order; whether a provider hands back a shared or
    // a new object is decided by its own binding, not here.
    return newInstance(
        myAppRepositoryProvider.get(),
        userRepositoryProvider.get(),
        splashRepositoryProvider.get(),
        compositeDisposableProvider.get());
  }

  public static MyAppPresenter_Factory create(
      Provider<MyAppRepository> myAppRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyAppPresenter_Factory(
        myAppRepositoryProvider,
        userRepositoryProvider,
        splashRepositoryProvider,
        compositeDisposableProvider);
  }

  /**
   * Skips the providers, so callers that already hold the four dependencies can construct the
   * presenter directly.
   */
  public static MyAppPresenter newInstance(
      MyAppRepository repository,
      UserRepository userRepository,
      SplashRepository splashRepository,
      CompositeDisposable disposable) {
    return new MyAppPresenter(repository, userRepository, splashRepository, disposable);
  }
}
