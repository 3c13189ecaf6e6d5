/*
 * Creates PostListGridPresenter instances from a PostRepository and a CompositeDisposable; get
 * resolves both through the providers held since construction, while newInstance accepts them
 * ready-made.
 */
package jp.co.dravaria.eap.example.post.ui.list.grid;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostListGridPresenter_Factory implements Factory<PostListGridPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public PostListGridPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public PostListGridPresenter get() {
    // Resolves both providers anew on each call and never caches, so two calls yield two distinct
    // presenters, each with whatever repository and disposable the providers return.
    return newInstance(postRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static PostListGridPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new PostListGridPresenter_Factory(postRepositoryProvider, mCompositeDisposableProvider);
  }

  public static PostListGridPresenter newInstance(PostRepository postRepository,
      CompositeDisposable mCompositeDisposable) {
    // Does no null checks, passing both arguments to the constructor exactly as received.
    return new PostListGridPresenter(postRepository, mCompositeDisposable);
  }
}
