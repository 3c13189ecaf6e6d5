/*
 * Wires seven store-related fragments to their presenters with Dagger. A Builder takes the
 * StoreApiModule and the app-wide component, and build() requires both. The implementation keeps
 * one memoized StoreApi provider. Each inject call builds a fresh presenter from a new
 * StoreRepository plus the app component's composite disposable, then stores that presenter on the
 * fragment. Because the API is memoized, every repository from one component talks to the same
 * StoreApi instance, while presenters and repositories are never shared between injections.
 */
package jp.co.dravaria.eap.example.store.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.StoreApi;
import jp.co.dravaria.eap.example.api.di.StoreApiModule;
import jp.co.dravaria.eap.example.api.di.StoreApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.search.ui.staff.category.SearchStaffCommonFragment;
import jp.co.dravaria.eap.example.search.ui.staff.category.SearchStaffCommonFragment_MembersInjector;
import jp.co.dravaria.eap.example.search.ui.staff.category.SearchStaffCommonPresenter;
import jp.co.dravaria.eap.example.store.data.StoreRepository;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailFragment;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailPresenter;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailPresenter_Factory;
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment;
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListPresenter;
import jp.co.dravaria.eap.example.store.ui.follow.list.follow.CommonStoreFollowListFragment;
import jp.co.dravaria.eap.example.store.ui.follow.list.follow.CommonStoreFollowListFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.follow.list.follow.CommonStoreFollowListPresenter;
import jp.co.dravaria.eap.example.store.ui.follow.list.store.MapStoreFollowListFragment;
import jp.co.dravaria.eap.example.store.ui.follow.list.store.MapStoreFollowListFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.follow.list.store.MapStoreFollowListPresenter;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapFragment;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapPresenter;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapPresenter_Factory;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentFragment;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentFragment_MembersInjector;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentPresenter;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentPresenter_Factory;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStoreComponent {
  private DaggerStoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoreApiModule storeApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException instead of later at build().
     */
    public Builder storeApiModule(StoreApiModule storeApiModule) {
      this.storeApiModule = Preconditions.checkNotNull(storeApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when a setter was skipped, checking the module first and then
     * the app component.
     */
    public StoreComponent build() {
      Preconditions.checkBuilderRequirement(storeApiModule, StoreApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new StoreComponentImpl(storeApiModule, appDiComponent);
    }
  }

  private static final class StoreComponentImpl implements StoreComponent {
    private final AppDiComponent appDiComponent;

    private final StoreComponentImpl storeComponentImpl = this;

    /**
     * Set once in initialize(), which the constructor calls, so it is non-null before any inject
     * method can run.
     */
    private Provider<StoreApi> provideApiProvider;

    private StoreComponentImpl(StoreApiModule storeApiModuleParam,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(storeApiModuleParam, appDiComponentParam);

    }

    /**
     * Called once per presenter built, so each presenter gets its own repository. The StoreApi
     * behind it is the single cached instance.
     */
    private StoreRepository storeRepository() {
      return new StoreRepository(provideApiProvider.get());
    }

    private StoreMapPresenter storeMapPresenter() {
      // Each presenter factory below reads compositeDisposable() from the app component at the
      // moment the presenter is built. checkNotNullFromComponent turns a null result into a
      // NullPointerException at injection time.
      return StoreMapPresenter_Factory.newInstance(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private StoreDetailPresenter storeDetailPresenter() {
      return StoreDetailPresenter_Factory.newInstance(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private StoreContentPresenter storeContentPresenter() {
      return StoreContentPresenter_Factory.newInstance(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private StoreFollowListPresenter storeFollowListPresenter() {
      // Four presenters are built by calling their constructors and three through their
      // _Factory.newInstance. All seven receive the same pair of arguments: a repository and the
      // disposable.
      return new StoreFollowListPresenter(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private SearchStaffCommonPresenter searchStaffCommonPresenter() {
      // This presenter belongs to the search staff package but is built here from the same
      // StoreRepository and disposable as the store presenters.
      return new SearchStaffCommonPresenter(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private CommonStoreFollowListPresenter commonStoreFollowListPresenter() {
      return new CommonStoreFollowListPresenter(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private MapStoreFollowListPresenter mapStoreFollowListPresenter() {
      return new MapStoreFollowListPresenter(storeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreApiModule storeApiModuleParam,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck makes the module's provideApi run only on the first get(); later calls return
      // the cached StoreApi, thread-safely.
      this.provideApiProvider = DoubleCheck.provider(StoreApiModule_ProvideApiFactory.create(storeApiModuleParam));
    }

    @Override
    public void inject(StoreMapFragment storeMapFragment) {
      // Each public inject overload only delegates to its private helper, which builds the
      // presenter graph and assigns it.
      injectStoreMapFragment(storeMapFragment);
    }

    @Override
    public void inject(StoreDetailFragment storeDetailFragment) {
      injectStoreDetailFragment(storeDetailFragment);
    }

    @Override
    public void inject(StoreContentFragment storeContentFragment) {
      injectStoreContentFragment(storeContentFragment);
    }

    @Override
    public void inject(StoreFollowListFragment storeFollowListFragment) {
      injectStoreFollowListFragment(storeFollowListFragment);
    }

    @Override
    public void inject(SearchStaffCommonFragment searchStaffCommonFragment) {
      injectSearchStaffCommonFragment(searchStaffCommonFragment);
    }

    @Override
    public void inject(CommonStoreFollowListFragment commonStoreFollowListFragment) {
      injectCommonStoreFollowListFragment(commonStoreFollowListFragment);
    }

    @Override
    public void inject(MapStoreFollowListFragment mapStoreFollowListFragment) {
      injectMapStoreFollowListFragment(mapStoreFollowListFragment);
    }

    /**
     * Each helper builds a new presenter on every call, so injecting the same fragment again
     * replaces its presenter and repository.
     */
    private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
      StoreMapFragment_MembersInjector.injectMPresenter(instance, storeMapPresenter());
      return instance;
    }

    private StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {
      StoreDetailFragment_MembersInjector.injectMPresenter(instance, storeDetailPresenter());
      return instance;
    }

    private StoreContentFragment injectStoreContentFragment(StoreContentFragment instance) {
      StoreContentFragment_MembersInjector.injectMPresenter(instance, storeContentPresenter());
      return instance;
    }

    private StoreFollowListFragment injectStoreFollowListFragment(StoreFollowListFragment instance) {
      StoreFollowListFragment_MembersInjector.injectMPresenter(instance, storeFollowListPresenter());
      return instance;
    }

    private SearchStaffCommonFragment injectSearchStaffCommonFragment(
        SearchStaffCommonFragment instance) {
      // The three follow-list and staff fragments are filled through injectPresenter, while the
      // other four use injectMPresenter. Each member injector sets its own fragment's field.
      SearchStaffCommonFragment_MembersInjector.injectPresenter(instance, searchStaffCommonPresenter());
      return instance;
    }

    private CommonStoreFollowListFragment injectCommonStoreFollowListFragment(
        CommonStoreFollowListFragment instance) {
      CommonStoreFollowListFragment_MembersInjector.injectPresenter(instance, commonStoreFollowListPresenter());
      return instance;
    }

    private MapStoreFollowListFragment injectMapStoreFollowListFragment(
        MapStoreFollowListFragment instance) {
      MapStoreFollowListFragment_MembersInjector.injectPresenter(instance, mapStoreFollowListPresenter());
      return instance;
    }
  }
}
