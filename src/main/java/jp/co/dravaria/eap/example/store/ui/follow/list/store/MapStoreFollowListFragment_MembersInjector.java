/*
 * Injects a MapStoreFollowListPresenter into a MapStoreFollowListFragment via Dagger's
 * MembersInjector. The provider is held from construction and read once per injectMembers call,
 * and the static injectPresenter does the assignment.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapStoreFollowListFragment_MembersInjector implements MembersInjector<MapStoreFollowListFragment> {
  private final Provider<MapStoreFollowListPresenter> presenterProvider;

  public MapStoreFollowListFragment_MembersInjector(
      Provider<MapStoreFollowListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapStoreFollowListFragment> create(
      Provider<MapStoreFollowListPresenter> presenterProvider) {
    return new MapStoreFollowListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapStoreFollowListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MapStoreFollowListFragment instance,
      MapStoreFollowListPresenter presenter) {
    // Assigns the field directly, so presenter must be a non-private, non-final field of the
    // fragment.
    instance.presenter = presenter;
  }
}
