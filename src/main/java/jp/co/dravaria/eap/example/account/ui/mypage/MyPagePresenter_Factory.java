/*
 * Supplies MyPagePresenter objects built with a UserRepository, a PostRepository and a
 * CompositeDisposable, each from its own Provider. get fetches all three and hands them to
 * newInstance, which invokes the constructor. create just stores the providers in a new factory.
 * newInstance can also be called with ready-made dependencies.
 */
package jp.co.dravaria.eap.example.account.ui.mypage;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class MyPagePresenter_Factory implements Factory<MyPagePresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyPagePresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyPagePresenter get() {
    // Providers are queried in constructor argument order, user repository first. Two calls give
    // two distinct presenters.
    return newInstance(userRepositoryProvider.get(), postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static MyPagePresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyPagePresenter_Factory(userRepositoryProvider, postRepositoryProvider, compositeDisposableProvider);
  }

  public static MyPagePresenter newInstance(UserRepository userRepository,
      PostRepository postRepository, CompositeDisposable compositeDisposable) {
    // The argument order here must match the MyPagePresenter constructor, since all three are
    // passed by position.
    return new MyPagePresenter(userRepository, postRepository, compositeDisposable);
  }
}
