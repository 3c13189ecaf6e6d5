/*
 * Fills the mPresenter field of an existing GbmWebViewActivity with a presenter drawn from a
 * Provider. Dagger calls injectMembers on the activity, and the static helper lets a caller assign
 * a presenter it already holds.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.gbm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GbmWebViewActivity_MembersInjector implements MembersInjector<GbmWebViewActivity> {
  private final Provider<GbmWebViewPresenter> mPresenterProvider;

  public GbmWebViewActivity_MembersInjector(Provider<GbmWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GbmWebViewActivity> create(
      Provider<GbmWebViewPresenter> mPresenterProvider) {
    return new GbmWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GbmWebViewActivity instance) {
    // Asks the provider for a presenter on every call, so whether activities share one instance
    // depends on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GbmWebViewActivity instance, GbmWebViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
