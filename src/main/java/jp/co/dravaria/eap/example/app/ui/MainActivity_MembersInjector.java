/*
 * Dagger members injector for MainActivity. injectMembers gets a MainPresenter from the provider
 * and stores it in the activity's mPresenter field through the static injectMPresenter.
 * injectMPresenter also accepts a presenter supplied directly.
 */
package jp.co.dravaria.eap.example.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
