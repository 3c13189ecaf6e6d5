/*
 * Dagger members injector that fills MyApplication's mPresenter field after the application object
 * exists, taking a presenter from the provider on each injectMembers call. injectMPresenter writes
 * the field directly, which requires the field to be accessible from this package.
 */
package jp.co.dravaria.eap.example.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<MyAppPresenter> mPresenterProvider;

  public MyApplication_MembersInjector(Provider<MyAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<MyAppPresenter> mPresenterProvider) {
    return new MyApplication_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyApplication instance, MyAppPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
