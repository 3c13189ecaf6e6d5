/*
 * Sets the presenter field of an ItemSearchFragment from the Provider passed in at construction.
 * injectMembers asks that provider once per call and hands the result to the static
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package jp.co.dravaria.eap.example.item.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemSearchFragment_MembersInjector implements MembersInjector<ItemSearchFragment> {
  private final Provider<ItemSearchPresenter> presenterProvider;

  public ItemSearchFragment_MembersInjector(Provider<ItemSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemSearchFragment> create(
      Provider<ItemSearchPresenter> presenterProvider) {
    return new ItemSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemSearchFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends only on
    // how the supplied provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemSearchFragment instance, ItemSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
