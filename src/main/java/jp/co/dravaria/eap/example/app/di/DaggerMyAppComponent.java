/*
 * Assembles the dependencies that MyApplication needs for its presenter. The Builder collects ten
 * API modules and an AppDiComponent, and build() verifies that each was set. During construction,
 * the component turns every module into a memoized API provider. Injecting MyApplication then
 * builds three repositories from those shared API instances, combines them with the composite
 * disposable from appDiComponent in a MyAppPresenter, and stores it in the application.
 * Repositories and presenter are new for each injection, while API objects live as long as the
 * component.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.api.definitions.BeforehandApi;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.DeviceApi;
import jp.co.dravaria.eap.example.api.definitions.InformationApi;
import jp.co.dravaria.eap.example.api.definitions.ItemApi;
import jp.co.dravaria.eap.example.api.definitions.NewsApi;
import jp.co.dravaria.eap.example.api.definitions.SplashApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.di.BeforehandApiModule;
import jp.co.dravaria.eap.example.api.di.BeforehandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.DeviceApiModule;
import jp.co.dravaria.eap.example.api.di.DeviceApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.InformationApiModule;
import jp.co.dravaria.eap.example.api.di.InformationApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.ItemApiModule;
import jp.co.dravaria.eap.example.api.di.ItemApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.NewsApiModule;
import jp.co.dravaria.eap.example.api.di.NewsApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SplashApiModule;
import jp.co.dravaria.eap.example.api.di.SplashApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.app.MyAppPresenter;
import jp.co.dravaria.eap.example.app.MyAppPresenter_Factory;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.app.MyApplication_MembersInjector;
import jp.co.dravaria.eap.example.app.data.MyAppRepository;
import jp.co.dravaria.eap.example.app.data.SplashRepository;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMyAppComponent {
  // Not instantiable; builder() is the only entry point.
  private DaggerMyAppComponent() {
  }

  // Returns a new, empty Builder each time. Two separate builds therefore give two independent
  // components with separate API caches.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * One field per required module. Each stays null until its setter runs, and build() refuses to
     * proceed while any of them is null.
     */
    private InformationApiModule informationApiModule;

    private BeforehandApiModule beforehandApiModule;

    private NewsApiModule newsApiModule;

    private DeviceApiModule deviceApiModule;

    private MeApiModule meApiModule;

    private BrandApiModule brandApiModule;

    private WebStoreApiModule webStoreApiModule;

    private SwsAuthApiModule swsAuthApiModule;

    private ItemApiModule itemApiModule;

    private SplashApiModule splashApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    /**
     * Each setter below follows the same pattern. Null throws NullPointerException immediately, a
     * repeat call overwrites the earlier module, and the builder itself is returned for chaining.
     */
    public Builder informationApiModule(InformationApiModule informationApiModule) {
      this.informationApiModule = Preconditions.checkNotNull(informationApiModule);
      return this;
    }

    public Builder beforehandApiModule(BeforehandApiModule beforehandApiModule) {
      this.beforehandApiModule = Preconditions.checkNotNull(beforehandApiModule);
      return this;
    }

    public Builder newsApiModule(NewsApiModule newsApiModule) {
      this.newsApiModule = Preconditions.checkNotNull(newsApiModule);
      return this;
    }

    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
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

    /**
     * @deprecated The module instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mailCheckApiModule(MailCheckApiModule mailCheckApiModule) {
      // Although nothing is stored and build() never checks for this module, passing null still
      // throws NullPointerException here.
      Preconditions.checkNotNull(mailCheckApiModule);
      return this;
    }

    public Builder webStoreApiModule(WebStoreApiModule webStoreApiModule) {
      this.webStoreApiModule = Preconditions.checkNotNull(webStoreApiModule);
      return this;
    }

    public Builder swsAuthApiModule(SwsAuthApiModule swsAuthApiModule) {
      this.swsAuthApiModule = Preconditions.checkNotNull(swsAuthApiModule);
      return this;
    }

    public Builder itemApiModule(ItemApiModule itemApiModule) {
      this.itemApiModule = Preconditions.checkNotNull(itemApiModule);
      return this;
    }

    public Builder splashApiModule(SplashApiModule splashApiModule) {
      this.splashApiModule = Preconditions.checkNotNull(splashApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * Checks run in the order listed. With several modules missing, the IllegalStateException
     * names the first one, for example InformationApiModule when nothing was set.
     * MailCheckApiModule is not among the checks.
     */
    public MyAppComponent build() {
      Preconditions.checkBuilderRequirement(informationApiModule, InformationApiModule.class);
      Preconditions.checkBuilderRequirement(beforehandApiModule, BeforehandApiModule.class);
      Preconditions.checkBuilderRequirement(newsApiModule, NewsApiModule.class);
      Preconditions.checkBuilderRequirement(deviceApiModule, DeviceApiModule.class);
      Preconditions.checkBuilderRequirement(meApiModule, MeApiModule.class);
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(webStoreApiModule, WebStoreApiModule.class);
      Preconditions.checkBuilderRequirement(swsAuthApiModule, SwsAuthApiModule.class);
      Preconditions.checkBuilderRequirement(itemApiModule, ItemApiModule.class);
      Preconditions.checkBuilderRequirement(splashApiModule, SplashApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      // Arguments are passed by position. Every module type is distinct, so a mismatch with the
      // constructor's parameter order would not compile.
      return new MyAppComponentImpl(informationApiModule, beforehandApiModule, newsApiModule, deviceApiModule, meApiModule, brandApiModule, webStoreApiModule, swsAuthApiModule, itemApiModule, splashApiModule, appDiComponent);
    }
  }

  private static final class MyAppComponentImpl implements MyAppComponent {
    /**
     * Kept so presenters can fetch the composite disposable when an injection happens rather than
     * during construction.
     */
    private final AppDiComponent appDiComponent;

    private final MyAppComponentImpl myAppComponentImpl = this;

    /**
     * Provider numbers follow the initialize order, not the builder order. Numbers 1 to 8 feed
     * MyAppRepository, 9 is the UserApi supplied by MeApiModule, and 10 is the SplashApi.
     */
    private Provider<InformationApi> provideApiProvider;

    private Provider<BeforehandApi> provideApiProvider2;

    private Provider<NewsApi> provideApiProvider3;

    private Provider<DeviceApi> provideApiProvider4;

    private Provider<BrandApi> provideApiProvider5;

    private Provider<WebStoreApi> provideApiProvider6;

    private Provider<SwsAuthApi> provideApiProvider7;

    private Provider<ItemApi> provideApiProvider8;

    private Provider<UserApi> provideApiProvider9;

    private Provider<SplashApi> provideApiProvider10;

    private MyAppComponentImpl(InformationApiModule informationApiModuleParam,
        BeforehandApiModule beforehandApiModuleParam, NewsApiModule newsApiModuleParam,
        DeviceApiModule deviceApiModuleParam, MeApiModule meApiModuleParam,
        BrandApiModule brandApiModuleParam, WebStoreApiModule webStoreApiModuleParam,
        SwsAuthApiModule swsAuthApiModuleParam, ItemApiModule itemApiModuleParam,
        SplashApiModule splashApiModuleParam, AppDiComponent appDiComponentParam) {
      // Assigned before initialize runs. Because DoubleCheck is lazy, no API object is created
      // during construction itself.
      this.appDiComponent = appDiComponentParam;
      initialize(informationApiModuleParam, beforehandApiModuleParam, newsApiModuleParam, deviceApiModuleParam, meApiModuleParam, brandApiModuleParam, webStoreApiModuleParam, swsAuthApiModuleParam, itemApiModuleParam, splashApiModuleParam, appDiComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InformationApiModule informationApiModuleParam,
        final BeforehandApiModule beforehandApiModuleParam, final NewsApiModule newsApiModuleParam,
        final DeviceApiModule deviceApiModuleParam, final MeApiModule meApiModuleParam,
        final BrandApiModule brandApiModuleParam,
        final WebStoreApiModule webStoreApiModuleParam,
        final SwsAuthApiModule swsAuthApiModuleParam, final ItemApiModule itemApiModuleParam,
        final SplashApiModule splashApiModuleParam, final AppDiComponent appDiComponentParam) {
      // Each DoubleCheck caches the first value its factory returns. A given API is therefore
      // created at most once per component, on first use, and shared by every repository that asks
      // for it afterwards.
      this.provideApiProvider = DoubleCheck.provider(InformationApiModule_ProvideApiFactory.create(informationApiModuleParam));
      this.provideApiProvider2 = DoubleCheck.provider(BeforehandApiModule_ProvideApiFactory.create(beforehandApiModuleParam));
      this.provideApiProvider3 = DoubleCheck.provider(NewsApiModule_ProvideApiFactory.create(newsApiModuleParam));
      this.provideApiProvider4 = DoubleCheck.provider(DeviceApiModule_ProvideApiFactory.create(deviceApiModuleParam));
      this.provideApiProvider5 = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
      this.provideApiProvider6 = DoubleCheck.provider(WebStoreApiModule_ProvideApiFactory.create(webStoreApiModuleParam));
      this.provideApiProvider7 = DoubleCheck.provider(SwsAuthApiModule_ProvideApiFactory.create(swsAuthApiModuleParam));
      this.provideApiProvider8 = DoubleCheck.provider(ItemApiModule_ProvideApiFactory.create(itemApiModuleParam));
      // MeApiModule is fifth in the builder but wrapped ninth here. It yields the UserApi consumed
      // by userRepository().
      this.provideApiProvider9 = DoubleCheck.provider(MeApiModule_ProvideApiFactory.create(meApiModuleParam));
      this.provideApiProvider10 = DoubleCheck.provider(SplashApiModule_ProvideApiFactory.create(splashApiModuleParam));
    }

    @Override
    public void inject(MyApplication myApplication) {
      // Every call builds a fresh presenter graph. Injecting twice gives the application a
      // different MyAppPresenter, while the API instances stay the same.
      injectMyApplication(myApplication);
    }

    private MyAppRepository myAppRepository() {
      // The eight APIs are passed by position in the order Information, Beforehand, News, Device,
      // Brand, WebStore, SwsAuth, Item. This matches provideApiProvider through
      // provideApiProvider8.
      return new MyAppRepository(provideApiProvider.get(), provideApiProvider2.get(),
          provideApiProvider3.get(), provideApiProvider4.get(), provideApiProvider5.get(),
          provideApiProvider6.get(), provideApiProvider7.get(), provideApiProvider8.get());
    }

    private UserRepository userRepository() {
      // Each call makes a new UserRepository, but the UserApi inside it is the cached instance
      // from provideApiProvider9.
      return new UserRepository(provideApiProvider9.get());
    }

    private SplashRepository splashRepository() {
      // A new SplashRepository per call, wrapping the single cached SplashApi from
      // provideApiProvider10.
      return new SplashRepository(provideApiProvider10.get());
    }

    private MyAppPresenter myAppPresenter() {
      // newInstance takes the three repositories and the disposable in this order. The disposable
      // lookup throws NullPointerException if appDiComponent returns null.
      return MyAppPresenter_Factory.newInstance(myAppRepository(), userRepository(), splashRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private MyApplication injectMyApplication(MyApplication instance) {
      // Writes the presenter into the instance's mPresenter member and hands back the same
      // instance.
      MyApplication_MembersInjector.injectMPresenter(instance, myAppPresenter());
      return instance;
    }
  }
}
