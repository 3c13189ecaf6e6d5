/*
 * Builds SearchPostSuggestCommonPresenter objects for Dagger. The factory keeps providers for a
 * PostRepository and a CompositeDisposable. get resolves both and hands them to the static
 * newInstance, which calls the presenter's constructor. create and the public constructor build
 * the same factory.
 */
package jp.co.dravaria.eap.example.post.ui.search.common;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class SearchPostSuggestCommonPresenter_Factory implements Factory<SearchPostSuggestCommonPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchPostSuggestCommonPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchPostSuggestCommonPresenter get() {
    // Both providers are queried on each get, the repository first. Whether presenters share a
    // disposable container depends only on what that provider returns.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchPostSuggestCommonPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchPostSuggestCommonPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter without any factory, for code that already holds both dependencies.
   */
  public static SearchPostSuggestCommonPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new SearchPostSuggestCommonPresenter(postRepository, compositeDisposable);
  }
}
