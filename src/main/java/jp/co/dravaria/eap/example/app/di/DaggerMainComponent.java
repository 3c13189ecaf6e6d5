/*
 * Builds the object graph that gives MainActivity its presenter. Callers set a
 * NotificationLogApiModule and an AppDiComponent on the Builder, call build(), then pass the
 * activity to inject. The component keeps one memoized NotificationLogApi for its lifetime. Each
 * injection creates a new MainRepository around that API and a new MainPresenter that also
 * receives the composite disposable taken from appDiComponent.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.NotificationLogApi;
import jp.co.dravaria.eap.example.api.di.NotificationLogApiModule;
import jp.co.dravaria.eap.example.api.di.NotificationLogApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.app.data.MainRepository;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.MainActivity_MembersInjector;
import jp.co.dravaria.eap.example.app.ui.MainPresenter;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationLogApiModule notificationLogApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder notificationLogApiModule(NotificationLogApiModule notificationLogApiModule) {
      // Null is rejected at once with a NullPointerException, so a bad argument fails here rather
      // than in build(). Calling this again replaces the earlier module.
      this.notificationLogApiModule = Preconditions.checkNotNull(notificationLogApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public MainComponent build() {
      // Both dependencies are required and are checked in this order. If one is unset, build()
      // throws IllegalStateException naming the first missing type, before any graph object is
      // created.
      Preconditions.checkBuilderRequirement(notificationLogApiModule, NotificationLogApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new MainComponentImpl(notificationLogApiModule, appDiComponent);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final AppDiComponent appDiComponent;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<NotificationLogApi> provideApiProvider;

    private MainComponentImpl(NotificationLogApiModule notificationLogApiModuleParam,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(notificationLogApiModuleParam, appDiComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationLogApiModule notificationLogApiModuleParam,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck wraps the module's factory. The first get() calls the module, and every later
      // get() on this component returns that same NotificationLogApi. Two built components each
      // hold their own instance.
      this.provideApiProvider = DoubleCheck.provider(NotificationLogApiModule_ProvideApiFactory.create(notificationLogApiModuleParam));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainRepository mainRepository() {
      return new MainRepository(provideApiProvider.get());
    }

    private MainPresenter mainPresenter() {
      // Throws NullPointerException if appDiComponent.compositeDisposable() returns null, so the
      // presenter never receives null for that argument.
      return new MainPresenter(mainRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Stores a freshly built presenter in the activity's mPresenter member, so injecting twice
      // replaces the first presenter with a second one.
      MainActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }
  }
}
