/*
 * Produces PostCodeGoodPresenter objects from a PostRepository provider and the provider stored as
 * mCompositeDisposableProvider. get takes a value from each and passes them to newInstance, which
 * calls the constructor with the repository first. create only keeps the two providers, so no
 * value is fetched until get runs.
 */
package jp.co.dravaria.eap.example.post.ui.good;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostCodeGoodPresenter_Factory implements Factory<PostCodeGoodPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public PostCodeGoodPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public PostCodeGoodPresenter get() {
    // Each get asks both providers again, so every presenter receives their current values, which
    // may be a fresh CompositeDisposable per presenter if the provider is unscoped.
    return newInstance(postRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static PostCodeGoodPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new PostCodeGoodPresenter_Factory(postRepositoryProvider, mCompositeDisposableProvider);
  }

  public static PostCodeGoodPresenter newInstance(PostRepository postRepository,
      CompositeDisposable mCompositeDisposable) {
    return new PostCodeGoodPresenter(postRepository, mCompositeDisposable);
  }
}
