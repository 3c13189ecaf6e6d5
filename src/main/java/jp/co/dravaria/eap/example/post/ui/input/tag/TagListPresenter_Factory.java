/*
 * Creates TagListPresenter objects from a PostRepository provider and a CompositeDisposable
 * provider. get reads one value from each and hands them to newInstance, which calls the
 * constructor with the repository first. create only keeps the providers, so building the factory
 * fetches nothing.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class TagListPresenter_Factory implements Factory<TagListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TagListPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TagListPresenter get() {
    // Both providers are queried on each get, so every presenter receives their current output,
    // which may be a separate CompositeDisposable each time.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static TagListPresenter_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TagListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static TagListPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new TagListPresenter(postRepository, compositeDisposable);
  }
}
