/*
 * Fills the presenter field of an ItemImageFilterFragment. injectMembers obtains an
 * ItemImageFilterPresenter from the stored Provider and passes it to injectPresenter, which writes
 * it straight into the fragment's package-visible field.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemImageFilterFragment_MembersInjector implements MembersInjector<ItemImageFilterFragment> {
  private final Provider<ItemImageFilterPresenter> presenterProvider;

  public ItemImageFilterFragment_MembersInjector(
      Provider<ItemImageFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemImageFilterFragment> create(
      Provider<ItemImageFilterPresenter> presenterProvider) {
    return new ItemImageFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemImageFilterFragment instance) {
    // The Provider is queried on every injection, so the presenter the fragment ends up with
    // depends on that Provider's scoping, whether a new object or a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemImageFilterFragment instance,
      ItemImageFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
