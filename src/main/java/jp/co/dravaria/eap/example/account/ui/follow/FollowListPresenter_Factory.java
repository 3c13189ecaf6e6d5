/*
 * Builds FollowListPresenter objects from two Providers, one for a PostRepository and one for a
 * CompositeDisposable. get draws a value from each and passes them to the static newInstance,
 * which calls the presenter constructor. create only wraps the two providers in a new factory.
 */
package jp.co.dravaria.eap.example.account.ui.follow;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class FollowListPresenter_Factory implements Factory<FollowListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FollowListPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FollowListPresenter get() {
    // The repository is fetched before the disposable container, matching the constructor's
    // argument order. Each call returns a new presenter.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static FollowListPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FollowListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, skipping the providers.
   */
  public static FollowListPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new FollowListPresenter(postRepository, compositeDisposable);
  }
}
