/*
 * Assembles the dependency graph behind SsoComponent. A Builder collects four API modules and an
 * AppDiComponent, and build() refuses to proceed if any is missing. SsoComponentImpl wraps each
 * module's API factory in a DoubleCheck provider once, in its constructor, so each API object is
 * created on first use and then reused for the component's lifetime. Each inject call builds a
 * fresh SsoRepository from those cached APIs and a fresh presenter holding it plus
 * AppDiComponent's compositeDisposable, then stores that presenter on the activity or fragment.
 * Only the API objects are shared between injected targets; repositories and presenters are not.
 */
package jp.co.dravaria.eap.example.custom.webview.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.definitions.SsoApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SsoApiModule;
import jp.co.dravaria.eap.example.api.di.SsoApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.custom.webview.data.SsoRepository;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity_MembersInjector;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewFragment;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewFragment_MembersInjector;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewPresenter;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewPresenter_Factory;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity_MembersInjector;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewFragment;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewFragment_MembersInjector;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewPresenter;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewPresenter_Factory;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSsoComponent {
  private DaggerSsoComponent() {
  }

  // Components are obtained only through this builder, since the outer constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SsoApiModule ssoApiModule;

    private WebStoreApiModule webStoreApiModule;

    private SwsAuthApiModule swsAuthApiModule;

    private MailCheckApiModule mailCheckApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once via checkNotNull, so a null argument fails here rather than
     * later in build().
     */
    public Builder ssoApiModule(SsoApiModule ssoApiModule) {
      this.ssoApiModule = Preconditions.checkNotNull(ssoApiModule);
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

    public Builder mailCheckApiModule(MailCheckApiModule mailCheckApiModule) {
      this.mailCheckApiModule = Preconditions.checkNotNull(mailCheckApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * All five setters must have been called; checkBuilderRequirement throws with the missing
     * class named, so an omitted module stops construction before any provider exists.
     */
    public SsoComponent build() {
      Preconditions.checkBuilderRequirement(ssoApiModule, SsoApiModule.class);
      Preconditions.checkBuilderRequirement(webStoreApiModule, WebStoreApiModule.class);
      Preconditions.checkBuilderRequirement(swsAuthApiModule, SwsAuthApiModule.class);
      Preconditions.checkBuilderRequirement(mailCheckApiModule, MailCheckApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new SsoComponentImpl(ssoApiModule, webStoreApiModule, swsAuthApiModule, mailCheckApiModule, appDiComponent);
    }
  }

  private static final class SsoComponentImpl implements SsoComponent {
    /**
     * Kept as a field because compositeDisposable() is read again on every presenter creation, not
     * captured once.
     */
    private final AppDiComponent appDiComponent;

    @SuppressWarnings("FieldCanBeLocal")
    private final SsoComponentImpl ssoComponentImpl = this;

    /**
     * Assigned in initialize and wrapped in DoubleCheck, so each get() after the first returns the
     * same SsoApi instance.
     */
    private Provider<SsoApi> ssoApiProvider;

    private Provider<WebStoreApi> webStoreApiProvider;

    private Provider<SwsAuthApi> swsAuthApiProvider;

    private Provider<MailCheckApi> mailCheckApiProvider;

    private SsoComponentImpl(SsoApiModule ssoApiModuleParam,
        WebStoreApiModule webStoreApiModuleParam, SwsAuthApiModule swsAuthApiModuleParam,
        MailCheckApiModule mailCheckApiModuleParam, AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      // initialize must run inside the constructor; the providers stay null until it does, and any
      // inject before that would fail inside ssoRepository().
      initialize(ssoApiModuleParam, webStoreApiModuleParam, swsAuthApiModuleParam, mailCheckApiModuleParam, appDiComponentParam);

    }

    /**
     * A new repository is built on each call, but the four APIs come from cached providers. For
     * example, injecting a GbmWebViewActivity and then a GbmWebViewFragment yields two
     * repositories sharing the same four API objects.
     */
    private SsoRepository ssoRepository() {
      return new SsoRepository(ssoApiProvider.get(), webStoreApiProvider.get(), swsAuthApiProvider.get(), mailCheckApiProvider.get());
    }

    private GbmWebViewPresenter gbmWebViewPresenter() {
      // checkNotNullFromComponent throws if AppDiComponent hands back a null compositeDisposable,
      // so a presenter is never built without one.
      return GbmWebViewPresenter_Factory.newInstance(ssoRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private EcWebViewPresenter ecWebViewPresenter() {
      return EcWebViewPresenter_Factory.newInstance(ssoRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SsoApiModule ssoApiModuleParam,
        final WebStoreApiModule webStoreApiModuleParam,
        final SwsAuthApiModule swsAuthApiModuleParam, final MailCheckApiModule mailCheckApiModuleParam,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck makes the module's provide method run at most once per component, even if
      // several threads call get() together.
      this.ssoApiProvider = DoubleCheck.provider(SsoApiModule_ProvideApiFactory.create(ssoApiModuleParam));
      this.webStoreApiProvider = DoubleCheck.provider(WebStoreApiModule_ProvideApiFactory.create(webStoreApiModuleParam));
      this.swsAuthApiProvider = DoubleCheck.provider(SwsAuthApiModule_ProvideApiFactory.create(swsAuthApiModuleParam));
      this.mailCheckApiProvider = DoubleCheck.provider(MailCheckApiModule_ProvideApiFactory.create(mailCheckApiModuleParam));
    }

    /**
     * Each inject delegates to a private helper; the helper's returned instance is not used here.
     */
    @Override
    public void inject(GbmWebViewActivity activity) {
      injectGbmWebViewActivity(activity);
    }

    @Override
    public void inject(GbmWebViewFragment fragment) {
      injectGbmWebViewFragment(fragment);
    }

    @Override
    public void inject(EcWebViewActivity activity) {
      injectEcWebViewActivity(activity);
    }

    @Override
    public void inject(EcWebViewFragment fragment) {
      injectEcWebViewFragment(fragment);
    }

    private GbmWebViewActivity injectGbmWebViewActivity(GbmWebViewActivity instance) {
      // Each call sets a newly built presenter, so injecting the same activity twice replaces its
      // earlier presenter with another one.
      GbmWebViewActivity_MembersInjector.injectMPresenter(instance, gbmWebViewPresenter());
      return instance;
    }

    private GbmWebViewFragment injectGbmWebViewFragment(GbmWebViewFragment instance) {
      GbmWebViewFragment_MembersInjector.injectMPresenter(instance, gbmWebViewPresenter());
      return instance;
    }

    private EcWebViewActivity injectEcWebViewActivity(EcWebViewActivity instance) {
      EcWebViewActivity_MembersInjector.injectMPresenter(instance, ecWebViewPresenter());
      return instance;
    }

    private EcWebViewFragment injectEcWebViewFragment(EcWebViewFragment instance) {
      EcWebViewFragment_MembersInjector.injectMPresenter(instance, ecWebViewPresenter());
      return instance;
    }
  }
}
