/*
 * Creates PostDetailPresenter objects out of a PostRepository provider and a CompositeDisposable
 * provider. get reads one value from each and hands them to newInstance, which runs the
 * constructor with them in that order. create only stores the providers, so building the factory
 * fetches nothing.
 */
package jp.co.dravaria.eap.example.post.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostDetailPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // The repository provider is asked before the disposable provider, and both are asked on every
    // get, so each presenter holds whatever values they give out then.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PostDetailPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostDetailPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static PostDetailPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new PostDetailPresenter(postRepository, compositeDisposable);
  }
}
