/*
 * Builds TabletQrPresenter instances for the Dagger Factory interface. It keeps one provider for
 * each of the five constructor arguments. get() draws a value from each provider and hands them to
 * newInstance(), which calls the constructor. create() is the static way to build the factory from
 * the same five providers.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository;
import jp.co.dravaria.eap.example.brand.data.BrandRepository;
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;

public final class TabletQrPresenter_Factory implements Factory<TabletQrPresenter> {
  /**
   * Supplies the UserRepository that becomes the presenter's first constructor argument.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<SwsAuthRepository> swsAuthRepositoryProvider;

  private final Provider<BrandRepository> brandScopeRepositoryProvider;

  private final Provider<WebStoreRepository> webStoreRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabletQrPresenter_Factory(Provider<UserRepository> repositoryProvider,
      Provider<SwsAuthRepository> swsAuthRepositoryProvider,
      Provider<BrandRepository> brandScopeRepositoryProvider,
      Provider<WebStoreRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.swsAuthRepositoryProvider = swsAuthRepositoryProvider;
    this.brandScopeRepositoryProvider = brandScopeRepositoryProvider;
    this.webStoreRepositoryProvider = webStoreRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabletQrPresenter get() {
    // Argument order must match the constructor: user, sws auth, brand, web store repositories,
    // then the disposable. Swapping two of the three repository types that share no common type
    // would not compile, but the order still has to follow the constructor.
    return newInstance(repositoryProvider.get(), swsAuthRepositoryProvider.get(), brandScopeRepositoryProvider.get(), webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static TabletQrPresenter_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<SwsAuthRepository> swsAuthRepositoryProvider,
      Provider<BrandRepository> brandScopeRepositoryProvider,
      Provider<WebStoreRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Passes the providers unchanged, so nothing is read from them until get() is called.
    return new TabletQrPresenter_Factory(repositoryProvider, swsAuthRepositoryProvider, brandScopeRepositoryProvider, webStoreRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Being in the presenter's package lets this reach a constructor that need not be public, and it
   * can be called directly with ready-made arguments.
   */
  public static TabletQrPresenter newInstance(UserRepository repository,
      SwsAuthRepository swsAuthRepository, BrandRepository brandScopeRepository,
      WebStoreRepository webStoreRepository, CompositeDisposable compositeDisposable) {
    return new TabletQrPresenter(repository, swsAuthRepository, brandScopeRepository, webStoreRepository, compositeDisposable);
  }
}
