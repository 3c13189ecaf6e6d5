/*
 * Fills in a MyBrandSelectFragment's presenter when injection runs on that fragment. It takes the
 * value from the stored provider, or from the caller through the static injectPresenter. create is
 * a static shortcut for the constructor.
 */
package jp.co.dravaria.eap.example.brand.ui.select;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBrandSelectFragment_MembersInjector implements MembersInjector<MyBrandSelectFragment> {
  private final Provider<MyBrandSelectPresenter> presenterProvider;

  public MyBrandSelectFragment_MembersInjector(
      Provider<MyBrandSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBrandSelectFragment> create(
      Provider<MyBrandSelectPresenter> presenterProvider) {
    return new MyBrandSelectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBrandSelectFragment instance) {
    // The provider is called once per fragment injected, so each fragment gets whatever instance
    // that provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyBrandSelectFragment instance,
      MyBrandSelectPresenter presenter) {
    // Assigns the field directly, so it must not become private.
    instance.presenter = presenter;
  }
}
