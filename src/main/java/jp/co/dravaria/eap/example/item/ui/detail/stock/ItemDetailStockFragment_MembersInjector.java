/*
 * Fills the presenter field of an ItemDetailStockFragment. injectMembers obtains an
 * ItemDetailStockPresenter from the stored Provider and passes it to injectPresenter, which
 * assigns it to the fragment's package-visible field without any checks.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailStockFragment_MembersInjector implements MembersInjector<ItemDetailStockFragment> {
  private final Provider<ItemDetailStockPresenter> presenterProvider;

  public ItemDetailStockFragment_MembersInjector(
      Provider<ItemDetailStockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemDetailStockFragment> create(
      Provider<ItemDetailStockPresenter> presenterProvider) {
    return new ItemDetailStockFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemDetailStockFragment instance) {
    // get runs on every injection, so reinjecting a fragment replaces its presenter with whatever
    // the Provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemDetailStockFragment instance,
      ItemDetailStockPresenter presenter) {
    instance.presenter = presenter;
  }
}
