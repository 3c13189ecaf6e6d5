/*
 * Sets the mPresenter field of a RegistEmailFragment for Dagger. injectMembers takes one presenter
 * from the provider on each call and forwards it to the static injectMPresenter. That method can
 * also be called directly to set the field without a provider.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.regist_email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistEmailFragment_MembersInjector implements MembersInjector<RegistEmailFragment> {
  private final Provider<RegistEmailPresenter> mPresenterProvider;

  public RegistEmailFragment_MembersInjector(Provider<RegistEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistEmailFragment> create(Provider<RegistEmailPresenter> mPresenterProvider) {
    return new RegistEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistEmailFragment instance) {
    // The provider is asked again on every call, so its scope decides whether presenters are
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RegistEmailFragment instance, RegistEmailPresenter mPresenter) {
    // A direct field write from this package, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
