/*
 * Builds PopupConfirmPresenter instances from three providers: a user repository, a post
 * repository and a CompositeDisposable. get pulls one value from each provider and forwards them
 * to newInstance, which calls the constructor with the arguments in that fixed order. create
 * builds the factory itself, and newInstance lets a caller build a presenter from values it
 * already holds, without going through the providers.
 */
package jp.co.dravaria.eap.example.account.ui.confime;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class PopupConfirmPresenter_Factory implements Factory<PopupConfirmPresenter> {
  private final Provider<UserRepository> mRepositoryProvider;

  private final Provider<PostRepository> articleRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PopupConfirmPresenter_Factory(
      Provider<UserRepository> mRepositoryProvider,
      Provider<PostRepository> articleRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PopupConfirmPresenter get() {
    // Each get pulls a fresh value from every provider, so the presenter receives whatever
    // instances the providers' scopes hand out at that moment.
    return newInstance(
        mRepositoryProvider.get(), articleRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static PopupConfirmPresenter_Factory create(
      Provider<UserRepository> mRepositoryProvider,
      Provider<PostRepository> articleRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PopupConfirmPresenter_Factory(
        mRepositoryProvider, articleRepositoryProvider, compositeDisposableProvider);
  }

  public static PopupConfirmPresenter newInstance(UserRepository mRepository,
      PostRepository articleRepository, CompositeDisposable compositeDisposable) {
    return new PopupConfirmPresenter(mRepository, articleRepository, compositeDisposable);
  }
}
