/*
 * Wires the AzulTouch start screen with Dagger. The Builder collects an AzulTouchApiModule and an
 * AppDiComponent, and build hands both to AzulTouchComponentImpl, whose initialize sets up one
 * cached api provider. Each inject call builds a new AZulTouchRepository around that cached api
 * and a new AzulTouchStartPresenter with the CompositeDisposable from AppDiComponent, then stores
 * the presenter on the activity through the members injector.
 */
package jp.co.dravaria.eap.example.azultouch.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.AzulTouchApi;
import jp.co.dravaria.eap.example.api.di.AzulTouchApiModule;
import jp.co.dravaria.eap.example.api.di.AzulTouchApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.azultouch.data.AZulTouchRepository;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity_MembersInjector;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartPresenter;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerAzulTouchComponent {
  private DaggerAzulTouchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AzulTouchApiModule azulTouchApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder azulTouchApiModule(AzulTouchApiModule azulTouchApiModule) {
      // A null argument is rejected here with NullPointerException, so a null field in build can
      // only mean the setter was never called.
      this.azulTouchApiModule = Preconditions.checkNotNull(azulTouchApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public AzulTouchComponent build() {
      // Both setters must run before build; a missing one makes checkBuilderRequirement throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(azulTouchApiModule, AzulTouchApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new AzulTouchComponentImpl(azulTouchApiModule, appDiComponent);
    }
  }

  private static final class AzulTouchComponentImpl implements AzulTouchComponent {
    private final AppDiComponent appDiComponent;

    private final AzulTouchComponentImpl azulTouchComponentImpl = this;

    private Provider<AzulTouchApi> provideApiProvider;

    private AzulTouchComponentImpl(AzulTouchApiModule azulTouchApiModule,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(azulTouchApiModule, appDiComponentParam);

    }

    private AZulTouchRepository aZulTouchRepository() {
      return new AZulTouchRepository(provideApiProvider.get());
    }

    private AzulTouchStartPresenter azulTouchStartPresenter() {
      // Fails with NullPointerException if AppDiComponent returns a null CompositeDisposable.
      return new AzulTouchStartPresenter(aZulTouchRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AzulTouchApiModule azulTouchApiModule,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck memoizes the module factory, so the api is provided at most once per
      // component, and every later get returns that same AzulTouchApi.
      this.provideApiProvider = DoubleCheck.provider(AzulTouchApiModule_ProvideApiFactory.create(azulTouchApiModule));
    }

    @Override
    public void inject(AzulTouchStartActivity activity) {
      injectAzulTouchStartActivity(activity);
    }

    private AzulTouchStartActivity injectAzulTouchStartActivity(
        AzulTouchStartActivity instance) {
      // Every injection gets its own presenter and repository, so injecting the same activity
      // twice replaces its presenter.
      AzulTouchStartActivity_MembersInjector.injectPresenter(instance, azulTouchStartPresenter());
      return instance;
    }
  }
}
