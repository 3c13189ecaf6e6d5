/*
 * Fills the mPresenter field of an existing GbmWebViewFragment with a presenter drawn from a
 * Provider. Dagger calls injectMembers on the fragment, and the static helper lets a caller assign
 * a presenter it already holds.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GbmWebViewFragment_MembersInjector implements MembersInjector<GbmWebViewFragment> {
  private final Provider<GbmWebViewPresenter> mPresenterProvider;

  public GbmWebViewFragment_MembersInjector(Provider<GbmWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GbmWebViewFragment> create(
      Provider<GbmWebViewPresenter> mPresenterProvider) {
    return new GbmWebViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GbmWebViewFragment instance) {
    // A new get call happens per injection, so whether fragments share one instance depends on how
    // the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GbmWebViewFragment instance, GbmWebViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
