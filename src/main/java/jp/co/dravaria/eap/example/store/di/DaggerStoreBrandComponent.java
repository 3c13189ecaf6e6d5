/*
 * Wires the store search screen's dependencies with Dagger. A Builder collects two API modules and
 * the app-wide component, and build() requires all three. StoreApi and BrandApi are each created
 * at most once per built component, while repositories and the presenter are built anew on every
 * inject call.
 */
package jp.co.dravaria.eap.example.store.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.StoreApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.StoreApiModule;
import jp.co.dravaria.eap.example.api.di.StoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.store.data.BrandRepository;
import jp.co.dravaria.eap.example.store.data.StoreRepository;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchFragment;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchPresenter;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchPresenter_Factory;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStoreBrandComponent {
  private DaggerStoreBrandComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BrandApiModule brandApiModule;

    private StoreApiModule storeApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a dependency can only be
     * missing at build() if its setter was never called.
     */
    public Builder brandApiModule(BrandApiModule brandApiModule) {
      this.brandApiModule = Preconditions.checkNotNull(brandApiModule);
      return this;
    }

    public Builder storeApiModule(StoreApiModule storeApiModule) {
      this.storeApiModule = Preconditions.checkNotNull(storeApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * Checks run in brand, store, app order and throw IllegalStateException on the first one not
     * set; for example, setting only the app component fails on BrandApiModule.
     */
    public StoreBrandComponent build() {
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(storeApiModule, StoreApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new StoreBrandComponentImpl(brandApiModule, storeApiModule, appDiComponent);
    }
  }

  private static final class StoreBrandComponentImpl implements StoreBrandComponent {
    private final AppDiComponent appDiComponent;

    private final StoreBrandComponentImpl storeBrandComponentImpl = this;

    /**
     * Assigned by initialize() from the constructor, so both providers are non-null before any
     * inject call can reach them.
     */
    private Provider<StoreApi> provideApiProvider;

    private Provider<BrandApi> provideApiProvider2;

    private StoreBrandComponentImpl(BrandApiModule brandApiModuleParam,
        StoreApiModule storeApiModuleParam, AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(brandApiModuleParam, storeApiModuleParam, appDiComponentParam);

    }

    /**
     * A new repository is built per call, but its StoreApi comes from the memoized provider, so
     * all repositories from one component share one StoreApi.
     */
    private StoreRepository storeRepository() {
      return new StoreRepository(provideApiProvider.get());
    }

    private BrandRepository brandRepository() {
      return new BrandRepository(provideApiProvider2.get());
    }

    private StoreSearchPresenter storeSearchPresenter() {
      // checkNotNullFromComponent throws NullPointerException if the app component returns a null
      // disposable, so the failure shows at injection rather than inside the presenter.
      return StoreSearchPresenter_Factory.newInstance(storeRepository(), brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandApiModule brandApiModuleParam,
        final StoreApiModule storeApiModuleParam, final AppDiComponent appDiComponentParam) {
      // DoubleCheck runs each module's provideApi only on the first get() and returns the cached
      // API on later calls, thread-safely.
      this.provideApiProvider = DoubleCheck.provider(StoreApiModule_ProvideApiFactory.create(storeApiModuleParam));
      this.provideApiProvider2 = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
    }

    @Override
    public void inject(StoreSearchFragment storeSearchFragment) {
      injectStoreSearchFragment(storeSearchFragment);
    }

    /**
     * Injecting the same fragment twice replaces its presenter with a newly built one.
     */
    private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
      StoreSearchFragment_MembersInjector.injectMPresenter(instance, storeSearchPresenter());
      return instance;
    }
  }
}
