/*
 * Fills the fragment's presenter field: injectMembers asks the Provider for a presenter and hands
 * it to the static injectPresenter, which can also be called directly with a presenter already in
 * hand.
 */
package jp.co.dravaria.eap.example.account.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
