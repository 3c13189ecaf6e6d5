/*
 * Produces SearchPostSuggestPresenter objects needing a PostRepository and a CompositeDisposable;
 * get pulls both from the providers supplied at construction, and the static newInstance performs
 * the actual constructor call for both get and outside callers.
 */
package jp.co.dravaria.eap.example.post.ui.search;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class SearchPostSuggestPresenter_Factory implements Factory<SearchPostSuggestPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchPostSuggestPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchPostSuggestPresenter get() {
    // Nothing is cached here, so each call asks both providers afresh and returns a distinct
    // presenter.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchPostSuggestPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Stores the providers without calling them; dependencies are only resolved later in get.
    return new SearchPostSuggestPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static SearchPostSuggestPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new SearchPostSuggestPresenter(postRepository, compositeDisposable);
  }
}
