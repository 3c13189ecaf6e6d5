/*
 * Makes SnapPresenter objects from a PostRepository and a CompositeDisposable, drawing both from
 * providers in get or accepting them directly in newInstance.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.snap;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class SnapPresenter_Factory implements Factory<SnapPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SnapPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers; neither is queried until get is called.
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SnapPresenter get() {
    // The repository is resolved before the disposable because Java evaluates arguments left to
    // right; each call builds a separate presenter.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SnapPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SnapPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static SnapPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    // Passes both arguments unchanged to the SnapPresenter constructor.
    return new SnapPresenter(postRepository, compositeDisposable);
  }
}
