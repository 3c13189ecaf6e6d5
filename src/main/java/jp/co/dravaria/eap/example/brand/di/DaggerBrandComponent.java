/*
 * Builds and runs the brand object graph: a static builder collects a BrandApiModule and an
 * AppDiComponent, checks that both were given, and returns a private implementation of
 * BrandComponent. At construction that implementation wraps the module's API factory in a
 * memoizing provider, so one BrandApi is shared by every injection from that component. Each
 * inject call then builds a fresh BrandRepository and a fresh presenter, pairing the repository
 * with the CompositeDisposable from the app component. It stores that presenter into the target
 * through the target's members injector.
 */
package jp.co.dravaria.eap.example.brand.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.brand.data.BrandRepository;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailFragment;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailPresenter;
import jp.co.dravaria.eap.example.brand.ui.list.BrandListFragment;
import jp.co.dravaria.eap.example.brand.ui.list.BrandListFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.list.BrandListPresenter;
import jp.co.dravaria.eap.example.brand.ui.list.BrandListPresenter_Factory;
import jp.co.dravaria.eap.example.brand.ui.my.MyBrandFragment;
import jp.co.dravaria.eap.example.brand.ui.my.MyBrandFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.my.MyBrandPresenter;
import jp.co.dravaria.eap.example.brand.ui.select.MyBrandSelectFragment;
import jp.co.dravaria.eap.example.brand.ui.select.MyBrandSelectFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.select.MyBrandSelectPresenter;
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingFragment;
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingPresenter;
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuFragment;
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettinggMenuPresenter;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailFragment;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailPresenter;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.list.WallPaperListFragment;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.list.WallPaperListFragment_MembersInjector;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.list.WallPaperListPresenter;
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandFragment;
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandFragment_MembersInjector;
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandPresenter;
import jp.co.dravaria.eap.example.item.ui.filter.image.ItemImageFilterFragment;
import jp.co.dravaria.eap.example.item.ui.filter.image.ItemImageFilterFragment_MembersInjector;
import jp.co.dravaria.eap.example.item.ui.filter.image.ItemImageFilterPresenter;
import jp.prisatia.core.di.AppDiComponent;

/**
 * Holds no state, and the private constructor leaves builder() as the only way in.
 */
public final class DaggerBrandComponent {
  private DaggerBrandComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so separately built components share neither
   * modules nor their API instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(); a setter may be called again, and the last
   * non-null value wins.
   */
  public static final class Builder {
    private BrandApiModule brandApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module is reported here
     * rather than at the first injection.
     */
    public Builder brandApiModule(BrandApiModule brandApiModule) {
      this.brandApiModule = Preconditions.checkNotNull(brandApiModule);
      return this;
    }

    /**
     * The app component supplies the CompositeDisposable given to every presenter; null is
     * rejected here, as with the module.
     */
    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the type if either setter was skipped; otherwise each
     * call creates a separate component with its own API instance.
     */
    public BrandComponent build() {
      Preconditions.checkBuilderRequirement(brandApiModule, BrandApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new BrandComponentImpl(brandApiModule, appDiComponent);
    }
  }

  /**
   * Presenters and repositories are built on demand; the API provider is the only lazily filled
   * dependency kept between injections.
   */
  private static final class BrandComponentImpl implements BrandComponent {
    /**
     * Kept so each presenter factory can read compositeDisposable() at injection time, not when
     * the component is built.
     */
    private final AppDiComponent appDiComponent;

    private final BrandComponentImpl brandComponentImpl = this;

    /**
     * Assigned once in initialize(); every path to brandRepository() reads it, so it must be set
     * before any inject call.
     */
    private Provider<BrandApi> provideApiProvider;

    private BrandComponentImpl(BrandApiModule brandApiModuleParam,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      // Runs last in the constructor, so provideApiProvider is ready before the component is
      // handed to callers.
      initialize(brandApiModuleParam, appDiComponentParam);

    }

    /**
     * Unscoped: each call makes a new repository, but all of them wrap the same BrandApi, because
     * get() on the memoizing provider creates it on the first call and returns that instance
     * afterwards.
     */
    private BrandRepository brandRepository() {
      return new BrandRepository(provideApiProvider.get());
    }

    private BrandListPresenter brandListPresenter() {
      // Goes through the presenter's factory instead of its constructor, with the same result: a
      // new repository paired with the app disposable. checkNotNullFromComponent throws a
      // NullPointerException if the app component returns null.
      return BrandListPresenter_Factory.newInstance(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private BrandDetailPresenter brandDetailPresenter() {
      // Same pairing as the list presenter: a fresh repository plus the CompositeDisposable from
      // the app component.
      return new BrandDetailPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private BrandSettingPresenter brandSettingPresenter() {
      return new BrandSettingPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private BrandSettinggMenuPresenter brandSettinggMenuPresenter() {
      return new BrandSettinggMenuPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private MyBrandSelectPresenter myBrandSelectPresenter() {
      return new MyBrandSelectPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private MyBrandPresenter myBrandPresenter() {
      return new MyBrandPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private WallPaperListPresenter wallPaperListPresenter() {
      return new WallPaperListPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private WallPaperDetailPresenter wallPaperDetailPresenter() {
      return new WallPaperDetailPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * This presenter also takes a brand repository, so it works over the same shared BrandApi as
     * the brand screens.
     */
    private ItemImageFilterPresenter itemImageFilterPresenter() {
      return new ItemImageFilterPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private FavoriteBrandPresenter favoriteBrandPresenter() {
      return new FavoriteBrandPresenter(brandRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private void initialize(final BrandApiModule brandApiModuleParam,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck makes the provider thread-safe and memoizing: the module's factory runs at
      // most once for this component, on the first get(), not here.
      this.provideApiProvider = DoubleCheck.provider(BrandApiModule_ProvideApiFactory.create(brandApiModuleParam));
    }

    /**
     * Each inject call builds a new presenter, so injecting the same fragment twice replaces its
     * presenter with a different object that still shares the same API.
     */
    @Override
    public void inject(BrandListFragment fragment) {
      injectBrandListFragment(fragment);
    }

    @Override
    public void inject(BrandDetailFragment fragment) {
      injectBrandDetailFragment(fragment);
    }

    /**
     * The activity receives no members from this component; of the detail screen's types, only the
     * fragment gets a BrandDetailPresenter.
     */
    @Override
    public void inject(BrandDetailActivity fragment) {
      // do nothing.
    }

    @Override
    public void inject(BrandSettingFragment fragment) {
      injectBrandSettingFragment(fragment);
    }

    @Override
    public void inject(BrandSettingMenuFragment fragment) {
      injectBrandSettingMenuFragment(fragment);
    }

    @Override
    public void inject(MyBrandSelectFragment fragment) {
      injectMyBrandSelectFragment(fragment);
    }

    @Override
    public void inject(MyBrandFragment fragment) {
      injectMyBrandFragment(fragment);
    }

    @Override
    public void inject(WallPaperListFragment fragment) {
      injectWallPaperListFragment(fragment);
    }

    @Override
    public void inject(WallPaperDetailFragment fragment) {
      injectWallPaperDetailFragment(fragment);
    }

    @Override
    public void inject(ItemImageFilterFragment fragment) {
      injectItemImageFilterFragment(fragment);
    }

    @Override
    public void inject(FavoriteBrandFragment fragment) {
      injectFavoriteBrandFragment(fragment);
    }

    private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
      // The presenter is created during injection, so an error from the API module or a null
      // disposable surfaces inside this call.
      BrandListFragment_MembersInjector.injectMPresenter(instance, brandListPresenter());
      return instance;
    }

    private BrandDetailFragment injectBrandDetailFragment(BrandDetailFragment instance) {
      BrandDetailFragment_MembersInjector.injectMPresenter(instance, brandDetailPresenter());
      return instance;
    }

    private BrandSettingFragment injectBrandSettingFragment(BrandSettingFragment instance) {
      BrandSettingFragment_MembersInjector.injectMPresenter(instance, brandSettingPresenter());
      return instance;
    }

    private BrandSettingMenuFragment injectBrandSettingMenuFragment(
        BrandSettingMenuFragment instance) {
      BrandSettingMenuFragment_MembersInjector.injectMPresenter(instance, brandSettinggMenuPresenter());
      return instance;
    }

    private MyBrandSelectFragment injectMyBrandSelectFragment(MyBrandSelectFragment instance) {
      // This target and two others use injectPresenter rather than injectMPresenter, because the
      // injector method's name follows the target's field name.
      MyBrandSelectFragment_MembersInjector.injectPresenter(instance, myBrandSelectPresenter());
      return instance;
    }

    private MyBrandFragment injectMyBrandFragment(MyBrandFragment instance) {
      MyBrandFragment_MembersInjector.injectMPresenter(instance, myBrandPresenter());
      return instance;
    }

    private WallPaperListFragment injectWallPaperListFragment(WallPaperListFragment instance) {
      WallPaperListFragment_MembersInjector.injectMPresenter(instance, wallPaperListPresenter());
      return instance;
    }

    private WallPaperDetailFragment injectWallPaperDetailFragment(
        WallPaperDetailFragment instance) {
      // The wallpaper detail presenter also gets a brand repository over the shared BrandApi.
      WallPaperDetailFragment_MembersInjector.injectMPresenter(instance, wallPaperDetailPresenter());
      return instance;
    }

    private ItemImageFilterFragment injectItemImageFilterFragment(ItemImageFilterFragment instance) {
      ItemImageFilterFragment_MembersInjector.injectPresenter(instance, itemImageFilterPresenter());
      return instance;
    }

    private FavoriteBrandFragment injectFavoriteBrandFragment(FavoriteBrandFragment instance) {
      // As with the other helpers, the new presenter is assigned into the fragment before the same
      // instance is returned.
      FavoriteBrandFragment_MembersInjector.injectPresenter(instance, favoriteBrandPresenter());
      return instance;
    }
  }
}
