/*
 * Builds CouponBasePresenter instances from three providers: a user repository, a post repository
 * and a CompositeDisposable. get pulls one value from each provider and forwards them to
 * newInstance, which calls the constructor with the arguments in that fixed order. create builds
 * the factory itself, and newInstance lets a caller build a presenter from values it already
 * holds, without going through the providers.
 */
package jp.co.dravaria.eap.example.account.ui.coupon;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class CouponBasePresenter_Factory implements Factory<CouponBasePresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CouponBasePresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CouponBasePresenter get() {
    // Each get pulls a fresh value from every provider, so the presenter receives whatever
    // instances the providers' scopes hand out at that moment.
    return newInstance(
        userRepositoryProvider.get(), postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CouponBasePresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CouponBasePresenter_Factory(
        userRepositoryProvider, postRepositoryProvider, compositeDisposableProvider);
  }

  public static CouponBasePresenter newInstance(UserRepository userRepository,
      PostRepository postRepository, CompositeDisposable compositeDisposable) {
    return new CouponBasePresenter(userRepository, postRepository, compositeDisposable);
  }
}
