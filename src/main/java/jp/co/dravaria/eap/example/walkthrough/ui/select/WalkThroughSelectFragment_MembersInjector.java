/*
 * Sets the mPresenter field of a WalkThroughSelectFragment for Dagger. injectMembers draws one
 * presenter from the provider per call and passes it to the static injectMPresenter, which can
 * also be called directly to set the field.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.select;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkThroughSelectFragment_MembersInjector implements MembersInjector<WalkThroughSelectFragment> {
  private final Provider<WalkThroughSelectPresenter> mPresenterProvider;

  public WalkThroughSelectFragment_MembersInjector(Provider<WalkThroughSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalkThroughSelectFragment> create(Provider<WalkThroughSelectPresenter> mPresenterProvider) {
    return new WalkThroughSelectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalkThroughSelectFragment instance) {
    // Each call queries the provider anew, so its scope decides whether instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      WalkThroughSelectFragment instance, WalkThroughSelectPresenter mPresenter) {
    // A field write from this package, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
