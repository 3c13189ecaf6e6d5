/*
 * Wires SplashActivity to a SplashPresenter built from a SplashRepository, a UserRepository and
 * the composite disposable of an AppDiComponent. The Builder needs a SplashApiModule, a
 * MeApiModule and the AppDiComponent before build() succeeds. Each inject call then creates fresh
 * repositories and a fresh presenter, reusing one SplashApi and one UserApi cached per component.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.api.definitions.SplashApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SplashApiModule;
import jp.co.dravaria.eap.example.api.di.SplashApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.app.data.SplashRepository;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity_MembersInjector;
import jp.co.dravaria.eap.example.app.ui.splash.SplashPresenter;
import jp.co.dravaria.eap.example.app.ui.splash.SplashPresenter_Factory;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SplashApiModule splashApiModule;

    private MeApiModule meApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder splashApiModule(SplashApiModule splashApiModule) {
      // Null throws NullPointerException right away; a second call replaces the module.
      this.splashApiModule = Preconditions.checkNotNull(splashApiModule);
      return this;
    }

    public Builder meApiModule(MeApiModule meApiModule) {
      this.meApiModule = Preconditions.checkNotNull(meApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public SplashComponent build() {
      // Checked in this order, so with all three unset the IllegalStateException names
      // SplashApiModule first.
      Preconditions.checkBuilderRequirement(splashApiModule, SplashApiModule.class);
      Preconditions.checkBuilderRequirement(meApiModule, MeApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new SplashComponentImpl(splashApiModule, meApiModule, appDiComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final AppDiComponent appDiComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    /**
     * provideApiProvider holds the SplashApi and provideApiProvider2 holds the UserApi from
     * MeApiModule. Both are filled by initialize and read only through the repository methods.
     */
    private Provider<SplashApi> provideApiProvider;

    private Provider<UserApi> provideApiProvider2;

    private SplashComponentImpl(SplashApiModule splashApiModuleParam, MeApiModule meApiModuleParam,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(splashApiModuleParam, meApiModuleParam, appDiComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashApiModule splashApiModuleParam,
        final MeApiModule meApiModuleParam, final AppDiComponent appDiComponentParam) {
      // DoubleCheck defers the module call to the first get() and returns that same object
      // afterwards. Both repositories therefore share one API each for this component's lifetime.
      this.provideApiProvider = DoubleCheck.provider(SplashApiModule_ProvideApiFactory.create(splashApiModuleParam));
      this.provideApiProvider2 = DoubleCheck.provider(MeApiModule_ProvideApiFactory.create(meApiModuleParam));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      // Each injection makes a new SplashPresenter. Calling inject twice on the same activity
      // replaces its presenter with a second one.
      injectSplashActivity(splashActivity);
    }

    private SplashRepository splashRepository() {
      return new SplashRepository(provideApiProvider.get());
    }

    private UserRepository userRepository() {
      return new UserRepository(provideApiProvider2.get());
    }

    private SplashPresenter splashPresenter() {
      // Arguments go in the order splash repository, user repository, disposable. A null
      // disposable from appDiComponent throws NullPointerException.
      return SplashPresenter_Factory.newInstance(splashRepository(), userRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Stores the presenter in the activity's mPresenter member and returns the same activity.
      SplashActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
      return instance;
    }
  }
}
