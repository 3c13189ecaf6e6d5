/*
 * Builds TabletQrDetailPresenter instances for Dagger from five Providers: the user, SwsAuth,
 * brand and web store repositories plus a CompositeDisposable. The providers are kept unchanged
 * from construction. get() pulls one value from each and passes them to newInstance, which calls
 * the presenter constructor directly. create is a static alias for the constructor.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository;
import jp.co.dravaria.eap.example.brand.data.BrandRepository;
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;

public final class TabletQrDetailPresenter_Factory implements Factory<TabletQrDetailPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<SwsAuthRepository> swsAuthRepositoryProvider;

  private final Provider<BrandRepository> brandScopeRepositoryProvider;

  private final Provider<WebStoreRepository> webStoreRepositoryProvider;

  /**
   * Supplies the disposable container handed to each presenter; the factory itself never adds to
   * or clears it.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabletQrDetailPresenter_Factory(
      Provider<UserRepository> repositoryProvider,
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
  public TabletQrDetailPresenter get() {  
    // Each call queries all five providers anew, so an unscoped CompositeDisposable provider gives
    // every presenter its own container; the argument order must match the presenter constructor's
    // parameter order.
    return newInstance(
        repositoryProvider.get(), swsAuthRepositoryProvider.get(), brandScopeRepositoryProvider.get(), webStoreRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static TabletQrDetailPresenter_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<SwsAuthRepository> swsAuthRepositoryProvider,
      Provider<BrandRepository> brandScopeRepositoryProvider,
      Provider<WebStoreRepository> webStoreRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new TabletQrDetailPresenter_Factory(repositoryProvider, swsAuthRepositoryProvider, brandScopeRepositoryProvider, webStoreRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies without touching any provider.
   */
  public static TabletQrDetailPresenter newInstance(UserRepository repository, SwsAuthRepository swsAuthRepository, BrandRepository brandScopeRepository, WebStoreRepository webStoreRepository, CompositeDisposable compositeDisposable) {  
    return new TabletQrDetailPresenter(repository, swsAuthRepository, brandScopeRepository, webStoreRepository, compositeDisposable);
  }
}
