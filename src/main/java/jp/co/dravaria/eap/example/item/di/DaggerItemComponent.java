/*
 * Wires item, brand, image and search screen fragments to their presenters using Dagger. A caller
 * gets a Builder, supplies three API modules and an AppDiComponent, and build() checks that all
 * four were given before it creates ItemComponentImpl. That implementation wraps each module's API
 * factory in a DoubleCheck provider once, at construction. Each API object is therefore created on
 * first use and then shared by every injection from the same component. Each inject call builds a
 * fresh presenter, usually from a new ItemRepository plus the CompositeDisposable taken from
 * AppDiComponent, and stores it in the fragment through that fragment's MembersInjector.
 */
package jp.co.dravaria.eap.example.item.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.ItemApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.ItemApiModule;
import jp.co.dravaria.eap.example.api.di.ItemApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository;
import jp.co.dravaria.eap.example.brand.ui.search.BrandSearchFragment;
import jp.co.dravaria.eap.example.brand.ui.search.BrandSearchFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.search.BrandSearchPresenter;
import jp.co.dravaria.eap.example.image.ui.camera.SearchCameraFragment;
import jp.co.dravaria.eap.example.image.ui.camera.SearchCameraFragment_MembersInjector;
import jp.co.dravaria.eap.example.image.ui.camera.SearchCameraPresenter;
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectFragment;
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectFragment_MembersInjector;
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectPresenter;
import jp.co.dravaria.eap.example.item.data.ItemRepository;
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanFragment;
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.barcode.scan.ScanPresenter;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailFragment;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailPresenter;
import jp.co.dravaria.eap.example.item.ui.detail.stock.ItemDetailStockFragment;
import jp.co.dravaria.eap.example.item.ui.detail.stock.ItemDetailStockFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.detail.stock.ItemDetailStockPresenter;
import jp.co.dravaria.eap.example.item.ui.filter.ItemFilterFragment;
import jp.co.dravaria.eap.example.item.ui.filter.ItemFilterFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.filter.ItemFilterPresenter;
import jp.co.dravaria.eap.example.item.ui.filter.common.SearchCommonFragment;
import jp.co.dravaria.eap.example.item.ui.filter.common.SearchCommonFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.filter.common.SearchCommonPresenter;
import jp.co.dravaria.eap.example.item.ui.history.ItemHistoryFragment;
import jp.co.dravaria.eap.example.item.ui.history.ItemHistoryFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.history.ItemHistoryPresenter;
import jp.co.dravaria.eap.example.item.ui.list.ItemListFragment;
import jp.co.dravaria.eap.example.item.ui.list.ItemListFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.list.ItemListPresenter;
import jp.co.dravaria.eap.example.item.ui.list.image.ItemListImageFragment;
import jp.co.dravaria.eap.example.item.ui.list.image.ItemListImageFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.list.image.ItemListImagePresenter;
import jp.co.dravaria.eap.example.item.ui.qr.ItemQRFragment;
import jp.co.dravaria.eap.example.item.ui.qr.ItemQRFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.qr.ItemQRPresenter;
import jp.co.dravaria.eap.example.item.ui.ranking.RankingListFragment;
import jp.co.dravaria.eap.example.item.ui.ranking.RankingListFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.ranking.RankingListPresenter;
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterFragment;
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.ranking.filter.ItemRankingFilterPresenter;
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchFragment;
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchPresenter;
import jp.co.dravaria.eap.example.item.ui.search.common.ItemSearchCommonFragment;
import jp.co.dravaria.eap.example.item.ui.search.common.ItemSearchCommonFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.search.common.ItemSearchCommonPresenter;
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListFragment;
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.select.list.ItemSelectListPresenter;
import jp.co.dravaria.eap.example.search.ui.category.search.CategorySearchFragment;
import jp.co.dravaria.eap.example.search.ui.category.search.CategorySearchFragment_MembersInjector;
import jp.co.dravaria.eap.example.search.ui.category.search.CategorySearchPresenter;
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonFragment;
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonFragment_MembersInjector;
import jp.co.dravaria.eap.example.search.ui.code.category.SearchCodeCommonPresenter;
import jp.prisatia.core.di.AppDiComponent;

/**
 * The private constructor stops anyone from creating the outer class, so the static builder() is
 * the only way in.
 */
public final class DaggerItemComponent {
    private DaggerItemComponent() {
    }

    /**
     * Returns a new Builder on every call. Separate builders give independent configurations, and
     * after build() they give components that do not share cached API instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the component's four dependencies. The setters may be called in any order, and a
     * later call replaces an earlier value, but all four must be set before build().
     */
    public static final class Builder {
        /**
         * Each of these fields stays null until its setter runs, and build() relies on that null
         * to detect a missing dependency.
         */
        private BrandApiModule brandApiModule;

        private ItemApiModule itemApiModule;

        private SwsAuthApiModule swsAuthApiModule;

        private AppDiComponent appDiComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull rejects a null argument at once with a NullPointerException,
         * so the mistake surfaces at this call rather than in build(). Returning this allows
         * chained calls.
         */
        public Builder brandApiModule(BrandApiModule brandApiModule) {
            this.brandApiModule = Preconditions.checkNotNull(brandApiModule);
            return this;
        }

        /**
         * Same null rejection and chaining as the other setters. This module supplies the factory
         * behind the ItemApi provider.
         */
        public Builder itemApiModule(ItemApiModule itemApiModule) {
            this.itemApiModule = Preconditions.checkNotNull(itemApiModule);
            return this;
        }

        /**
         * Supplies the SwsAuthApi factory. Only the QR presenter's SwsAuthRepository ends up
         * reading it.
         */
        public Builder swsAuthApiModule(SwsAuthApiModule swsAuthApiModule) {
            this.swsAuthApiModule = Preconditions.checkNotNull(swsAuthApiModule);
            return this;
        }

        /**
         * Unlike the other three inputs, this is a component rather than a module. The
         * implementation calls its compositeDisposable() each time it builds a presenter that
         * needs one.
         */
        public Builder appDiComponent(AppDiComponent appDiComponent) {
            this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
            return this;
        }

        /**
         * Checks the four inputs in the order written and throws IllegalStateException naming the
         * first unset class. For example, if only itemApiModule was left out, the BrandApiModule
         * check passes and the ItemApiModule check throws. Each successful call builds a separate
         * ItemComponentImpl with its own cached providers, although the module and AppDiComponent
         * objects passed in are shared between them.
         */
        public ItemComponent build() {
            Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
            Preconditions.checkBuilderRequirement(itemApiModule, ItemApiModule.class);
            Preconditions.checkBuilderRequirement(swsAuthApiModule, SwsAuthApiModule.class);
            Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
            return new ItemComponentImpl(brandApiModule, itemApiModule, swsAuthApiModule, appDiComponent);
        }
    }

    /**
     * Holds the cached API providers and the parent component. It turns each inject call into a
     * presenter built on the spot and handed to the fragment.
     */
    private static final class ItemComponentImpl implements ItemComponent {
        private final ItemComponentImpl itemComponentImpl = this;

        /**
         * BrandApi provider, used as the first argument of every ItemRepository. It and the next
         * two providers are set in initialize() rather than in their declarations, which is why
         * they are not final.
         */
        private Provider<BrandApi> provideApiProvider;

        /**
         * ItemApi provider, used as the second argument of every ItemRepository.
         */
        private Provider<ItemApi> provideApiProvider2;

        /**
         * SwsAuthApi provider. Its first get() happens only when an ItemQRFragment is injected, so
         * a component never used for that screen never creates a SwsAuthApi.
         */
        private Provider<SwsAuthApi> provideApiProvider3;

        /**
         * Kept for the life of the component because compositeDisposable() is called again for
         * every presenter instead of being read once.
         */
        private final AppDiComponent appDiComponent;

        /**
         * The providers must be in place before any inject call, because the factory methods below
         * dereference them without a null check. Both assignments happen here, before the object
         * is handed back from build().
         */
        private ItemComponentImpl(BrandApiModule brandApiModuleParam,
                                  ItemApiModule itemApiModuleParam, SwsAuthApiModule swsAuthApiModuleParam,
                                  AppDiComponent appDiComponentParam) {
            this.appDiComponent = appDiComponentParam;
            initialize(brandApiModuleParam, itemApiModuleParam, swsAuthApiModuleParam, appDiComponentParam);
        }

        /**
         * Builds a new ItemRepository on every call, but both API arguments come from the
         * DoubleCheck providers, so all repositories from this component share one BrandApi and
         * one ItemApi. For example, injecting ItemListFragment and then ItemDetailFragment creates
         * two repositories. The first get() on each provider creates the API, and the second get()
         * returns the cached one.
         */
        private ItemRepository itemRepository() {
            return new ItemRepository(provideApiProvider.get(), provideApiProvider2.get());
        }

        private ImageSelectPresenter imageSelectPresenter() {
            // If the parent returns null from compositeDisposable(), checkNotNullFromComponent
            // throws a NullPointerException here rather than letting the presenter fail later. The
            // same check repeats in the presenter factories below.
            return new ImageSelectPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        /**
         * Each call yields a new presenter, so injecting two ItemListFragment instances gives them
         * separate presenters and separate repositories.
         */
        private ItemListPresenter itemListPresenter() {
            return new ItemListPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemDetailPresenter itemDetailPresenter() {
            return new ItemDetailPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        /**
         * Like the other factories, it builds its own ItemRepository, so no ItemRepository
         * instance is shared between presenters built here; only the API objects underneath are
         * shared.
         */
        private SearchCameraPresenter searchCameraPresenter() {
            return new SearchCameraPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemHistoryPresenter itemHistoryPresenter() {
            return new ItemHistoryPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private RankingListPresenter rankingListPresenter() {
            return new RankingListPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemFilterPresenter itemFilterPresenter() {
            return new ItemFilterPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private SearchCommonPresenter searchCommonPresenter() {
            return new SearchCommonPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemSearchCommonPresenter itemSearchCommonPresenter() {
            return new ItemSearchCommonPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemSearchPresenter itemSearchPresenter() {
            return new ItemSearchPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemListImagePresenter itemListImagePresenter() {
            return new ItemListImagePresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemSelectListPresenter itemSelectListPresenter() {
            return new ItemSelectListPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemRankingFilterPresenter itemRankingFilterPresenter() {
            return new ItemRankingFilterPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private CategorySearchPresenter categorySearchPresenter() {
            return new CategorySearchPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        /**
         * The brand screen also gets an ItemRepository, which already wraps the BrandApi; no
         * separate brand repository is built.
         */
        private BrandSearchPresenter brandSearchPresenter() {
            return new BrandSearchPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        private ItemDetailStockPresenter itemDetailStockPresenter() {
            return new ItemDetailStockPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        /**
         * Created afresh on every call, like ItemRepository, but it wraps the single cached
         * SwsAuthApi.
         */
        private SwsAuthRepository swsAuthRepository() {
            return new SwsAuthRepository(provideApiProvider3.get());
        }

        /**
         * This is the only presenter here that takes two repositories. Building it calls both
         * itemRepository() and swsAuthRepository(), so it reads all three API providers.
         */
        private ItemQRPresenter itemQRPresenter() {
            return new ItemQRPresenter(itemRepository(), swsAuthRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        /**
         * Unlike the other presenters, it receives no CompositeDisposable, so injecting a
         * ScanFragment never calls the parent's compositeDisposable().
         */
        private ScanPresenter scanPresenter() {
            return new ScanPresenter(itemRepository());
        }

        /**
         * Follows the common pattern of a new ItemRepository plus the parent's
         * CompositeDisposable, checked for null.
         */
        private SearchCodeCommonPresenter searchCodeCommonPresenter() {
            return new SearchCodeCommonPresenter(itemRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
        }

        /**
         * Wraps each module's factory in DoubleCheck.provider, which creates the value on the
         * first get() under a lock and returns the same instance afterwards. Without this
         * wrapping, every get() would call the module's provide method again.
         */
        private void initialize(final BrandApiModule brandApiModuleParam,
                                final ItemApiModule itemApiModuleParam, final SwsAuthApiModule swsAuthApiModuleParam,
                                final AppDiComponent appDiComponentParam) {
            this.provideApiProvider = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
            this.provideApiProvider2 = DoubleCheck.provider(ItemApiModule_ProvideApiFactory.create(itemApiModuleParam));
            this.provideApiProvider3 = DoubleCheck.provider(SwsAuthApiModule_ProvideApiFactory.create(swsAuthApiModuleParam));
        }

        /**
         * Each inject override only delegates to the matching private helper. The presenter is
         * built at the moment of injection, so injecting the same fragment twice hands it a
         * second, new presenter.
         */
        @Override
        public void inject(ImageSelectFragment fragment) {
            injectImageSelectFragment(fragment);
        }

        @Override
        public void inject(ItemListFragment fragment) {
            injectItemListFragment(fragment);
        }

        @Override
        public void inject(ItemDetailFragment fragment) {
            injectItemDetailFragment(fragment);
        }

        @Override
        public void inject(SearchCameraFragment fragment) {
            injectSearchCameraFragment(fragment);
        }

        /**
         * The presenter, its repository and any API object not yet cached are created here, on the
         * caller's thread.
         */
        @Override
        public void inject(ItemHistoryFragment fragment) {
            injectItemHistoryFragment(fragment);
        }

        @Override
        public void inject(RankingListFragment fragment) {
            injectRankingListFragment(fragment);
        }

        @Override
        public void inject(ItemFilterFragment fragment) {
            injectItemFilterFragment(fragment);
        }

        @Override
        public void inject(SearchCommonFragment fragment) {
            injectSearchCommonFragment(fragment);
        }

        @Override
        public void inject(ItemSearchCommonFragment fragment) {
            injectItemSearchCommonFragment(fragment);
        }

        @Override
        public void inject(ItemSearchFragment fragment) {
            injectItemSearchFragment(fragment);
        }

        @Override
        public void inject(ItemListImageFragment fragment) {
            injectItemListImageFragment(fragment);
        }

        @Override
        public void inject(ItemSelectListFragment fragment) {
            injectItemSelectListFragment(fragment);
        }

        /**
         * Delegates like the other overrides; the chain of inject override, helper, presenter
         * factory and repository is the same for every screen except QR and Scan.
         */
        @Override
        public void inject(ItemRankingFilterFragment fragment) {
            injectItemRankingFilterFragment(fragment);
        }

        @Override
        public void inject(CategorySearchFragment fragment) {
            injectCategorySearchFragment(fragment);
        }

        @Override
        public void inject(BrandSearchFragment fragment) {
            injectBrandSearchFragment(fragment);
        }

        @Override
        public void inject(ItemDetailStockFragment fragment) {
            injectItemDetailStockFragment(fragment);
        }

        /**
         * Injecting this fragment is what first creates the SwsAuthApi if no earlier QR injection
         * has done so.
         */
        @Override
        public void inject(ItemQRFragment fragment) {
            injectItemQRFragment(fragment);
        }

        /**
         * The one injection path that does not touch AppDiComponent.
         */
        @Override
        public void inject(ScanFragment fragment) {
            injectScanFragment(fragment);
        }

        @Override
        public void inject(SearchCodeCommonFragment fragment) {
            injectSearchCodeCommonFragment(fragment);
        }

        /**
         * Each helper sets the presenter field through the fragment's MembersInjector and returns
         * the same instance. The inject overrides above ignore that return value.
         */
        private ImageSelectFragment injectImageSelectFragment(ImageSelectFragment instance) {
            ImageSelectFragment_MembersInjector.injectPresenter(instance, imageSelectPresenter());
            return instance;
        }

        private ItemListFragment injectItemListFragment(ItemListFragment instance) {
            ItemListFragment_MembersInjector.injectPresenter(instance, itemListPresenter());
            return instance;
        }

        private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
            ItemDetailFragment_MembersInjector.injectPresenter(instance, itemDetailPresenter());
            return instance;
        }

        private SearchCameraFragment injectSearchCameraFragment(SearchCameraFragment instance) {
            SearchCameraFragment_MembersInjector.injectPresenter(instance, searchCameraPresenter());
            return instance;
        }

        private ItemHistoryFragment injectItemHistoryFragment(ItemHistoryFragment instance) {
            ItemHistoryFragment_MembersInjector.injectPresenter(instance, itemHistoryPresenter());
            return instance;
        }

        private RankingListFragment injectRankingListFragment(RankingListFragment instance) {
            RankingListFragment_MembersInjector.injectPresenter(instance, rankingListPresenter());
            return instance;
        }

        private ItemFilterFragment injectItemFilterFragment(ItemFilterFragment instance) {
            ItemFilterFragment_MembersInjector.injectPresenter(instance, itemFilterPresenter());
            return instance;
        }

        private SearchCommonFragment injectSearchCommonFragment(SearchCommonFragment instance) {
            SearchCommonFragment_MembersInjector.injectPresenter(instance, searchCommonPresenter());
            return instance;
        }

        private ItemSearchCommonFragment injectItemSearchCommonFragment(ItemSearchCommonFragment instance) {
            ItemSearchCommonFragment_MembersInjector.injectPresenter(instance, itemSearchCommonPresenter());
            return instance;
        }

        private ItemSearchFragment injectItemSearchFragment(ItemSearchFragment instance) {
            ItemSearchFragment_MembersInjector.injectPresenter(instance, itemSearchPresenter());
            return instance;
        }

        private ItemListImageFragment injectItemListImageFragment(ItemListImageFragment instance) {
            ItemListImageFragment_MembersInjector.injectPresenter(instance, itemListImagePresenter());
            return instance;
        }

        private ItemSelectListFragment injectItemSelectListFragment(ItemSelectListFragment instance) {
            ItemSelectListFragment_MembersInjector.injectPresenter(instance, itemSelectListPresenter());
            return instance;
        }

        /**
         * Same shape as the other helpers; the presenter comes from itemRankingFilterPresenter(),
         * which adds a null check on the parent's CompositeDisposable.
         */
        private ItemRankingFilterFragment injectItemRankingFilterFragment(
                ItemRankingFilterFragment instance) {
            ItemRankingFilterFragment_MembersInjector.injectPresenter(instance, itemRankingFilterPresenter());
            return instance;
        }

        private CategorySearchFragment injectCategorySearchFragment(CategorySearchFragment instance) {
            CategorySearchFragment_MembersInjector.injectPresenter(instance, categorySearchPresenter());
            return instance;
        }

        private BrandSearchFragment injectBrandSearchFragment(BrandSearchFragment instance) {
            BrandSearchFragment_MembersInjector.injectPresenter(instance, brandSearchPresenter());
            return instance;
        }

        private ItemDetailStockFragment injectItemDetailStockFragment(ItemDetailStockFragment instance) {
            ItemDetailStockFragment_MembersInjector.injectPresenter(instance, itemDetailStockPresenter());
            return instance;
        }

        /**
         * Passes a presenter holding both an ItemRepository and a SwsAuthRepository, both built
         * just for this injection.
         */
        private ItemQRFragment injectItemQRFragment(ItemQRFragment instance) {
            ItemQRFragment_MembersInjector.injectPresenter(instance, itemQRPresenter());
            return instance;
        }

        /**
         * The presenter passed here is built only from an ItemRepository, so this path never calls
         * the parent component.
         */
        private ScanFragment injectScanFragment(ScanFragment instance) {
            ScanFragment_MembersInjector.injectPresenter(instance, scanPresenter());
            return instance;
        }

        /**
         * Last of the helpers; like the others, it builds its presenter only when called, so
         * nothing is created ahead of injection.
         */
        private SearchCodeCommonFragment injectSearchCodeCommonFragment(
                SearchCodeCommonFragment instance) {
            SearchCodeCommonFragment_MembersInjector.injectPresenter(instance, searchCodeCommonPresenter());
            return instance;
        }
    }
}
