/*
 * Makes StaffPresenter objects for Dagger from two providers, one for a PostRepository and one for
 * a CompositeDisposable. get resolves both and passes them to newInstance, which calls the
 * constructor. create only wraps the public constructor.
 */
package jp.co.dravaria.eap.example.post.ui.staff;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class StaffPresenter_Factory implements Factory<StaffPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StaffPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StaffPresenter get() {
    // Each get resolves the repository and then the disposable container. Whether presenters share
    // either one is decided by the providers.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static StaffPresenter_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StaffPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static StaffPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    // Usable on its own when both arguments are already at hand.
    return new StaffPresenter(postRepository, compositeDisposable);
  }
}
