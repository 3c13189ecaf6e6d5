/*
 * Creates MyPageCreatePresenter objects from three Providers: a UserRepository, a PostRepository
 * and a CompositeDisposable. get resolves each provider once and forwards the values to the static
 * newInstance, which calls the constructor in that same order. create wraps the three providers in
 * a new factory.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.create;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class MyPageCreatePresenter_Factory implements Factory<MyPageCreatePresenter> {
  /**
   * Its value becomes the first constructor argument of the presenter.
   */
  private final Provider<UserRepository> meRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyPageCreatePresenter_Factory(Provider<UserRepository> meRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyPageCreatePresenter get() {
    // Every call resolves all three providers again and builds a new presenter, so two calls give
    // two distinct objects.
    return newInstance(meRepositoryProvider.get(), postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static MyPageCreatePresenter_Factory create(
      Provider<UserRepository> meRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyPageCreatePresenter_Factory(meRepositoryProvider, postRepositoryProvider, compositeDisposableProvider);
  }

  public static MyPageCreatePresenter newInstance(UserRepository meRepository,
      PostRepository postRepository, CompositeDisposable compositeDisposable) {
    // Arguments are passed by position, so they must stay in the constructor's order.
    return new MyPageCreatePresenter(meRepository, postRepository, compositeDisposable);
  }
}
