/*
 * Injects an ItemRankingFilterPresenter into an ItemRankingFilterFragment: injectMembers fetches
 * one from the stored provider and injectPresenter assigns it to the fragment's presenter field.
 */
package jp.co.dravaria.eap.example.item.ui.ranking.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemRankingFilterFragment_MembersInjector implements MembersInjector<ItemRankingFilterFragment> {
  private final Provider<ItemRankingFilterPresenter> presenterProvider;

  public ItemRankingFilterFragment_MembersInjector(
      Provider<ItemRankingFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemRankingFilterFragment> create(
      Provider<ItemRankingFilterPresenter> presenterProvider) {
    return new ItemRankingFilterFragment_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked again on every call, so injecting the fragment twice replaces the first
   * presenter.
   */
  @Override
  public void injectMembers(ItemRankingFilterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItemRankingFilterFragment instance,
      ItemRankingFilterPresenter presenter) {
    // A null instance raises NullPointerException here.
    instance.presenter = presenter;
  }
}
