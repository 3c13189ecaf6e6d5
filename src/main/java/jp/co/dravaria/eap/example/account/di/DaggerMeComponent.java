/*
 * Builds MeComponent objects that hand presenters to seven account fragments. A caller gets a
 * Builder, supplies both API modules and the AppDiComponent, and calls build, which fails at once
 * if any of them is missing. The resulting MeComponentImpl wraps each module's API provider in a
 * per-component cache. Each inject call then builds a fresh presenter from new UserRepository and
 * PostRepository objects around those cached APIs, plus the app component's composite disposable,
 * and stores it in the fragment.
 */
package jp.co.dravaria.eap.example.account.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.account.ui.AccountFragment;
import jp.co.dravaria.eap.example.account.ui.AccountFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.AccountPresenter;
import jp.co.dravaria.eap.example.account.ui.confime.PopupConfirmFragment;
import jp.co.dravaria.eap.example.account.ui.confime.PopupConfirmFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.confime.PopupConfirmPresenter;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseFragment;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBasePresenter;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailFragment;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailPresenter;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailPresenter_Factory;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageFragment;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPagePresenter;
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreateFragment;
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreateFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreatePresenter;
import jp.co.dravaria.eap.example.account.ui.mypage.update.MyPageUpdateFragment;
import jp.co.dravaria.eap.example.account.ui.mypage.update.MyPageUpdateFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.mypage.update.MyPageUpdatePresenter;
import jp.co.dravaria.eap.example.api.definitions.PostApi;
import jp.co.dravaria.eap.example.api.definitions.UserApi;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.api.di.PostApiModule;
import jp.co.dravaria.eap.example.api.di.PostApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.post.data.PostRepository;
import jp.prisatia.core.di.AppDiComponent;

@SuppressWarnings("all")
public final class DaggerMeComponent {
  /**
   * Private, so the class is only reached through the static builder method.
   */
  private DaggerMeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs; a setter may be called more than once, the last value wins, and
   * each setter returns the same Builder for chaining.
   */
  public static final class Builder {
    private MeApiModule meApiModule;
    private PostApiModule postApiModule;
    private AppDiComponent appDiComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException from Preconditions, so a null module fails
     * here rather than at build.
     */
    public Builder meApiModule(MeApiModule meApiModule) {
      this.meApiModule = Preconditions.checkNotNull(meApiModule);
      return this;
    }

    public Builder postApiModule(PostApiModule postApiModule) {
      this.postApiModule = Preconditions.checkNotNull(postApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * Checks the inputs in the order meApiModule, postApiModule, appDiComponent and reports only
     * the first one missing; for example, a builder with only appDiComponent set throws an
     * exception that names MeApiModule. Each call creates a separate component with its own API
     * caches.
     */
    public MeComponent build() {
      if (meApiModule == null) {
        throw new IllegalStateException(MeApiModule.class.getCanonicalName() + " must be set");
      }
      if (postApiModule == null) {
        throw new IllegalStateException(PostApiModule.class.getCanonicalName() + " must be set");
      }
      if (appDiComponent == null) {
        throw new IllegalStateException(AppDiComponent.class.getCanonicalName() + " must be set");
      }
      return new MeComponentImpl(meApiModule, postApiModule, appDiComponent);
    }
  }

  /**
   * Its fields are set during construction and never reassigned afterwards, so one instance serves
   * all seven inject methods.
   */
  private static final class MeComponentImpl implements MeComponent {
    /**
     * DoubleCheck memoizes this provider: the first get builds a UserApi from MeApiModule, and
     * later gets on this component return that same instance.
     */
    private Provider<UserApi> provideApiProvider;

    private Provider<PostApi> providePostApiProvider;

    private final AppDiComponent appDiComponent;

    private final MeComponentImpl meComponentImpl = this;

    /**
     * appDiComponent is stored before initialize runs; initialize itself uses only the two
     * modules.
     */
    private MeComponentImpl(
        MeApiModule meApiModuleParam,
        PostApiModule postApiModuleParam,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(meApiModuleParam, postApiModuleParam, appDiComponentParam);
    }

    /**
     * Returns a new repository on every call, but each one wraps the cached UserApi; injecting two
     * AccountFragments yields two UserRepository objects that share one UserApi.
     */
    private UserRepository userRepository() {
      return new UserRepository(provideApiProvider.get());
    }

    private PostRepository postRepository() {
      return new PostRepository(providePostApiProvider.get());
    }

    /**
     * Builds the presenter from fresh repositories and the app component's composite disposable;
     * if compositeDisposable returns null, checkNotNull throws a NullPointerException with the
     * given message instead of passing null on.
     */
    private AccountPresenter accountPresenter() {
      return new AccountPresenter(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unlike the other presenter methods, creates its presenter through
     * BrandCardDetailPresenter_Factory.newInstance rather than a direct constructor call, with the
     * same three arguments.
     */
    private BrandCardDetailPresenter brandCardDetailPresenter() {
      return BrandCardDetailPresenter_Factory.newInstance(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private MyPagePresenter myPagePresenter() {
      return new MyPagePresenter(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private MyPageCreatePresenter myPageCreatePresenter() {
      return new MyPageCreatePresenter(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private MyPageUpdatePresenter myPageUpdatePresenter() {
      return new MyPageUpdatePresenter(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private CouponBasePresenter couponBasePresenter() {
      return new CouponBasePresenter(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private PopupConfirmPresenter popupConfirmPresenter() {
      return new PopupConfirmPresenter(
          userRepository(),
          postRepository(),
          Preconditions.checkNotNull(
              appDiComponent.compositeDisposable(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps each module's factory in DoubleCheck, so the API objects are created lazily on first
     * use and then reused; DoubleCheck also guards that first creation, so concurrent callers get
     * a single instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final MeApiModule meApiModuleParam,
        PostApiModule postApiModule,
        final AppDiComponent appDiComponentParam) {
      // Both providers must be set here before any inject call, since every presenter method reads
      // them through the repository methods.
      this.provideApiProvider = DoubleCheck.provider(MeApiModule_ProvideApiFactory.create(meApiModuleParam));
      this.providePostApiProvider = DoubleCheck.provider(PostApiModule_ProvideApiFactory.create(postApiModule));
    }

    /**
     * Each inject delegates to a matching private helper, and the fragment that the helper returns
     * is ignored here.
     */
    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(BrandCardDetailFragment fragment) {
      injectBrandCardDetailFragment(fragment);
    }

    @Override
    public void inject(MyPageFragment fragment) {
      injectMyPageFragment(fragment);
    }

    @Override
    public void inject(MyPageCreateFragment fragment) {
      injectMyPageCreateFragment(fragment);
    }

    @Override
    public void inject(MyPageUpdateFragment fragment) {
      injectMyPageUpdateFragment(fragment);
    }

    @Override
    public void inject(CouponBaseFragment fragment) {
      injectCouponBaseFragment(fragment);
    }

    @Override
    public void inject(PopupConfirmFragment fragment) {
      injectPopupConfirmFragment(fragment);
    }

    /**
     * Assigns a newly built presenter to the fragment's field, so injecting the same fragment
     * twice replaces its presenter with a second, separate instance.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
      return instance;
    }

    private BrandCardDetailFragment injectBrandCardDetailFragment(BrandCardDetailFragment instance) {
      // The BrandCardDetail and PopupConfirm injectors use injectMPresenter, where the other five
      // use injectPresenter.
      BrandCardDetailFragment_MembersInjector.injectMPresenter(instance, brandCardDetailPresenter());
      return instance;
    }

    private MyPageFragment injectMyPageFragment(MyPageFragment instance) {
      MyPageFragment_MembersInjector.injectPresenter(instance, myPagePresenter());
      return instance;
    }

    private MyPageCreateFragment injectMyPageCreateFragment(MyPageCreateFragment instance) {
      MyPageCreateFragment_MembersInjector.injectPresenter(instance, myPageCreatePresenter());
      return instance;
    }

    private MyPageUpdateFragment injectMyPageUpdateFragment(MyPageUpdateFragment instance) {
      MyPageUpdateFragment_MembersInjector.injectPresenter(instance, myPageUpdatePresenter());
      return instance;
    }

    private CouponBaseFragment injectCouponBaseFragment(CouponBaseFragment instance) {
      CouponBaseFragment_MembersInjector.injectPresenter(instance, couponBasePresenter());
      return instance;
    }

    private PopupConfirmFragment injectPopupConfirmFragment(PopupConfirmFragment instance) {
      PopupConfirmFragment_MembersInjector.injectMPresenter(instance, popupConfirmPresenter());
      return instance;
    }
  }
}
