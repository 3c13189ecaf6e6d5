/*
 * Builds the content presenter from two providers. create wraps the providers, and get resolves
 * both on every call and constructs a fresh presenter through newInstance, which can also be
 * called with ready dependencies.
 */
package jp.co.dravaria.eap.example.contents.ui.base;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.contents.data.NewsRepository;

public final class ContentBasePresenter_Factory implements Factory<ContentBasePresenter> {
  private final Provider<NewsRepository> mNewsRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ContentBasePresenter_Factory(Provider<NewsRepository> mNewsRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mNewsRepositoryProvider = mNewsRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ContentBasePresenter get() {
    // Each get asks both providers again, so whether presenters share dependencies depends on how
    // those providers are scoped.
    return newInstance(mNewsRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static ContentBasePresenter_Factory create(
      Provider<NewsRepository> mNewsRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ContentBasePresenter_Factory(mNewsRepositoryProvider, mCompositeDisposableProvider);
  }

  /**
   * The argument order must match the presenter's constructor: the repository first, the
   * disposable container second.
   */
  public static ContentBasePresenter newInstance(NewsRepository mNewsRepository,
      CompositeDisposable mCompositeDisposable) {
    return new ContentBasePresenter(mNewsRepository, mCompositeDisposable);
  }
}
