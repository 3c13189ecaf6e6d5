/*
 * Fills the presenter field of a StoreFollowListFragment through Dagger's MembersInjector. The
 * injector holds a presenter provider, and injectMembers asks it for a presenter and hands that to
 * the static setter.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFollowListFragment_MembersInjector implements MembersInjector<StoreFollowListFragment> {
  private final Provider<StoreFollowListPresenter> mPresenterProvider;

  public StoreFollowListFragment_MembersInjector(Provider<StoreFollowListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFollowListFragment> create(Provider<StoreFollowListPresenter> mPresenterProvider) {
    return new StoreFollowListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFollowListFragment instance) {
    // The provider is asked on every call, so the fragment gets whatever presenter the binding
    // supplies at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StoreFollowListFragment instance,
      StoreFollowListPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private and visible in this package.
    instance.mPresenter = mPresenter;
  }
}
