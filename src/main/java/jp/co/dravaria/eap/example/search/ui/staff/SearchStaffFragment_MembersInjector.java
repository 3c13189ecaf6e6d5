/*
 * Supplies a SearchStaffFragment with its presenter. injectMembers takes one SearchStaffPresenter
 * from the provider and writes it straight into the fragment's presenter field, so that field must
 * stay reachable from this package.
 */
package jp.co.dravaria.eap.example.search.ui.staff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStaffFragment_MembersInjector implements MembersInjector<SearchStaffFragment> {
  private final Provider<SearchStaffPresenter> presenterProvider;

  public SearchStaffFragment_MembersInjector(Provider<SearchStaffPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchStaffFragment> create(
      Provider<SearchStaffPresenter> presenterProvider) {
    return new SearchStaffFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchStaffFragment instance) {
    // The provider is queried on every injection, so whether two fragments share a presenter is
    // decided by the provider's binding, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SearchStaffFragment instance, SearchStaffPresenter presenter) {
    instance.presenter = presenter;
  }
}
