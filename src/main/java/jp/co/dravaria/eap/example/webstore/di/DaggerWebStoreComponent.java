/*
 * Assembles the web-store dependency graph. A Builder collects two API modules and the app-wide
 * AppDiComponent, and build yields a component whose inject methods fill the presenter field of
 * three fragments and one activity. Each API object is created once per component and then cached.
 * Every injection creates a fresh WebStoreRepository and presenter, taking the CompositeDisposable
 * from AppDiComponent each time. All three builder values must be set before build.
 */
package jp.co.dravaria.eap.example.webstore.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository;
import jp.co.dravaria.eap.example.webstore.ui.base.BaseWebViewFragment;
import jp.co.dravaria.eap.example.webstore.ui.base.BaseWebViewFragment_MembersInjector;
import jp.co.dravaria.eap.example.webstore.ui.base.BaseWebViewPresenter;
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainFragment;
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainFragment_MembersInjector;
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainPresenter;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainActivity;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainActivity_MembersInjector;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment_MembersInjector;
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainPresenter;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerWebStoreComponent {
  private DaggerWebStoreComponent() {}

  /**
   * Each call returns an empty Builder, so every component built from it gets its own cached API
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BrandApiModule brandApiModule;

    private WebStoreApiModule webStoreApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {}

    public Builder brandApiModule(BrandApiModule brandApiModule) {
      // Null is rejected at once with an exception, not at build time.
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

    /**
     * All three setters are required. Any value left unset makes checkBuilderRequirement throw an
     * IllegalStateException naming the missing class, before any component object is created.
     */
    public WebStoreComponent build() {
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(webStoreApiModule, WebStoreApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new WebStoreComponentImpl(brandApiModule, webStoreApiModule, appDiComponent);
    }
  }

  /**
   * Keeps the cached API providers and the app component. The module objects are used only during
   * initialize and are not stored.
   */
  private static final class WebStoreComponentImpl implements WebStoreComponent {
    private final AppDiComponent appDiComponent;

    private final WebStoreComponentImpl webStoreComponentImpl = this;

    /**
     * Assigned in initialize, which the constructor calls, so both are set before any inject call
     * can reach webStoreRepository.
     */
    private Provider<BrandApi> brandApiProvider;

    private Provider<WebStoreApi> webStoreApiProvider;

    private WebStoreComponentImpl(
        BrandApiModule brandApiModule,
        WebStoreApiModule webStoreApiModule,
        AppDiComponent appDiComponent) {
      this.appDiComponent = appDiComponent;

      initialize(brandApiModule, webStoreApiModule, appDiComponent);
    }

    /**
     * Unscoped: each presenter built gets its own repository, yet all of them share the two cached
     * API objects.
     */
    private WebStoreRepository webStoreRepository() {
      return new WebStoreRepository(brandApiProvider.get(), webStoreApiProvider.get());
    }

    private BaseWebViewPresenter baseWebViewPresenter() {
      // compositeDisposable is fetched from the app component every time a presenter is created. A
      // null result throws a NullPointerException here rather than surfacing later inside the
      // presenter.
      return new BaseWebViewPresenter(webStoreRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private WebStoreMainPresenter webStoreMainPresenter() {
      return new WebStoreMainPresenter(webStoreRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * Used by both the SSO fragment and the SSO activity, and each call returns a new instance.
     */
    private WebSsoMainPresenter webSsoMainPresenter() {
      return new WebSsoMainPresenter(webStoreRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private void initialize(
        final BrandApiModule brandApiModule,
        final WebStoreApiModule webStoreApiModule,
        final AppDiComponent appDiComponent) {
      // DoubleCheck wraps each factory so the module's provide method runs at most once per
      // component, using thread-safe double-checked locking. Later get calls return that same
      // object.
      this.brandApiProvider = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModule));
      this.webStoreApiProvider = DoubleCheck.provider(WebStoreApiModule_ProvideApiFactory.create(webStoreApiModule));
    }

    /**
     * Each public inject overload hands its argument to the matching private helper, chosen by the
     * argument's static type.
     */
    @Override
    public void inject(BaseWebViewFragment baseWebViewFragment) {
      injectBaseWebViewFragment(baseWebViewFragment);
    }

    @Override
    public void inject(WebStoreMainFragment webStoreMainFragment) {
      injectWebStoreMainFragment(webStoreMainFragment);
    }

    @Override
    public void inject(WebSsoMainFragment webSsoMainFragment) {
      injectWebSsoMainFragment(webSsoMainFragment);
    }

    @Override
    public void inject(WebSsoMainActivity webStoreMainActivity) {
      injectWebSsoMainActivity(webStoreMainActivity);
    }

    /**
     * Sets the presenter field through the generated members injector and returns the same
     * instance.
     */
    private BaseWebViewFragment injectBaseWebViewFragment(BaseWebViewFragment instance) {
      BaseWebViewFragment_MembersInjector.injectMPresenter(instance, baseWebViewPresenter());
      return instance;
    }

    private WebStoreMainFragment injectWebStoreMainFragment(WebStoreMainFragment instance) {
      WebStoreMainFragment_MembersInjector.injectMPresenter(instance, webStoreMainPresenter());
      return instance;
    }

    private WebSsoMainFragment injectWebSsoMainFragment(WebSsoMainFragment instance) {
      WebSsoMainFragment_MembersInjector.injectMPresenter(instance, webSsoMainPresenter());
      return instance;
    }

    /**
     * Gets the same presenter type as the SSO fragment, but built fresh, so the activity and the
     * fragment never share one presenter.
     */
    private WebSsoMainActivity injectWebSsoMainActivity(WebSsoMainActivity instance) {
      WebSsoMainActivity_MembersInjector.injectMPresenter(instance, webSsoMainPresenter());
      return instance;
    }
  }
}
