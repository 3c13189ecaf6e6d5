/*
 * Builds CodeListPresenter objects from two providers, one for PostRepository and one for
 * CompositeDisposable. get asks each provider in turn and passes both values to newInstance, which
 * calls the constructor. create only wraps the providers and builds no presenter itself, so
 * nothing is fetched until get is called.
 */
package jp.co.dravaria.eap.example.post.ui.code;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class CodeListPresenter_Factory implements Factory<CodeListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CodeListPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CodeListPresenter get() {
    // Both providers are asked again on each get, so each presenter receives whatever they hand
    // out at that moment, possibly a new CompositeDisposable every time.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CodeListPresenter_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CodeListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static CodeListPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new CodeListPresenter(postRepository, compositeDisposable);
  }
}
