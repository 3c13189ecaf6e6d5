/*
 * Fills an ItemListFragment's presenter field: injectMembers fetches an ItemListPresenter from the
 * stored provider and hands it to injectPresenter, which assigns it directly.
 */
package jp.co.dravaria.eap.example.item.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  private final Provider<ItemListPresenter> presenterProvider;

  public ItemListFragment_MembersInjector(Provider<ItemListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemListFragment> create(
      Provider<ItemListPresenter> presenterProvider) {
    return new ItemListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set the field with a presenter they already hold; a null instance throws
   * NullPointerException, while a null presenter is stored as is.
   */
  public static void injectPresenter(ItemListFragment instance, ItemListPresenter presenter) {
    instance.presenter = presenter;
  }
}
