/*
 * Supplies an ItemHistoryFragment with its presenter: injectMembers asks the stored provider for
 * an ItemHistoryPresenter and passes it to injectPresenter, which writes it straight into the
 * fragment's presenter field.
 */
package jp.co.dravaria.eap.example.item.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemHistoryFragment_MembersInjector implements MembersInjector<ItemHistoryFragment> {
  private final Provider<ItemHistoryPresenter> presenterProvider;

  public ItemHistoryFragment_MembersInjector(Provider<ItemHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemHistoryFragment> create(
      Provider<ItemHistoryPresenter> presenterProvider) {
    return new ItemHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a presenter already in hand can be set without a provider; the plain assignment
   * replaces any earlier presenter.
   */
  public static void injectPresenter(ItemHistoryFragment instance,
      ItemHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
