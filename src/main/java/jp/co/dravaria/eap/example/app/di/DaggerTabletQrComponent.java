/*
 * Supplies presenters to two tablet QR screens, a list fragment and a detail fragment, from one
 * shared set of APIs. The Builder takes four API modules and an AppDiComponent, and build() checks
 * all five. initialize caches a UserApi, a SwsAuthApi, a BrandApi and a WebStoreApi per component.
 * Each inject call builds a new presenter with its own UserRepository, SwsAuthRepository,
 * BrandRepository and WebStoreRepository plus the composite disposable from appDiComponent. As a
 * result, the two fragments never share a presenter or repositories, but they do share API
 * instances.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrFragment;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrFragment_MembersInjector;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.TabletQrPresenter;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.detail.TabletQrDetailFragment;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.detail.TabletQrDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.app.ui.tablet.qr.detail.TabletQrDetailPresenter;
import jp.co.dravaria.eap.example.brand.data.BrandRepository;
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerTabletQrComponent {
  private DaggerTabletQrComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SwsAuthApiModule swsAuthApiModule;

    private MeApiModule meApiModule;

    private BrandApiModule brandApiModule;

    private WebStoreApiModule webStoreApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder swsAuthApiModule(SwsAuthApiModule swsAuthApiModule) {
      // Null throws NullPointerException here; repeating the call overwrites the stored module.
      this.swsAuthApiModule = Preconditions.checkNotNull(swsAuthApiModule);
      return this;
    }

    public Builder meApiModule(MeApiModule meApiModule) {
      this.meApiModule = Preconditions.checkNotNull(meApiModule);
      return this;
    }

    public Builder brandApiModule(BrandApiModule brandApiModule) {
      this.brandApiModule = Preconditions.checkNotNull(brandApiModule);
      return this;
    }

    public Builder webStoreApiModule(WebStoreApiModule webStoreApiModule) {
      this.webStoreApiModule = Preconditions.checkNotNull(webStoreApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public TabletQrComponent build() {
      // Verified in this order before anything is built. The first unset one is named in the
      // IllegalStateException, for example SwsAuthApiModule if none were set.
      Preconditions.checkBuilderRequirement(swsAuthApiModule, SwsAuthApiModule.class);
      Preconditions.checkBuilderRequirement(meApiModule, MeApiModule.class);
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(webStoreApiModule, WebStoreApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new TabletQrComponentImpl(swsAuthApiModule, meApiModule, brandApiModule, webStoreApiModule, appDiComponent);
    }
  }

  private static final class TabletQrComponentImpl implements TabletQrComponent {
    /**
     * Read each time a presenter is built, to obtain its composite disposable.
     */
    private final AppDiComponent appDiComponent;

    private final TabletQrComponentImpl tabletQrComponentImpl = this;

    /**
     * Numbering follows initialize, not the builder: 1 is the UserApi from MeApiModule, 2 is
     * SwsAuthApi, 3 is BrandApi and 4 is WebStoreApi.
     */
    private Provider<UserApi> provideApiProvider;

    private Provider<SwsAuthApi> provideApiProvider2;

    private Provider<BrandApi> provideApiProvider3;

    private Provider<WebStoreApi> provideApiProvider4;

    private TabletQrComponentImpl(SwsAuthApiModule swsAuthApiModuleParam,
        MeApiModule meApiModuleParam, BrandApiModule brandApiModuleParam,
        WebStoreApiModule webStoreApiModuleParam, AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(swsAuthApiModuleParam, meApiModuleParam, brandApiModuleParam, webStoreApiModuleParam, appDiComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SwsAuthApiModule swsAuthApiModuleParam,
        final MeApiModule meApiModuleParam, final BrandApiModule brandApiModuleParam,
        final WebStoreApiModule webStoreApiModuleParam, final AppDiComponent appDiComponentParam) {
      // Each DoubleCheck calls its module once, on the first get(), and returns that object on
      // every later get() for this component.
      this.provideApiProvider = DoubleCheck.provider(MeApiModule_ProvideApiFactory.create(meApiModuleParam));
      this.provideApiProvider2 = DoubleCheck.provider(SwsAuthApiModule_ProvideApiFactory.create(swsAuthApiModuleParam));
      this.provideApiProvider3 = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
      this.provideApiProvider4 = DoubleCheck.provider(WebStoreApiModule_ProvideApiFactory.create(webStoreApiModuleParam));
    }

    /**
     * Two inject overloads let one component serve both fragments. Java picks the overload from
     * the argument's static type.
     */
    @Override
    public void inject(TabletQrDetailFragment tabletQrDetailFragment) {
      injectTabletQrDetailFragment(tabletQrDetailFragment);
    }

    @Override
    public void inject(TabletQrFragment tabletQrFragment) {
      injectTabletQrFragment(tabletQrFragment);
    }

    private UserRepository userRepository() {
      // A new UserRepository per presenter, wrapping the shared UserApi.
      return new UserRepository(provideApiProvider.get());
    }

    private SwsAuthRepository swsAuthRepository() {
      return new SwsAuthRepository(provideApiProvider2.get());
    }

    private BrandRepository brandRepository() {
      // Uses the cached BrandApi, the same one that webStoreRepository() receives.
      return new BrandRepository(provideApiProvider3.get());
    }

    private WebStoreRepository webStoreRepository() {
      // Takes two APIs: provideApiProvider3 is the BrandApi and provideApiProvider4 is the
      // WebStoreApi. One BrandApi instance therefore reaches both BrandRepository and
      // WebStoreRepository.
      return new WebStoreRepository(provideApiProvider3.get(), provideApiProvider4.get());
    }

    private TabletQrDetailPresenter tabletQrDetailPresenter() {
      // Builds four new repositories per call. The disposable lookup throws NullPointerException
      // if appDiComponent returns null.
      return new TabletQrDetailPresenter(userRepository(), swsAuthRepository(), brandRepository(), webStoreRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private TabletQrPresenter tabletQrPresenter() {
      // Same inputs in the same order as the detail presenter, but created separately, so the two
      // presenters hold distinct repository objects.
      return new TabletQrPresenter(userRepository(), swsAuthRepository(), brandRepository(), webStoreRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private TabletQrDetailFragment injectTabletQrDetailFragment(
        TabletQrDetailFragment instance) {
      TabletQrDetailFragment_MembersInjector.injectMPresenter(instance, tabletQrDetailPresenter());
      return instance;
    }

    private TabletQrFragment injectTabletQrFragment(TabletQrFragment instance) {
      // The list fragment is set through injectPresenter, whereas the detail fragment uses
      // injectMPresenter.
      TabletQrFragment_MembersInjector.injectPresenter(instance, tabletQrPresenter());
      return instance;
    }
  }
}
