/*
 * Makes PostInputPresenter objects from one provider of PostRepository and one of
 * CompositeDisposable. get pulls a value from each in turn and passes both to newInstance, which
 * only invokes the constructor. create just stores the providers and does not fetch from them.
 */
package jp.co.dravaria.eap.example.post.ui.input;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostInputPresenter_Factory implements Factory<PostInputPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostInputPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostInputPresenter get() {
    // Both providers are asked on every get, so each presenter gets whatever they supply at that
    // time, possibly a new CompositeDisposable per presenter.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PostInputPresenter_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostInputPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static PostInputPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new PostInputPresenter(postRepository, compositeDisposable);
  }
}
