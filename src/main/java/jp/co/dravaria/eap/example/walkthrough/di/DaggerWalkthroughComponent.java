/*
 * Builds the object graph for the walkthrough screens. A caller passes five API modules and an
 * AppDiComponent to the Builder, and build() checks that all six are set before creating
 * WalkthroughComponentImpl. The impl wraps each module's API factory in a DoubleCheck, so each
 * component instance creates every API object at most once. Each inject call then builds a new
 * WalkthroughRepository from those shared APIs and a new presenter around it, adding the
 * compositeDisposable from AppDiComponent. That presenter is handed to the fragment's members
 * injector.
 */
package jp.co.dravaria.eap.example.walkthrough.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.AuthorizeApi;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.DeviceApi;
import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;
import jp.co.dravaria.eap.example.api.di.AuthorizeApiModule;
import jp.co.dravaria.eap.example.api.di.AuthorizeApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.DeviceApiModule;
import jp.co.dravaria.eap.example.api.di.DeviceApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;
import jp.co.dravaria.eap.example.walkthrough.ui.app_appeal.AppAppealFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.app_appeal.AppAppealFragment_MembersInjector;
import jp.co.dravaria.eap.example.walkthrough.ui.app_appeal.AppAppealPresenter;
import jp.co.dravaria.eap.example.walkthrough.ui.brand.ChoosingFavoriteFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.brand.ChoosingFavoriteFragment_MembersInjector;
import jp.co.dravaria.eap.example.walkthrough.ui.brand.ChoosingFavoritePresenter;
import jp.co.dravaria.eap.example.walkthrough.ui.notification.WalkthroughNotificationFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.notification.WalkthroughNotificationFragment_MembersInjector;
import jp.co.dravaria.eap.example.walkthrough.ui.notification.WalkthroughNotificationPresenter;
import jp.co.dravaria.eap.example.walkthrough.ui.regist_email.RegistEmailFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.regist_email.RegistEmailFragment_MembersInjector;
import jp.co.dravaria.eap.example.walkthrough.ui.regist_email.RegistEmailPresenter;
import jp.co.dravaria.eap.example.walkthrough.ui.select.WalkThroughSelectFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.select.WalkThroughSelectFragment_MembersInjector;
import jp.co.dravaria.eap.example.walkthrough.ui.select.WalkThroughSelectPresenter;
import jp.co.dravaria.eap.example.walkthrough.ui.select.WalkThroughSelectPresenter_Factory;
import jp.co.dravaria.eap.example.walkthrough.ui.terms.TermsFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.terms.TermsFragment_MembersInjector;
import jp.co.dravaria.eap.example.walkthrough.ui.terms.TermsPresenter;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerWalkthroughComponent {
  /**
   * The constructor is private and the class has only static members, so builder() is the only
   * entry point.
   */
  private DaggerWalkthroughComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builders never share modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order. A second call for the same input replaces the first value.
   */
  public static final class Builder {
    private AuthorizeApiModule authorizeApiModule;

    private MeApiModule meApiModule;

    private BrandApiModule brandApiModule;

    private DeviceApiModule deviceApiModule;

    private MailCheckApiModule mailCheckApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder authorizeApiModule(AuthorizeApiModule authorizeApiModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here instead of
      // later inside build().
      this.authorizeApiModule = Preconditions.checkNotNull(authorizeApiModule);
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

    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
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
     * Each checkBuilderRequirement throws IllegalStateException naming the class if its setter was
     * never called. Because the checks run in this order, if AuthorizeApiModule and
     * MailCheckApiModule are both missing, only AuthorizeApiModule is reported. Calling build()
     * twice gives two independent components, each with its own API instances.
     */
    public WalkthroughComponent build() {
      Preconditions.checkBuilderRequirement(authorizeApiModule, AuthorizeApiModule.class);
      Preconditions.checkBuilderRequirement(meApiModule, MeApiModule.class);
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(deviceApiModule, DeviceApiModule.class);
      Preconditions.checkBuilderRequirement(mailCheckApiModule, MailCheckApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new WalkthroughComponentImpl(authorizeApiModule, meApiModule, brandApiModule, deviceApiModule, mailCheckApiModule, appDiComponent);
    }
  }

  /**
   * Holds one memoized provider per API, which is the state shared by every injection done through
   * this instance.
   */
  private static final class WalkthroughComponentImpl implements WalkthroughComponent {
    private final WalkthroughComponentImpl walkthroughComponentImpl = this;

    /**
     * The provider fields are not final because initialize(), not the constructor body, assigns
     * them. They do not change after construction.
     */
    private Provider<AuthorizeApi> authorizeApiProvider;

    private Provider<UserApi> meApiProvider;

    private Provider<BrandApi> brandApiProvider;

    private Provider<DeviceApi> deviceApiProvider;

    private Provider<MailCheckApi> mailCheckApiProvider;

    /**
     * Kept so that compositeDisposable() is requested again for every presenter. Whether that
     * returns the same object each time is up to AppDiComponent.
     */
    private final AppDiComponent appDiComponent;

    private WalkthroughComponentImpl(AuthorizeApiModule authorizeApiModule, MeApiModule meApiModule,
        BrandApiModule brandApiModule, DeviceApiModule deviceApiModule,
        MailCheckApiModule mailCheckApiModule, AppDiComponent appDiComponentParam) {

      this.appDiComponent = appDiComponentParam;
      // This must run inside the constructor. Otherwise the providers would still be null when an
      // inject method reaches walkthroughRepository(), causing a NullPointerException.
      initialize(authorizeApiModule, meApiModule, brandApiModule, deviceApiModule, mailCheckApiModule, appDiComponentParam);

    }

    /**
     * A new repository is made on every call, but each get() returns the provider's cached API. As
     * a result, all repositories from one component share the same five API objects.
     */
    private WalkthroughRepository walkthroughRepository() {
      return new WalkthroughRepository(brandApiProvider.get(), authorizeApiProvider.get(), meApiProvider.get(), deviceApiProvider.get(), mailCheckApiProvider.get());
    }

    private AppAppealPresenter appAppealPresenter() {
      // checkNotNullFromComponent throws NullPointerException if AppDiComponent returns null, so a
      // presenter never receives a null disposable container.
      return new AppAppealPresenter(walkthroughRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private TermsPresenter termsPresenter() {
      return new TermsPresenter(walkthroughRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private ChoosingFavoritePresenter choosingFavoritePresenter() {
      return new ChoosingFavoritePresenter(walkthroughRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private RegistEmailPresenter registEmailPresenter() {
      return new RegistEmailPresenter(walkthroughRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private WalkThroughSelectPresenter walkThroughSelectPresenter() {
      // Unlike the other five presenters, this one is created through
      // WalkThroughSelectPresenter_Factory.newInstance, with the same two arguments.
      return WalkThroughSelectPresenter_Factory.newInstance(walkthroughRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private WalkthroughNotificationPresenter walkthroughNotificationPresenter() {
      return new WalkthroughNotificationPresenter(walkthroughRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthorizeApiModule authorizeApiModule,
        final MeApiModule meApiModule, final BrandApiModule brandApiModule,
        final DeviceApiModule deviceApiModule, final MailCheckApiModule mailCheckApiModule,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck.provider calls the module's provide method only on the first get() and caches
      // the result, using double-checked locking so concurrent first calls still yield one
      // instance. No API object exists until the first fragment is injected.
      this.brandApiProvider = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModule));
      this.authorizeApiProvider = DoubleCheck.provider(AuthorizeApiModule_ProvideApiFactory.create(authorizeApiModule));
      this.meApiProvider = DoubleCheck.provider(MeApiModule_ProvideApiFactory.create(meApiModule));
      this.deviceApiProvider = DoubleCheck.provider(DeviceApiModule_ProvideApiFactory.create(deviceApiModule));
      this.mailCheckApiProvider = DoubleCheck.provider(MailCheckApiModule_ProvideApiFactory.create(mailCheckApiModule));
    }

    /**
     * Every inject call builds a new presenter and repository. Injecting the same fragment twice
     * therefore hands it a second, different presenter.
     */
    @Override
    public void inject(AppAppealFragment fragment) {
      injectAppAppealFragment(fragment);
    }

    @Override
    public void inject(TermsFragment fragment) {
      injectTermsFragment(fragment);
    }

    @Override
    public void inject(ChoosingFavoriteFragment fragment) {
      injectChoosingFavoriteFragment(fragment);
    }

    @Override
    public void inject(RegistEmailFragment fragment) {
      injectRegistEmailFragment(fragment);
    }

    @Override
    public void inject(WalkThroughSelectFragment fragment) {
      injectWalkThroughSelectFragment(fragment);
    }

    @Override
    public void inject(WalkthroughNotificationFragment fragment) {
      injectWalkthroughNotificationFragment(fragment);
    }

    /**
     * The returned instance is the argument itself, and inject() ignores it.
     */
    private AppAppealFragment injectAppAppealFragment(AppAppealFragment instance) {
      AppAppealFragment_MembersInjector.injectPresenter(instance, appAppealPresenter());
      return instance;
    }

    private TermsFragment injectTermsFragment(TermsFragment instance) {
      TermsFragment_MembersInjector.injectPresenter(instance, termsPresenter());
      return instance;
    }

    private ChoosingFavoriteFragment injectChoosingFavoriteFragment(
        ChoosingFavoriteFragment instance) {
      ChoosingFavoriteFragment_MembersInjector.injectPresenter(instance, choosingFavoritePresenter());
      return instance;
    }

    private RegistEmailFragment injectRegistEmailFragment(RegistEmailFragment instance) {
      // Same flow as the other fragments. Only the injector method name, injectMPresenter,
      // differs.
      RegistEmailFragment_MembersInjector.injectMPresenter(instance, registEmailPresenter());
      return instance;
    }

    private WalkThroughSelectFragment injectWalkThroughSelectFragment(
        WalkThroughSelectFragment instance) {
      // Also uses injectMPresenter, and passes the presenter from the factory path above.
      WalkThroughSelectFragment_MembersInjector.injectMPresenter(instance, walkThroughSelectPresenter());
      return instance;
    }

    private WalkthroughNotificationFragment injectWalkthroughNotificationFragment(
        WalkthroughNotificationFragment instance) {
      // The last of the six injectors, with the same flow: a new repository, presenter and
      // disposable lookup per call.
      WalkthroughNotificationFragment_MembersInjector.injectPresenter(instance, walkthroughNotificationPresenter());
      return instance;
    }
  }
}
