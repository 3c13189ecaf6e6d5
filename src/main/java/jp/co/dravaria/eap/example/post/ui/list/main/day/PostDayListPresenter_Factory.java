/*
 * Produces PostDayListPresenter objects wired with a PostRepository and a CompositeDisposable, the
 * two constructor arguments, which get obtains from its providers and newInstance takes as
 * parameters.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostDayListPresenter_Factory implements Factory<PostDayListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostDayListPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostDayListPresenter get() {
    // Calling get twice invokes each provider twice and constructs two presenters; if the
    // disposable provider returns a shared object, both presenters receive that same container.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PostDayListPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostDayListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static PostDayListPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    // Static, so it can be used without a factory instance or any providers.
    return new PostDayListPresenter(postRepository, compositeDisposable);
  }
}
