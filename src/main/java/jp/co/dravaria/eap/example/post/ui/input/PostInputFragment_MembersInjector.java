/*
 * Sets the presenter field of an already-built PostInputFragment, fetching a value from the held
 * provider on each injectMembers call.
 */
package jp.co.dravaria.eap.example.post.ui.input;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostInputFragment_MembersInjector implements MembersInjector<PostInputFragment> {
  private final Provider<PostInputPresenter> presenterProvider;

  public PostInputFragment_MembersInjector(Provider<PostInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostInputFragment> create(
      Provider<PostInputPresenter> presenterProvider) {
    return new PostInputFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostInputFragment instance) {
    // The provider is asked per call, so whether fragments share one PostInputPresenter is decided
    // by the provider's own scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostInputFragment instance, PostInputPresenter presenter) {
    instance.presenter = presenter;
  }
}
