/*
 * Builds and runs the ContentsComponent graph. A Builder takes a NewsApiModule and an
 * AppDiComponent, both required, and build creates the component. Inside it, the NewsApi is made
 * once per component and reused. Each injection builds a new NewsRepository and a new presenter,
 * passing in the CompositeDisposable from AppDiComponent. Each inject call then sets the
 * fragment's presenter through its MembersInjector.
 */
package jp.co.dravaria.eap.example.contents.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.NewsApi;
import jp.co.dravaria.eap.example.api.di.NewsApiModule;
import jp.co.dravaria.eap.example.api.di.NewsApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.contents.data.NewsRepository;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseFragment;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseFragment_MembersInjector;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBasePresenter;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBasePresenter_Factory;
import jp.co.dravaria.eap.example.contents.ui.movie.list.MovieListFragment;
import jp.co.dravaria.eap.example.contents.ui.movie.list.MovieListFragment_MembersInjector;
import jp.co.dravaria.eap.example.contents.ui.movie.list.MovieListPresenter;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailFragment;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailPresenter;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailPresenter_Factory;
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListFragment;
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListFragment_MembersInjector;
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListPresenter;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerContentsComponent {
  /**
   * Not instantiable; start from builder().
   */
  private DaggerContentsComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both dependencies stay null until their setters run, and build refuses to proceed while
     * either is missing.
     */
    private NewsApiModule newsApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder newsApiModule(NewsApiModule newsApiModule) {
      // A null module fails here at once rather than later at build time.
      this.newsApiModule = Preconditions.checkNotNull(newsApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public ContentsComponent build() {
      // Throws IllegalStateException naming the type when a dependency was never supplied.
      Preconditions.checkBuilderRequirement(newsApiModule, NewsApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      // Each build call makes an independent component with its own cached NewsApi.
      return new ContentsComponentImpl(newsApiModule, appDiComponent);
    }
  }

  private static final class ContentsComponentImpl implements ContentsComponent {
    private final AppDiComponent appDiComponent;

    private final ContentsComponentImpl contentsComponentImpl = this;

    /**
     * Assigned in initialize, which the constructor calls, so it is set before any inject method
     * can run.
     */
    private Provider<NewsApi> provideApiProvider;

    private ContentsComponentImpl(NewsApiModule newsApiModule, AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(newsApiModule, appDiComponentParam);

    }

    /**
     * Unscoped: every call wraps the one shared NewsApi in a new repository.
     */
    private NewsRepository newsRepository() {
      return new NewsRepository(provideApiProvider.get());
    }

    private ContentBasePresenter contentBasePresenter() {
      // The CompositeDisposable comes from the parent component; checkNotNullFromComponent throws
      // if AppDiComponent returns null for it.
      return ContentBasePresenter_Factory.newInstance(newsRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private NewsListPresenter newsListPresenter() {
      // Built by calling the constructor directly rather than through a Factory, with the same two
      // arguments as the other presenters.
      return new NewsListPresenter(newsRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private NewsDetailPresenter newsDetailPresenter() {
      return NewsDetailPresenter_Factory.newInstance(newsRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private MovieListPresenter movieListPresenter() {
      // The movie list presenter is backed by NewsRepository as well.
      return new MovieListPresenter(newsRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private void initialize(final NewsApiModule newsApiModule, final AppDiComponent appDiComponentParam) {
      // DoubleCheck keeps the first NewsApi the module provides, so every repository made by this
      // component shares that instance.
      this.provideApiProvider = DoubleCheck.provider(NewsApiModule_ProvideApiFactory.create(newsApiModule));
    }

    @Override
    public void inject(ContentBaseFragment fragment) {
      // Injecting the same fragment twice replaces its presenter with a freshly built one.
      injectContentBaseFragment(fragment);
    }

    @Override
    public void inject(NewsListFragment fragment) {
      injectNewsListFragment(fragment);
    }

    @Override
    public void inject(NewsDetailFragment fragment) {
      injectNewsDetailFragment(fragment);
    }

    @Override
    public void inject(MovieListFragment fragment) {
      injectMovieListFragment(fragment);
    }

    private ContentBaseFragment injectContentBaseFragment(ContentBaseFragment instance) {
      // The presenter is built on the spot for this fragment and set into its presenter field.
      ContentBaseFragment_MembersInjector.injectMPresenter(instance, contentBasePresenter());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectMPresenter(instance, newsListPresenter());
      return instance;
    }

    private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
      NewsDetailFragment_MembersInjector.injectMPresenter(instance, newsDetailPresenter());
      return instance;
    }

    private MovieListFragment injectMovieListFragment(MovieListFragment instance) {
      MovieListFragment_MembersInjector.injectMPresenter(instance, movieListPresenter());
      return instance;
    }
  }
}
