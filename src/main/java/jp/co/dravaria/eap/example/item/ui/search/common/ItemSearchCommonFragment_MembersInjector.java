/*
 * Assigns a presenter to an ItemSearchCommonFragment's presenter field. The constructor keeps a
 * Provider, injectMembers draws one presenter from it per call, and the static injectPresenter
 * does the assignment, so callers with a presenter already in hand can skip the provider entirely.
 */
package jp.co.dravaria.eap.example.item.ui.search.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemSearchCommonFragment_MembersInjector implements MembersInjector<ItemSearchCommonFragment> {
  private final Provider<ItemSearchCommonPresenter> presenterProvider;

  public ItemSearchCommonFragment_MembersInjector(Provider<ItemSearchCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemSearchCommonFragment> create(
      Provider<ItemSearchCommonPresenter> presenterProvider) {
    return new ItemSearchCommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemSearchCommonFragment instance) {
    // A new get() happens for each fragment injected, and its result replaces whatever presenter
    // the field held before.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemSearchCommonFragment instance, ItemSearchCommonPresenter presenter) {
    instance.presenter = presenter;
  }
}
