/*
 * Dagger component implementation that wires the web store login dialog. A builder collects the
 * MailCheckApiModule and the parent AppDiComponent. The resulting component injects a presenter
 * into WebStoreLoginDialogFragment. That presenter is built from a repository over a scoped
 * MailCheckApi, plus the composite disposable supplied by the parent component.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment_MembersInjector;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogPresenter;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogPresenter_Factory;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.data.WebStoreLoginRepository;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerWebStoreLoginDialogComponent {
  private DaggerWebStoreLoginDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MailCheckApiModule mailCheckApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder mailCheckApiModule(MailCheckApiModule mailCheckApiModule) {
      // Null is rejected here with an exception, not deferred to build.
      this.mailCheckApiModule = Preconditions.checkNotNull(mailCheckApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public WebStoreLoginDialogComponent build() {
      // Both the module and the parent component must have been set; otherwise build throws
      // instead of returning a component.
      Preconditions.checkBuilderRequirement(mailCheckApiModule, MailCheckApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new WebStoreLoginDialogComponentImpl(mailCheckApiModule, appDiComponent);
    }
  }

  private static final class WebStoreLoginDialogComponentImpl implements WebStoreLoginDialogComponent {
    private final WebStoreLoginDialogComponentImpl webStoreLoginDialogComponentImpl = this;

    /**
     * Wrapped in DoubleCheck during initialize, so the module's provide method runs at most once
     * and every repository from this component shares the same MailCheckApi.
     */
    private Provider<MailCheckApi> provideApiProvider;

    private final AppDiComponent appDiComponent;

    private WebStoreLoginDialogComponentImpl(MailCheckApiModule mailCheckApiModule,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      // Must run before any injection, because the repository reads provideApiProvider, which
      // stays null until initialize assigns it.
      initialize(mailCheckApiModule, appDiComponentParam);

    }

    private WebStoreLoginRepository webStoreLoginRepository() {
      // Unscoped: each call creates a new repository around the shared API.
      return new WebStoreLoginRepository(provideApiProvider.get());
    }

    private WebStoreLoginDialogPresenter webStoreLoginDialogPresenter() {
      // Throws if the parent component returns a null composite disposable.
      return WebStoreLoginDialogPresenter_Factory.newInstance(webStoreLoginRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private void initialize(final MailCheckApiModule mailCheckApiModule,
        final AppDiComponent appDiComponentParam) {
      this.provideApiProvider = DoubleCheck.provider(MailCheckApiModule_ProvideApiFactory.create(mailCheckApiModule));
    }

    @Override
    public void inject(WebStoreLoginDialogFragment webStoreLoginDialogFragment) {
      // Each inject call builds a fresh presenter and repository, so two fragments injected by one
      // component do not share a presenter.
      injectWebStoreLoginDialogFragment(webStoreLoginDialogFragment);
    }

    private WebStoreLoginDialogFragment injectWebStoreLoginDialogFragment(
        WebStoreLoginDialogFragment instance) {
      WebStoreLoginDialogFragment_MembersInjector.injectMPresenter(instance, webStoreLoginDialogPresenter());
      return instance;
    }
  }
}
