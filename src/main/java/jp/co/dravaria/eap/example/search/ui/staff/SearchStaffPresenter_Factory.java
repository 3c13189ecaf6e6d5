/*
 * Builds SearchStaffPresenter instances for Dagger from a PostRepository provider and a
 * CompositeDisposable provider. get() draws one value from each provider and hands both to
 * newInstance, the only place here that calls the presenter constructor. create() only wraps the
 * two providers.
 */
package jp.co.dravaria.eap.example.search.ui.staff;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class SearchStaffPresenter_Factory implements Factory<SearchStaffPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchStaffPresenter_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchStaffPresenter get() {
    // The repository is requested before the disposable on every call, so any scoping or reuse
    // comes from the providers themselves.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchStaffPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchStaffPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Argument order must match the SearchStaffPresenter constructor, repository first and
   * disposable second.
   */
  public static SearchStaffPresenter newInstance(PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    return new SearchStaffPresenter(postRepository, compositeDisposable);
  }
}
