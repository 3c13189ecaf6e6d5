/*
 * Puts an ItemSelectListPresenter into the presenter field of an ItemSelectListFragment.
 * injectMembers fetches the presenter from the Provider stored by the constructor, then passes it
 * to the public static injectPresenter, which performs the plain field write.
 */
package jp.co.dravaria.eap.example.item.ui.select.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemSelectListFragment_MembersInjector implements MembersInjector<ItemSelectListFragment> {
  private final Provider<ItemSelectListPresenter> presenterProvider;

  public ItemSelectListFragment_MembersInjector(Provider<ItemSelectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemSelectListFragment> create(
      Provider<ItemSelectListPresenter> presenterProvider) {
    return new ItemSelectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemSelectListFragment instance) {
    // The provider is consulted at injection time, not at construction, so the presenter is not
    // created until a fragment is actually injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemSelectListFragment instance, ItemSelectListPresenter presenter) {
    instance.presenter = presenter;
  }
}
