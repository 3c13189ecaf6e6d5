/*
 * Sets the presenter field of a StaffFragment. Each injectMembers call asks the stored provider
 * for a StaffPresenter and passes it to the static injectPresenter, which assigns the field.
 */
package jp.co.dravaria.eap.example.post.ui.staff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffFragment_MembersInjector implements MembersInjector<StaffFragment> {
  private final Provider<StaffPresenter> presenterProvider;

  public StaffFragment_MembersInjector(Provider<StaffPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffFragment> create(
      Provider<StaffPresenter> presenterProvider) {
    return new StaffFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffFragment instance) {
    // A fresh provider lookup happens per injection, so sharing follows the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StaffFragment instance, StaffPresenter presenter) {
    // The field must not be private for this assignment to compile.
    instance.presenter = presenter;
  }
}
