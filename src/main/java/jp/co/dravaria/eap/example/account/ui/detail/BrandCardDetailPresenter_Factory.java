package jp.co.dravaria.eap.example.account.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.post.data.PostRepository;

/**
 * Builds BrandCardDetailPresenter instances from the user, post and disposable providers.
 */
public final class BrandCardDetailPresenter_Factory implements Factory<BrandCardDetailPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<PostRepository> articleRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BrandCardDetailPresenter_Factory(
      Provider<UserRepository> repositoryProvider,
      Provider<PostRepository> articleRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BrandCardDetailPresenter get() {
    // Every get() calls all three providers, in constructor order, so whether instances are shared
    // depends on each provider's scope.
    return newInstance(
        repositoryProvider.get(), articleRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static BrandCardDetailPresenter_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<PostRepository> articleRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BrandCardDetailPresenter_Factory(
        repositoryProvider, articleRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved. Argument order must match the
   * BrandCardDetailPresenter constructor.
   */
  public static BrandCardDetailPresenter newInstance(UserRepository repository,
      PostRepository articleRepository, CompositeDisposable compositeDisposable) {
    return new BrandCardDetailPresenter(repository, articleRepository, compositeDisposable);
  }
}
