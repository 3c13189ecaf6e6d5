/*
 * Wires a RankingListPresenter into a RankingListFragment: injectMembers gets a presenter from the
 * stored provider and passes it to injectPresenter, which sets the fragment's presenter field.
 */
package jp.co.dravaria.eap.example.item.ui.ranking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListFragment_MembersInjector implements MembersInjector<RankingListFragment> {
  private final Provider<RankingListPresenter> presenterProvider;

  public RankingListFragment_MembersInjector(Provider<RankingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingListFragment> create(
      Provider<RankingListPresenter> presenterProvider) {
    return new RankingListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private, and any presenter already there is
   * replaced.
   */
  public static void injectPresenter(RankingListFragment instance, RankingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
