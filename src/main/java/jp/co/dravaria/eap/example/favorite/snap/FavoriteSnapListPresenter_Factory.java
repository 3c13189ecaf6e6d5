/*
 * Builds FavoriteSnapListPresenter instances from two providers, one for PostRepository and one
 * for CompositeDisposable. create and the constructor only store the providers. Each get pulls one
 * value from each provider and passes them, repository first, to the static newInstance.
 * newInstance just calls the presenter's constructor and can be used without providers.
 */
package jp.co.dravaria.eap.example.favorite.snap;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class FavoriteSnapListPresenter_Factory implements Factory<FavoriteSnapListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FavoriteSnapListPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FavoriteSnapListPresenter get() {
    // Both providers are read on every get. Whether presenters share a repository or a disposable
    // container therefore depends on those providers, not on this factory.
    return newInstance(
        postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static FavoriteSnapListPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FavoriteSnapListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static FavoriteSnapListPresenter newInstance(
      PostRepository postRepository, CompositeDisposable compositeDisposable) {
    return new FavoriteSnapListPresenter(postRepository, compositeDisposable);
  }
}
