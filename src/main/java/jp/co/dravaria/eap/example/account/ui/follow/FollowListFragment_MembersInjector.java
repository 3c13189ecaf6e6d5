/*
 * Gives a FollowListFragment its presenter by writing a field after the fragment is built, not
 * through its constructor. injectMembers takes one FollowListPresenter from the stored Provider
 * and hands it to the static injectPresenter.
 */
package jp.co.dravaria.eap.example.account.ui.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListFragment_MembersInjector implements MembersInjector<FollowListFragment> {
  private final Provider<FollowListPresenter> presenterProvider;

  public FollowListFragment_MembersInjector(Provider<FollowListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowListFragment> create(
      Provider<FollowListPresenter> presenterProvider) {
    return new FollowListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowListFragment instance) {
    // A fresh get call is made on every injection, so the provider decides whether fragments share
    // a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowListFragment instance, FollowListPresenter presenter) {
    instance.presenter = presenter;
  }
}
