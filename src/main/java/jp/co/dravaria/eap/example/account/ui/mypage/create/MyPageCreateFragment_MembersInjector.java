/*
 * Gives a MyPageCreateFragment its presenter by field assignment. injectMembers obtains one
 * MyPageCreatePresenter from the stored Provider and passes it to the static injectPresenter. A
 * caller that already holds a presenter can call injectPresenter alone.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPageCreateFragment_MembersInjector implements MembersInjector<MyPageCreateFragment> {
  private final Provider<MyPageCreatePresenter> presenterProvider;

  public MyPageCreateFragment_MembersInjector(Provider<MyPageCreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPageCreateFragment> create(
      Provider<MyPageCreatePresenter> presenterProvider) {
    return new MyPageCreateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPageCreateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyPageCreateFragment instance,
      MyPageCreatePresenter presenter) {
    // The field is assigned from outside the fragment class, so it must stay accessible from this
    // package.
    instance.presenter = presenter;
  }
}
