/*
 * Creates NewsListPresenter instances for Dagger: each get() pulls a repository and a
 * CompositeDisposable from two providers and passes them to the constructor through newInstance.
 * create builds the factory from those providers.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.contents.data.NewsRepository;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsRepository> mNewsRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public NewsListPresenter_Factory(Provider<NewsRepository> mNewsRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mNewsRepositoryProvider = mNewsRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Provider scoping decides whether each presenter gets its own CompositeDisposable or shares
    // one.
    return newInstance(mNewsRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static NewsListPresenter_Factory create(Provider<NewsRepository> mNewsRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new NewsListPresenter_Factory(mNewsRepositoryProvider, mCompositeDisposableProvider);
  }

  public static NewsListPresenter newInstance(NewsRepository mNewsRepository,
      CompositeDisposable mCompositeDisposable) {
    // The arguments are passed in constructor order: the repository first, then the disposable.
    return new NewsListPresenter(mNewsRepository, mCompositeDisposable);
  }
}
