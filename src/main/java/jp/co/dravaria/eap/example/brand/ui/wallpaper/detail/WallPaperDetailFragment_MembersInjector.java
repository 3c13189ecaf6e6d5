/*
 * Dagger members injector that assigns WallPaperDetailFragment's mPresenter field from a presenter
 * provider. injectMembers fetches a presenter and passes it to the static injectMPresenter, which
 * writes the field directly.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link WallPaperDetailFragment}.
 */
public final class WallPaperDetailFragment_MembersInjector implements MembersInjector<WallPaperDetailFragment> {
  private final Provider<WallPaperDetailPresenter> mPresenterProvider;

  public WallPaperDetailFragment_MembersInjector(
      Provider<WallPaperDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WallPaperDetailFragment> create(
      Provider<WallPaperDetailPresenter> mPresenterProvider) {
    return new WallPaperDetailFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(WallPaperDetailFragment instance) {
    // A presenter is requested from the provider on every injection, so whether fragments share
    // one depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly.
   */
  public static void injectMPresenter(WallPaperDetailFragment instance,
      WallPaperDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
