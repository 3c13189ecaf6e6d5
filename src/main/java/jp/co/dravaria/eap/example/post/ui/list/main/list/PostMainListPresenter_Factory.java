/*
 * Constructs PostMainListPresenter instances by combining a PostRepository with a
 * CompositeDisposable; the instance method get reads both from stored providers, and the static
 * newInstance does the construction for both paths.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostMainListPresenter_Factory implements Factory<PostMainListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostMainListPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostMainListPresenter get() {
    // No presenter is kept, so every request yields a new one built from the current provider
    // results.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PostMainListPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Equivalent to calling the public constructor; the providers are stored and not queried until
    // get runs.
    return new PostMainListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static PostMainListPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new PostMainListPresenter(postRepository, compositeDisposable);
  }
}
