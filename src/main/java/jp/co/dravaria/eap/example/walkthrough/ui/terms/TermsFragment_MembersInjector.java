/*
 * Sets the presenter field of a TermsFragment for Dagger. injectMembers draws one presenter from
 * the provider per call and passes it to the static injectPresenter, which can also set the field
 * directly.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<TermsPresenter> presenterProvider;

  public TermsFragment_MembersInjector(Provider<TermsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsFragment> create(Provider<TermsPresenter> presenterProvider) {
    return new TermsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    // The provider's scope decides whether fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TermsFragment instance, TermsPresenter presenter) {
    // A field write from this package, so presenter cannot be private.
    instance.presenter = presenter;
  }
}
