/*
 * Builds AccountPresenter instances from three providers: a user repository, a post repository and
 * a CompositeDisposable. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor with the arguments in that fixed order. create builds the factory
 * itself, and newInstance lets a caller build a presenter from values it already holds without
 * going through the providers.
 */
package jp.co.dravaria.eap.example.account.ui;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<UserRepository> mRepositoryProvider;

  private final Provider<PostRepository> articleRepositoryProvider;

  private final Provider<CompositeDisposable> cProvider;

  public AccountPresenter_Factory(
      Provider<UserRepository> mRepositoryProvider,
      Provider<PostRepository> articleRepositoryProvider,
      Provider<CompositeDisposable> cProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.cProvider = cProvider;
  }

  @Override
  public AccountPresenter get() {
    // Values are pulled fresh on every get, in the order user repository, post repository,
    // disposable container, matching the constructor's parameter order.
    return newInstance(
        mRepositoryProvider.get(), articleRepositoryProvider.get(), cProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<UserRepository> mRepositoryProvider,
      Provider<PostRepository> articleRepositoryProvider,
      Provider<CompositeDisposable> cProvider) {
    return new AccountPresenter_Factory(
        mRepositoryProvider, articleRepositoryProvider, cProvider);
  }

  public static AccountPresenter newInstance(
      UserRepository mRepository,
      PostRepository articleRepository,
      CompositeDisposable c) {
    return new AccountPresenter(mRepository, articleRepository, c);
  }
}
