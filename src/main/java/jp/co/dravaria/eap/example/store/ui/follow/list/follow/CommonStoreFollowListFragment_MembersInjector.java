/*
 * Sets the presenter field of a CommonStoreFollowListFragment through Dagger's MembersInjector.
 * injectMembers takes one presenter from the held provider and passes it to the static
 * injectPresenter, which assigns it.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonStoreFollowListFragment_MembersInjector implements MembersInjector<CommonStoreFollowListFragment> {
  private final Provider<CommonStoreFollowListPresenter> presenterProvider;

  public CommonStoreFollowListFragment_MembersInjector(Provider<CommonStoreFollowListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonStoreFollowListFragment> create(Provider<CommonStoreFollowListPresenter> presenterProvider) {
    return new CommonStoreFollowListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonStoreFollowListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommonStoreFollowListFragment instance,
      CommonStoreFollowListPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must be reachable from this
    // package and must not be final.
    instance.presenter = presenter;
  }
}
