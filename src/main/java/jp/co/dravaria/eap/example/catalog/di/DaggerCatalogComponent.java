/*
 * Assembles CatalogComponent. The Builder collects a BrandApiModule and an AppDiComponent, and
 * build fails if either one is missing. CatalogComponentImpl keeps one memoized BrandApi provider
 * that serves every injection from the same component. Each inject call still creates a fresh
 * CatalogRepository and a fresh presenter and writes that presenter into the fragment. The
 * CompositeDisposable is requested from AppDiComponent each time a presenter is built.
 */
package jp.co.dravaria.eap.example.catalog.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloadFragment;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloadFragment_MembersInjector;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloadPresenter;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloadPresenter_Factory;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemFragment;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemFragment_MembersInjector;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemPresenter;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemPresenter_Factory;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerFragment;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerFragment_MembersInjector;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerPresenter;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerPresenter_Factory;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerCatalogComponent {
  private DaggerCatalogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start as null and are set only through the setter methods below; build checks
     * them before use.
     */
    private BrandApiModule brandApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder brandApiModule(BrandApiModule brandApiModule) {
      // checkNotNull rejects a null module inside the setter rather than at build time, so the
      // failure points at the caller that passed it.
      this.brandApiModule = Preconditions.checkNotNull(brandApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public CatalogComponent build() {
      // Each requirement check throws if its setter was never called, so no component is built
      // without its module or its parent component.
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new CatalogComponentImpl(brandApiModule, appDiComponent);
    }
  }

  private static final class CatalogComponentImpl implements CatalogComponent {
    private final AppDiComponent appDiComponent;

    private final CatalogComponentImpl catalogComponentImpl = this;

    /**
     * Assigned once in initialize. With DoubleCheck, the first get creates the BrandApi, and every
     * later get on this component returns that same object.
     */
    private Provider<BrandApi> provideApiProvider;

    private CatalogComponentImpl(BrandApiModule brandApiModule, AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      // initialize has to run inside the constructor so that provideApiProvider is non-null before
      // any inject method reaches catalogRepository.
      initialize(brandApiModule, appDiComponentParam);

    }

    /**
     * The result is not cached, so each presenter gets its own repository, while all of those
     * repositories share the one BrandApi from provideApiProvider.
     */
    private CatalogRepository catalogRepository() {
      return new CatalogRepository(provideApiProvider.get());
    }

    private CatalogDownloadPresenter catalogDownloadPresenter() {
      // checkNotNullFromComponent throws if the parent component returns null for
      // compositeDisposable, so presenters never receive a null container. Whether presenters
      // share a container depends on AppDiComponent.
      return CatalogDownloadPresenter_Factory.newInstance(catalogRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private CatalogViewerPresenter catalogViewerPresenter() {
      return CatalogViewerPresenter_Factory.newInstance(catalogRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private CatalogItemPresenter catalogItemPresenter() {
      return CatalogItemPresenter_Factory.newInstance(catalogRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandApiModule brandApiModuleParam,
        final AppDiComponent appDiComponentParam) {
      // The module factory is wrapped so that BrandApiModule's provide method runs at most once
      // for this component, which keeps the BrandScope binding to a single instance.
      this.provideApiProvider = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
    }

    @Override
    public void inject(CatalogDownloadFragment catalogDownloadFragment) {
      injectCatalogDownloadFragment(catalogDownloadFragment);
    }

    @Override
    public void inject(CatalogViewerFragment catalogViewerFragment) {
      injectCatalogViewerFragment(catalogViewerFragment);
    }

    @Override
    public void inject(CatalogItemFragment catalogItemFragment) {
      injectCatalogItemFragment(catalogItemFragment);
    }

    private CatalogDownloadFragment injectCatalogDownloadFragment(
        CatalogDownloadFragment instance) {
      // Every injection builds a new presenter, so injecting the same fragment twice replaces its
      // presenter with a different instance.
      CatalogDownloadFragment_MembersInjector.injectMPresenter(instance, catalogDownloadPresenter());
      return instance;
    }

    private CatalogViewerFragment injectCatalogViewerFragment(CatalogViewerFragment instance) {
      CatalogViewerFragment_MembersInjector.injectMPresenter(instance, catalogViewerPresenter());
      return instance;
    }

    private CatalogItemFragment injectCatalogItemFragment(CatalogItemFragment instance) {
      CatalogItemFragment_MembersInjector.injectMPresenter(instance, catalogItemPresenter());
      return instance;
    }
  }
}
