/*
 * Makes SearchCodePresenter objects for Dagger from a PostRepository provider and a
 * CompositeDisposable provider. get resolves both and forwards them to newInstance, which calls
 * the constructor. create wraps the public constructor.
 */
package jp.co.dravaria.eap.example.search.ui.code;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class SearchCodePresenter_Factory implements Factory<SearchCodePresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchCodePresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchCodePresenter get() {
    // The repository is resolved before the disposable container on each get. Whether presenters
    // share either depends on the providers.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchCodePresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchCodePresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static SearchCodePresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    // Callable directly with both dependencies, bypassing the stored providers.
    return new SearchCodePresenter(postRepository, compositeDisposable);
  }
}
