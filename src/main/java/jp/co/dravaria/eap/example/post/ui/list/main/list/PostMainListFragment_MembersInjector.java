/*
 * Injects a PostMainListPresenter into a PostMainListFragment: injectMembers fetches one from the
 * provider fixed at construction and delegates to injectPresenter, which assigns it to the
 * fragment's presenter field.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMainListFragment_MembersInjector implements MembersInjector<PostMainListFragment> {
  private final Provider<PostMainListPresenter> presenterProvider;

  public PostMainListFragment_MembersInjector(Provider<PostMainListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostMainListFragment> create(
      Provider<PostMainListPresenter> presenterProvider) {
    return new PostMainListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostMainListFragment instance) {
    // A failure thrown by the provider propagates out before the fragment's field is touched.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostMainListFragment instance,
      PostMainListPresenter presenter) {
    instance.presenter = presenter;
  }
}
