/*
 * Builds NewsDetailPresenter instances for Dagger. get() pulls a repository and a
 * CompositeDisposable from its two providers and passes them through newInstance to the
 * presenter's package-private constructor. The static create and newInstance methods build the
 * factory or a presenter directly from their arguments.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.contents.data.NewsRepository;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewsDetailPresenter_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // Each get() asks both providers again, so whether presenters share a repository or a
    // disposable depends on how those providers are scoped.
    return newInstance(newsRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static NewsDetailPresenter_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewsDetailPresenter_Factory(newsRepositoryProvider, compositeDisposableProvider);
  }

  public static NewsDetailPresenter newInstance(NewsRepository newsRepository,
      CompositeDisposable compositeDisposable) {
    // This class must sit in the same package, because the presenter's @Inject constructor is not
    // public.
    return new NewsDetailPresenter(newsRepository, compositeDisposable);
  }
}
