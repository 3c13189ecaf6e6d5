/*
 * Fills the presenter field of an ItemFilterFragment. injectMembers pulls an ItemFilterPresenter
 * from the stored Provider and passes it to injectPresenter, which writes it straight into the
 * fragment's package-visible field.
 */
package jp.co.dravaria.eap.example.item.ui.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemFilterFragment_MembersInjector implements MembersInjector<ItemFilterFragment> {
  private final Provider<ItemFilterPresenter> presenterProvider;

  public ItemFilterFragment_MembersInjector(Provider<ItemFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemFilterFragment> create(
      Provider<ItemFilterPresenter> presenterProvider) {
    return new ItemFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemFilterFragment instance) {
    // The Provider is called on each injection, so a reinjected fragment gets whatever presenter
    // the Provider supplies at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemFilterFragment instance, ItemFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
