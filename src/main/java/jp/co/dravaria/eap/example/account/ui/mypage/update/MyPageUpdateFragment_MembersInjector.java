/*
 * Gives a MyPageUpdateFragment its presenter by writing a field. injectMembers obtains one
 * MyPageUpdatePresenter from the stored Provider and passes it to the static injectPresenter. Code
 * that already holds a presenter can call injectPresenter directly.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPageUpdateFragment_MembersInjector implements MembersInjector<MyPageUpdateFragment> {
  private final Provider<MyPageUpdatePresenter> presenterProvider;

  public MyPageUpdateFragment_MembersInjector(Provider<MyPageUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPageUpdateFragment> create(
      Provider<MyPageUpdatePresenter> presenterProvider) {
    return new MyPageUpdateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPageUpdateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyPageUpdateFragment instance,
      MyPageUpdatePresenter presenter) {
    // Written from another class, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
