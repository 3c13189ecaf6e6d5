/*
 * Supplies the mPresenter field of a StoreMapFragment via Dagger's MembersInjector, taking one
 * presenter from the held provider on each injectMembers call.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<StoreMapPresenter> mPresenterProvider;

  public StoreMapFragment_MembersInjector(Provider<StoreMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<StoreMapPresenter> mPresenterProvider) {
    return new StoreMapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StoreMapFragment instance, StoreMapPresenter mPresenter) {
    // A plain field write, so mPresenter must be reachable from this package and must not be
    // final.
    instance.mPresenter = mPresenter;
  }
}
