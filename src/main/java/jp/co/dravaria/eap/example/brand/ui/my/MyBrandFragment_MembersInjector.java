/*
 * Fills in a MyBrandFragment's presenter when dependency injection runs on that fragment. The
 * presenter comes from the provider given at construction. The static create and injectMPresenter
 * helpers let callers build the injector, or set the field from a ready value without any
 * provider.
 */
package jp.co.dravaria.eap.example.brand.ui.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBrandFragment_MembersInjector implements MembersInjector<MyBrandFragment> {
  private final Provider<MyBrandPresenter> mPresenterProvider;

  public MyBrandFragment_MembersInjector(Provider<MyBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBrandFragment> create(Provider<MyBrandPresenter> mPresenterProvider) {
    return new MyBrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBrandFragment instance) {
    // The provider is asked once for each injected fragment, so whether two fragments share a
    // presenter depends on the provider passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyBrandFragment instance, MyBrandPresenter mPresenter) {
    // The field is written directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
