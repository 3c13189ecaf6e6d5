/*
 * Assembles the snap dependency graph and injects SnapWebFragment. The Builder collects two API
 * modules and the app-level component, checks all three are set, then builds SnapComponentImpl.
 * That component wraps each module's API factory in DoubleCheck, so each API is created once per
 * component. A new SnapRepository and SnapWebPresenter are still built for every injection. The
 * CompositeDisposable is taken from the app component at injection time.
 */
package jp.co.dravaria.eap.example.snap.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.snap.data.SnapRepository;
import jp.co.dravaria.eap.example.snap.ui.web.SnapWebFragment;
import jp.co.dravaria.eap.example.snap.ui.web.SnapWebFragment_MembersInjector;
import jp.co.dravaria.eap.example.snap.ui.web.SnapWebPresenter;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerSnapComponent {
  private DaggerSnapComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BrandApiModule brandApiModule;

    private WebStoreApiModule webStoreApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder brandApiModule(BrandApiModule brandApiModule) {
      // Passing null throws at once, so a missing module shows up at the setter rather than later
      // inside build().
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

    public SnapComponent build() {
      // All three inputs are mandatory. If any setter was skipped, build() throws instead of
      // returning a half-wired component.
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(webStoreApiModule, WebStoreApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new SnapComponentImpl(brandApiModule, webStoreApiModule, appDiComponent);
    }
  }

  private static final class SnapComponentImpl implements SnapComponent {
    private final AppDiComponent appDiComponent;

    private final SnapComponentImpl snapComponentImpl = this;

    private Provider<BrandApi> brandApiProvider;

    private Provider<WebStoreApi> webStoreApiProvider;

    private SnapComponentImpl(BrandApiModule brandApiModuleParam,
        WebStoreApiModule webStoreApiModuleParam, AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      // The API providers are created here in the constructor, so they exist before any inject
      // call can use them.
      initialize(brandApiModuleParam, webStoreApiModuleParam, appDiComponentParam);
    }

    /**
     * A new repository is created per call, while the two APIs come from memoizing providers and
     * are shared across calls.
     */
    private SnapRepository snapRepository() {
      return new SnapRepository(brandApiProvider.get(), webStoreApiProvider.get());
    }

    private SnapWebPresenter snapWebPresenter() {
      // A null CompositeDisposable from the app component raises an exception here rather than
      // being passed into the presenter.
      return new SnapWebPresenter(snapRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandApiModule brandApiModuleParam,
        final WebStoreApiModule webStoreApiModuleParam, final AppDiComponent appDiComponentParam) {
      // DoubleCheck calls the module factory only on first use and then caches its result, so the
      // API is created once per component.
      this.brandApiProvider = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
      this.webStoreApiProvider = DoubleCheck.provider(WebStoreApiModule_ProvideApiFactory.create(webStoreApiModuleParam));
    }

    @Override
    public void inject(SnapWebFragment fragment) {
      injectSnapWebFragment(fragment);
    }

    private SnapWebFragment injectSnapWebFragment(SnapWebFragment instance) {
      // Each injection builds its own presenter and repository, so two fragments injected by the
      // same component never share a presenter.
      SnapWebFragment_MembersInjector.injectMPresenter(instance, snapWebPresenter());
      return instance;
    }
  }
}
