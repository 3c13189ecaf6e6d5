/*
 * Builds the object graph that gives each of twenty fragment types a newly constructed presenter.
 * A caller gets a Builder, supplies a PostApiModule and an AppDiComponent, and calls build to get
 * a PostComponent. Each inject overload on that component passes the fragment to a private
 * injector. The injector asks a presenter factory method for a new presenter and hands it to the
 * fragment's members injector. Every presenter factory wraps the one memoized PostApi in a new
 * PostRepository and pairs it with appDiComponent.compositeDisposable(). The only state shared
 * across injections is that memoized PostApi provider, which initialize sets up once during
 * construction.
 */
package jp.co.dravaria.eap.example.post.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.account.ui.follow.FollowListFragment;
import jp.co.dravaria.eap.example.account.ui.follow.FollowListFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.follow.FollowListPresenter;
import jp.co.dravaria.eap.example.account.ui.ranking.PostUserRankingFragment;
import jp.co.dravaria.eap.example.account.ui.ranking.PostUserRankingFragment_MembersInjector;
import jp.co.dravaria.eap.example.account.ui.ranking.PostUserRankingPresenter;
import jp.co.dravaria.eap.example.api.definitions.PostApi;
import jp.co.dravaria.eap.example.api.di.PostApiModule;
import jp.co.dravaria.eap.example.api.di.PostApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.favorite.snap.FavoriteSnapListFragment;
import jp.co.dravaria.eap.example.favorite.snap.FavoriteSnapListFragment_MembersInjector;
import jp.co.dravaria.eap.example.favorite.snap.FavoriteSnapListPresenter;
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserFragment;
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserFragment_MembersInjector;
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserPresenter;
import jp.co.dravaria.eap.example.post.data.PostRepository;
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment;
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.code.CodeListPresenter;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailFragment;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailPresenter;
import jp.co.dravaria.eap.example.post.ui.good.PostCodeGoodFragment;
import jp.co.dravaria.eap.example.post.ui.good.PostCodeGoodFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.good.PostCodeGoodPresenter;
import jp.co.dravaria.eap.example.post.ui.input.PostInputFragment;
import jp.co.dravaria.eap.example.post.ui.input.PostInputFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.input.PostInputPresenter;
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListFragment;
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListPresenter;
import jp.co.dravaria.eap.example.post.ui.input.template.PostTemplateFragment;
import jp.co.dravaria.eap.example.post.ui.input.template.PostTemplateFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.input.template.PostTemplatePresenter;
import jp.co.dravaria.eap.example.post.ui.input.weather.WeatherTagListFragment;
import jp.co.dravaria.eap.example.post.ui.input.weather.WeatherTagListFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.input.weather.WeatherTagListPresenter;
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridFragment;
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridPresenter;
import jp.co.dravaria.eap.example.post.ui.list.main.day.PostDayListFragment;
import jp.co.dravaria.eap.example.post.ui.list.main.day.PostDayListFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.list.main.day.PostDayListPresenter;
import jp.co.dravaria.eap.example.post.ui.list.main.list.PostMainListFragment;
import jp.co.dravaria.eap.example.post.ui.list.main.list.PostMainListFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.list.main.list.PostMainListPresenter;
import jp.co.dravaria.eap.example.post.ui.list.main.snap.SnapFragment;
import jp.co.dravaria.eap.example.post.ui.list.main.snap.SnapFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.list.main.snap.SnapPresenter;
import jp.co.dravaria.eap.example.post.ui.search.SearchPostSuggestFragment;
import jp.co.dravaria.eap.example.post.ui.search.SearchPostSuggestFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.search.SearchPostSuggestPresenter;
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonFragment;
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonPresenter;
import jp.co.dravaria.eap.example.post.ui.staff.StaffFragment;
import jp.co.dravaria.eap.example.post.ui.staff.StaffFragment_MembersInjector;
import jp.co.dravaria.eap.example.post.ui.staff.StaffPresenter;
import jp.co.dravaria.eap.example.search.ui.code.SearchCodeFragment;
import jp.co.dravaria.eap.example.search.ui.code.SearchCodeFragment_MembersInjector;
import jp.co.dravaria.eap.example.search.ui.code.SearchCodePresenter;
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffFragment;
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffFragment_MembersInjector;
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffPresenter;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerPostComponent {

  /**
   * Private so the class cannot be instantiated; builder() is the only way in.
   */
  private DaggerPostComponent() {}

  /**
   * Returns a new Builder on every call with both dependencies unset, so each component built from
   * it gets its own memoized PostApi provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Held until build; null means the caller has not supplied it yet.
     */
    private PostApiModule postApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {}

    /**
     * checkNotNull rejects null at once, so a null module fails at this call rather than later at
     * build. Calling the setter again replaces the earlier module.
     */
    public Builder postApiModule(PostApiModule postApiModule) {
      this.postApiModule = Preconditions.checkNotNull(postApiModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The parent component is kept by reference and queried
     * later, not read here.
     */
    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    /**
     * Both dependencies are mandatory. If either setter was never called, checkBuilderRequirement
     * fails with the missing class before any component exists. The builder keeps its references,
     * so a second build call returns a second, independent component with a separate DoubleCheck
     * provider.
     */
    public PostComponent build() {
      Preconditions.checkBuilderRequirement(postApiModule, PostApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      return new PostComponentImpl(postApiModule, appDiComponent);
    }
  }

  private static final class PostComponentImpl implements PostComponent {
    private final PostComponentImpl postComponentImpl = this;

    /**
     * Kept for the component's whole life because every presenter factory calls
     * compositeDisposable() on it again at each injection instead of caching the result.
     */
    private final AppDiComponent appDiComponent;

    /**
     * Not final because it is assigned inside initialize rather than directly in the constructor
     * body. It is non-null once the constructor returns. A factory method reached before
     * initialize ran would throw NullPointerException.
     */
    private Provider<PostApi> provideApiProvider;

    private PostComponentImpl(
        PostApiModule postApiModuleParam,
        AppDiComponent appDiComponent) {
      // Stored before initialize runs, so the field is already set when the provider is built.
      this.appDiComponent = appDiComponent;
      initialize(postApiModuleParam, appDiComponent);

    }

    /**
     * Not scoped: each call constructs a new PostRepository, so no two presenters share a
     * repository. All of them still wrap the same PostApi because provideApiProvider memoizes it.
     * For example, injecting a PostDetailFragment and then a SnapFragment creates two
     * repositories. The module's API factory runs only once, on the first get.
     */
    private PostRepository postRepository() {
      return new PostRepository(provideApiProvider.get());
    }

    /**
     * Every presenter factory below follows this pattern: a new repository plus the parent
     * component's compositeDisposable(). checkNotNullFromComponent turns a null return from the
     * AppDiComponent into a NullPointerException here instead of inside the presenter. Each call
     * yields a distinct presenter, so presenters are never reused between fragments.
     */
    private PostInputPresenter postInputPresenter() {
      return new PostInputPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostTemplatePresenter postTemplatePresenter() {
      return new PostTemplatePresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private SearchPostSuggestPresenter searchPostSuggestPresenter() {
      return new SearchPostSuggestPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * Differs from the factory above only in the presenter type; both search-suggestion presenters
     * receive the same kind of dependencies.
     */
    private SearchPostSuggestCommonPresenter searchPostSuggestCommonPresenter() {
      return new SearchPostSuggestCommonPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private TagListPresenter tagListPresenter() {
      return new TagListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private WeatherTagListPresenter weatherTagListPresenter() {
      return new WeatherTagListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private SnapPresenter snapPresenter() {
      return new SnapPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostDayListPresenter postDayListPresenter() {
      return new PostDayListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostMainListPresenter postMainListPresenter() {
      return new PostMainListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * This presenter comes from the account package, yet it is built from the same post repository
     * and disposable source as the post presenters.
     */
    private FollowListPresenter followListPresenter() {
      return new FollowListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostCodeGoodPresenter postCodeGoodPresenter() {
      return new PostCodeGoodPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostUserRankingPresenter postUserRankingPresenter() {
      return new PostUserRankingPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostDetailPresenter postDetailPresenter() {
      return new PostDetailPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private PostListGridPresenter postListGridPresenter() {
      return new PostListGridPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * The favorite-screen presenters also depend on PostRepository and nothing else from this
     * component.
     */
    private FavoriteSnapListPresenter favoriteSnapListPresenter() {
      return new FavoriteSnapListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private FavoriteUserPresenter favoriteUserPresenter() {
      return new FavoriteUserPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private CodeListPresenter codeListPresenter() {
      return new CodeListPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private StaffPresenter staffPresenter() {
      return new StaffPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * The search-package presenters are wired the same way, so a change to the PostRepository
     * constructor affects all twenty factories at once.
     */
    private SearchCodePresenter searchCodePresenter() {
      return new SearchCodePresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private SearchStaffPresenter searchStaffPresenter() {
      return new SearchStaffPresenter(
          postRepository(), 
          Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    /**
     * DoubleCheck wraps the module's factory. The first get call invokes PostApiModule's provider
     * method, and later calls return that same result. Locking makes concurrent first calls still
     * produce a single instance. Without this wrapper, each postRepository() call would invoke the
     * module again and build a separate PostApi.
     */
    private void initialize(PostApiModule postApiModuleParam, AppDiComponent appDiComponent) {
      this.provideApiProvider = DoubleCheck.provider(PostApiModule_ProvideApiFactory.create(postApiModuleParam));

    }

    @Override
    public void inject(PostInputFragment postInputFragment) {
      injectPostInputFragment(postInputFragment);
    }

    @Override
    public void inject(PostTemplateFragment postTemplateFragment) {
      injectPostTemplateFragment(postTemplateFragment);
    }

    @Override
    public void inject(SearchPostSuggestFragment searchPostSuggestFragment) {
      injectSearchPostSuggestFragment(searchPostSuggestFragment);
    }

    @Override
    public void inject(SearchPostSuggestCommonFragment searchPostSuggestCommonFragment) {
      injectSearchPostSuggestCommonFragment(searchPostSuggestCommonFragment);
    }

    @Override
    public void inject(TagListFragment tagListFragment) {
      injectTagListFragment(tagListFragment);
    }

    @Override
    public void inject(WeatherTagListFragment weatherTagListFragment) {
      injectWeatherTagListFragment(weatherTagListFragment);
    }

    @Override
    public void inject(SnapFragment snapFragment) {
      injectSnapFragment(snapFragment);
    }

    /**
     * Injection only sets the presenter. It does not check whether the fragment already has one,
     * so the caller decides when in the fragment's lifecycle to call it.
     */
    @Override
    public void inject(PostDayListFragment postDayListFragment) {
      injectPostDayListFragment(postDayListFragment);
    }

    @Override
    public void inject(PostMainListFragment postMainListFragment) {
      injectPostMainListFragment(postMainListFragment);
    }

    @Override
    public void inject(FollowListFragment followListFragment) {
      injectFollowListFragment(followListFragment);
    }

    @Override
    public void inject(PostCodeGoodFragment postCodeGoodFragment) {
      injectPostCodeGoodFragment(postCodeGoodFragment);
    }

    @Override
    public void inject(PostUserRankingFragment postUserRankingFragment) {
      injectPostUserRankingFragment(postUserRankingFragment);
    }

    @Override
    public void inject(PostDetailFragment postDetailFragment) {
      injectPostDetailFragment(postDetailFragment);
    }

    @Override
    public void inject(PostListGridFragment postListGridFragment) {
      injectPostListGridFragment(postListGridFragment);
    }

    @Override
    public void inject(FavoriteSnapListFragment favoriteSnapListFragment) {
      injectFavoriteSnapListFragment(favoriteSnapListFragment);
    }

    @Override
    public void inject(FavoriteUserFragment favoriteUserFragment) {
      injectFavoriteUserFragment(favoriteUserFragment);
    }

    @Override
    public void inject(CodeListFragment codeListFragment) {
      injectCodeListFragment(codeListFragment);
    }

    @Override
    public void inject(StaffFragment staffFragment) {
      injectStaffFragment(staffFragment);
    }

    @Override
    public void inject(SearchCodeFragment searchCodeFragment) {
      injectSearchCodeFragment(searchCodeFragment);
    }

    @Override
    public void inject(SearchStaffFragment searchStaffFragment) {
      injectSearchStaffFragment(searchStaffFragment);
    }

    /**
     * Sets the presenter on the fragment and returns the same instance; the inject overloads
     * ignore that return value. Calling inject twice on one fragment replaces its presenter with a
     * new one built on a new repository.
     */
    private PostInputFragment injectPostInputFragment(PostInputFragment instance) {
      PostInputFragment_MembersInjector.injectPresenter(instance, postInputPresenter());
      return instance;
    }

    private PostTemplateFragment injectPostTemplateFragment(PostTemplateFragment instance) {
      // The only injector that calls injectMPresenter instead of injectPresenter, matching the
      // member that PostTemplateFragment_MembersInjector exposes.
      PostTemplateFragment_MembersInjector.injectMPresenter(instance, postTemplatePresenter());
      return instance;
    }

    private SearchPostSuggestFragment injectSearchPostSuggestFragment(SearchPostSuggestFragment instance) {
      SearchPostSuggestFragment_MembersInjector.injectPresenter(instance, searchPostSuggestPresenter());
      return instance;
    }

    private SearchPostSuggestCommonFragment injectSearchPostSuggestCommonFragment(SearchPostSuggestCommonFragment instance) {
      SearchPostSuggestCommonFragment_MembersInjector.injectPresenter(instance, searchPostSuggestCommonPresenter());
      return instance;
    }

    private TagListFragment injectTagListFragment(TagListFragment instance) {
      TagListFragment_MembersInjector.injectPresenter(instance, tagListPresenter());
      return instance;
    }

    private WeatherTagListFragment injectWeatherTagListFragment(WeatherTagListFragment instance) {
      WeatherTagListFragment_MembersInjector.injectPresenter(instance, weatherTagListPresenter());
      return instance;
    }

    private SnapFragment injectSnapFragment(SnapFragment instance) {
      SnapFragment_MembersInjector.injectPresenter(instance, snapPresenter());
      return instance;
    }

    private PostDayListFragment injectPostDayListFragment(PostDayListFragment instance) {
      PostDayListFragment_MembersInjector.injectPresenter(instance, postDayListPresenter());
      return instance;
    }

    private PostMainListFragment injectPostMainListFragment(PostMainListFragment instance) {
      PostMainListFragment_MembersInjector.injectPresenter(instance, postMainListPresenter());
      return instance;
    }

    /**
     * Fragments outside the post package, such as this one and the favorite and search fragments
     * below, go through this same component. They receive a presenter built the same way as the
     * post fragments' presenters.
     */
    private FollowListFragment injectFollowListFragment(FollowListFragment instance) {
      FollowListFragment_MembersInjector.injectPresenter(instance, followListPresenter());
      return instance;
    }

    private PostCodeGoodFragment injectPostCodeGoodFragment(PostCodeGoodFragment instance) {
      PostCodeGoodFragment_MembersInjector.injectPresenter(instance, postCodeGoodPresenter());
      return instance;
    }

    private PostUserRankingFragment injectPostUserRankingFragment(PostUserRankingFragment instance) {
      PostUserRankingFragment_MembersInjector.injectPresenter(instance, postUserRankingPresenter());
      return instance;
    }

    private PostDetailFragment injectPostDetailFragment(PostDetailFragment instance) {
      PostDetailFragment_MembersInjector.injectPresenter(instance, postDetailPresenter());
      return instance;
    }

    private PostListGridFragment injectPostListGridFragment(PostListGridFragment instance) {
      PostListGridFragment_MembersInjector.injectPresenter(instance, postListGridPresenter());
      return instance;
    }

    private FavoriteSnapListFragment injectFavoriteSnapListFragment(FavoriteSnapListFragment instance) {
      FavoriteSnapListFragment_MembersInjector.injectPresenter(instance, favoriteSnapListPresenter());
      return instance;
    }

    private FavoriteUserFragment injectFavoriteUserFragment(FavoriteUserFragment instance) {
      FavoriteUserFragment_MembersInjector.injectPresenter(instance, favoriteUserPresenter());
      return instance;
    }

    private CodeListFragment injectCodeListFragment(CodeListFragment instance) {
      CodeListFragment_MembersInjector.injectPresenter(instance, codeListPresenter());
      return instance;
    }

    private StaffFragment injectStaffFragment(StaffFragment instance) {
      StaffFragment_MembersInjector.injectPresenter(instance, staffPresenter());
      return instance;
    }

    private SearchCodeFragment injectSearchCodeFragment(SearchCodeFragment instance) {
      SearchCodeFragment_MembersInjector.injectPresenter(instance, searchCodePresenter());
      return instance;
    }

    /**
     * Last of the twenty injectors. Adding a fragment type takes three pieces in the same shape:
     * an inject overload declared in PostComponent and overridden here, a presenter factory, and a
     * private injector.
     */
    private SearchStaffFragment injectSearchStaffFragment(SearchStaffFragment instance) {
      SearchStaffFragment_MembersInjector.injectPresenter(instance, searchStaffPresenter());
      return instance;
    }
  }
}
