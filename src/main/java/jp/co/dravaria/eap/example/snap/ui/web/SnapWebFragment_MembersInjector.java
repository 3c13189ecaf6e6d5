/*
 * Fills the mPresenter field of a SnapWebFragment. injectMembers pulls one presenter from the
 * provider on each call and hands it to injectMPresenter, which assigns it straight to the
 * fragment's field.
 */
package jp.co.dravaria.eap.example.snap.ui.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapWebFragment_MembersInjector implements MembersInjector<SnapWebFragment> {
  private final Provider<SnapWebPresenter> mPresenterProvider;

  public SnapWebFragment_MembersInjector(Provider<SnapWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SnapWebFragment> create(Provider<SnapWebPresenter> mPresenterProvider) {
    return new SnapWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SnapWebFragment instance) {
    // The provider's binding decides whether each fragment gets a new presenter or a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SnapWebFragment instance, SnapWebPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
