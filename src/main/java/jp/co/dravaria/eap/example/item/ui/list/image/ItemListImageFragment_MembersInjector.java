/*
 * Injects an ItemListImagePresenter into an ItemListImageFragment: injectMembers gets one
 * presenter from the provider and injectPresenter writes it to the fragment's presenter field.
 */
package jp.co.dravaria.eap.example.item.ui.list.image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListImageFragment_MembersInjector implements MembersInjector<ItemListImageFragment> {
  private final Provider<ItemListImagePresenter> presenterProvider;

  public ItemListImageFragment_MembersInjector(
      Provider<ItemListImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemListImageFragment> create(
      Provider<ItemListImagePresenter> presenterProvider) {
    return new ItemListImageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemListImageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field without any check, so a presenter set earlier is replaced, and the field
   * must be reachable from this package.
   */
  public static void injectPresenter(ItemListImageFragment instance,
      ItemListImagePresenter presenter) {
    instance.presenter = presenter;
  }
}
