/*
 * Builds PostUserRankingPresenter objects from a PostRepository Provider and a CompositeDisposable
 * Provider. get fetches one value from each and passes them to the static newInstance, which calls
 * the presenter constructor. create merely wraps the two providers in a new factory.
 */
package jp.co.dravaria.eap.example.account.ui.ranking;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostUserRankingPresenter_Factory implements Factory<PostUserRankingPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostUserRankingPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostUserRankingPresenter get() {
    // The repository comes first, matching the constructor. Every call builds a separate
    // presenter.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PostUserRankingPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostUserRankingPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from ready-made dependencies without going through the
   * providers.
   */
  public static PostUserRankingPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new PostUserRankingPresenter(postRepository, compositeDisposable);
  }
}
