/*
 * Sets the presenter field of a MyPageFragment from a Provider of MyPagePresenter. injectMembers
 * takes one presenter per call and delegates to the static injectPresenter, which assigns the
 * field.
 */
package jp.co.dravaria.eap.example.account.ui.mypage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  private final Provider<MyPagePresenter> presenterProvider;

  public MyPageFragment_MembersInjector(Provider<MyPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPageFragment> create(
      Provider<MyPagePresenter> presenterProvider) {
    return new MyPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyPageFragment instance, MyPagePresenter presenter) {
    // The field is written from another class, so it cannot be private in MyPageFragment.
    instance.presenter = presenter;
  }
}
