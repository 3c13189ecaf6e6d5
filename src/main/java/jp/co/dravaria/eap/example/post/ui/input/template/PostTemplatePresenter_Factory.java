/*
 * Builds PostTemplatePresenter objects from a PostRepository provider and a CompositeDisposable
 * provider. get fetches one value from each in turn and passes them to newInstance, which simply
 * runs the constructor. create only holds on to the providers, so nothing is fetched until get is
 * called.
 */
package jp.co.dravaria.eap.example.post.ui.input.template;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PostTemplatePresenter_Factory implements Factory<PostTemplatePresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostTemplatePresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostTemplatePresenter get() {
    // The repository is fetched before the disposable, and both are fetched anew on each get, so
    // presenters may each hold their own CompositeDisposable.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PostTemplatePresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostTemplatePresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static PostTemplatePresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new PostTemplatePresenter(postRepository, compositeDisposable);
  }
}
