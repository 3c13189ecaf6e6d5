/*
 * Produces FavoriteUserPresenter objects for injection. The constructor keeps a PostRepository
 * provider and a CompositeDisposable provider. get draws one value from each and forwards them to
 * the static newInstance, which invokes the presenter constructor in that argument order.
 */
package jp.co.dravaria.eap.example.favorite.user;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class FavoriteUserPresenter_Factory implements Factory<FavoriteUserPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FavoriteUserPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FavoriteUserPresenter get() {
    // A new presenter is constructed on every call. Both providers are read each time, so any
    // sharing of the repository or disposable container is decided by them.
    return newInstance(
        postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static FavoriteUserPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FavoriteUserPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static FavoriteUserPresenter newInstance(
      PostRepository postRepository, CompositeDisposable compositeDisposable) {
    return new FavoriteUserPresenter(postRepository, compositeDisposable);
  }
}
