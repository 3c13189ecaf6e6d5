/*
 * Completes a PostDayListFragment's setup by fetching a PostDayListPresenter from its provider and
 * storing it in the fragment's presenter field, so the fragment only sees that presenter after
 * injectMembers or injectPresenter has run.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDayListFragment_MembersInjector implements MembersInjector<PostDayListFragment> {
  private final Provider<PostDayListPresenter> presenterProvider;

  public PostDayListFragment_MembersInjector(Provider<PostDayListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDayListFragment> create(
      Provider<PostDayListPresenter> presenterProvider) {
    return new PostDayListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDayListFragment instance) {
    // Each call pulls from the provider again rather than reusing an earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostDayListFragment instance,
      PostDayListPresenter presenter) {
    instance.presenter = presenter;
  }
}
