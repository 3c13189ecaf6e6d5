/*
 * Puts a PostCodeGoodPresenter into the presenter field of an existing PostCodeGoodFragment,
 * taking it from the held provider each time injectMembers is called.
 */
package jp.co.dravaria.eap.example.post.ui.good;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCodeGoodFragment_MembersInjector implements MembersInjector<PostCodeGoodFragment> {
  private final Provider<PostCodeGoodPresenter> presenterProvider;

  public PostCodeGoodFragment_MembersInjector(Provider<PostCodeGoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostCodeGoodFragment> create(
      Provider<PostCodeGoodPresenter> presenterProvider) {
    return new PostCodeGoodFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostCodeGoodFragment instance) {
    // A new get is made each time, so injecting the same fragment twice replaces its presenter
    // with whatever the provider returns on the second call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostCodeGoodFragment instance,
      PostCodeGoodPresenter presenter) {
    instance.presenter = presenter;
  }
}
