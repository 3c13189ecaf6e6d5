/*
 * Fills the presenter field of a ChoosingFavoriteFragment. injectMembers pulls a presenter from
 * the stored Provider on each call and assigns it through injectPresenter, which can also be used
 * on its own when the presenter is already built.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.brand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingFavoriteFragment_MembersInjector implements MembersInjector<ChoosingFavoriteFragment> {
  private final Provider<ChoosingFavoritePresenter> presenterProvider;

  public ChoosingFavoriteFragment_MembersInjector(Provider<ChoosingFavoritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosingFavoriteFragment> create(
      Provider<ChoosingFavoritePresenter> presenterProvider) {
    return new ChoosingFavoriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosingFavoriteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChoosingFavoriteFragment instance,
      ChoosingFavoritePresenter presenter) {
    // Plain field assignment, so ChoosingFavoriteFragment.presenter must stay accessible from this
    // package.
    instance.presenter = presenter;
  }
}
