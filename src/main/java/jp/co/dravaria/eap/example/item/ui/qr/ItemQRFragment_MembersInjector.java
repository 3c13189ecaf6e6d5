/*
 * Sets an ItemQRFragment's presenter: injectMembers asks the stored provider for an
 * ItemQRPresenter and injectPresenter assigns it to the fragment's field.
 */
package jp.co.dravaria.eap.example.item.ui.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemQRFragment_MembersInjector implements MembersInjector<ItemQRFragment> {
  private final Provider<ItemQRPresenter> presenterProvider;

  public ItemQRFragment_MembersInjector(Provider<ItemQRPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemQRFragment> create(
      Provider<ItemQRPresenter> presenterProvider) {
    return new ItemQRFragment_MembersInjector(presenterProvider);
  }

  /**
   * Fetches a presenter on each call, so repeated injection replaces the earlier one with whatever
   * the provider returns next.
   */
  @Override
  public void injectMembers(ItemQRFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemQRFragment instance, ItemQRPresenter presenter) {
    instance.presenter = presenter;
  }
}
