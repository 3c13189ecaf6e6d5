/*
 * Fills the presenter field of an AppAppealFragment from a Provider. injectMembers fetches one
 * presenter for each call and passes it to injectPresenter, which can also be called directly with
 * a presenter already in hand.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.app_appeal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppAppealFragment_MembersInjector implements MembersInjector<AppAppealFragment> {
  private final Provider<AppAppealPresenter> presenterProvider;

  public AppAppealFragment_MembersInjector(Provider<AppAppealPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppAppealFragment> create(
      Provider<AppAppealPresenter> presenterProvider) {
    return new AppAppealFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppAppealFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so AppAppealFragment.presenter must stay visible to this package.
   */
  public static void injectPresenter(AppAppealFragment instance, AppAppealPresenter presenter) {
    instance.presenter = presenter;
  }
}
