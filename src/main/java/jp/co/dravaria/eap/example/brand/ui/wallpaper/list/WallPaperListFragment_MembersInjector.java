/*
 * Gives a WallPaperListFragment its presenter. injectMembers takes one presenter from the provider
 * and passes it to injectMPresenter, which writes it straight into the fragment's mPresenter
 * field. The static create method is the entry point used in place of the constructor.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallPaperListFragment_MembersInjector implements MembersInjector<WallPaperListFragment> {
  private final Provider<WallPaperListPresenter> mPresenterProvider;

  public WallPaperListFragment_MembersInjector(
      Provider<WallPaperListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WallPaperListFragment> create(
      Provider<WallPaperListPresenter> mPresenterProvider) {
    return new WallPaperListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WallPaperListFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one presenter
    // depends on the provider passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WallPaperListFragment instance,
      WallPaperListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
