/*
 * Fills the presenter field of an already-built PostDetailFragment, drawing the value from the
 * stored provider each time injectMembers is called.
 */
package jp.co.dravaria.eap.example.post.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragment_MembersInjector implements MembersInjector<PostDetailFragment> {
  private final Provider<PostDetailPresenter> presenterProvider;

  public PostDetailFragment_MembersInjector(Provider<PostDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDetailFragment> create(
      Provider<PostDetailPresenter> presenterProvider) {
    return new PostDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDetailFragment instance) {
    // A new get is made per injection, so repeated calls may set different presenter objects
    // unless the provider returns a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostDetailFragment instance, PostDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
