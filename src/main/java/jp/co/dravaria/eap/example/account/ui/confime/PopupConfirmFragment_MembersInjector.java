/*
 * Fills PopupConfirmFragment's mPresenter field: injectMembers asks the Provider for a presenter
 * and passes it to the static injectMPresenter, which can also be called directly with a presenter
 * already in hand.
 */
package jp.co.dravaria.eap.example.account.ui.confime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupConfirmFragment_MembersInjector implements MembersInjector<PopupConfirmFragment> {
  private final Provider<PopupConfirmPresenter> mPresenterProvider;

  public PopupConfirmFragment_MembersInjector(
      Provider<PopupConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PopupConfirmFragment> create(
      Provider<PopupConfirmPresenter> mPresenterProvider) {
    return new PopupConfirmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PopupConfirmFragment instance) {
    // A new get per injection, so whether fragments share a presenter depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PopupConfirmFragment instance,
      PopupConfirmPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
