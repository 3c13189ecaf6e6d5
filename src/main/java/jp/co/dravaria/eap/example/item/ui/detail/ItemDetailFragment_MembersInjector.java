/*
 * Fills the presenter field of an ItemDetailFragment. injectMembers takes an ItemDetailPresenter
 * from the stored Provider and passes it to injectPresenter, which writes it straight into the
 * fragment's package-visible field.
 */
package jp.co.dravaria.eap.example.item.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
  private final Provider<ItemDetailPresenter> presenterProvider;

  public ItemDetailFragment_MembersInjector(Provider<ItemDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemDetailFragment> create(
      Provider<ItemDetailPresenter> presenterProvider) {
    return new ItemDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemDetailFragment instance) {
    // Each injection calls get afresh, so the fragment receives whatever the Provider yields at
    // that moment, whether a new or a shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemDetailFragment instance, ItemDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
