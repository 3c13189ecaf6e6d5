/*
 * Supplies a SearchStaffCommonFragment with its presenter. injectMembers pulls one
 * SearchStaffCommonPresenter from the provider and assigns it directly to the fragment's presenter
 * field, so that field must remain visible to this package.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStaffCommonFragment_MembersInjector implements MembersInjector<SearchStaffCommonFragment> {
  private final Provider<SearchStaffCommonPresenter> presenterProvider;

  public SearchStaffCommonFragment_MembersInjector(
      Provider<SearchStaffCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchStaffCommonFragment> create(
      Provider<SearchStaffCommonPresenter> presenterProvider) {
    return new SearchStaffCommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchStaffCommonFragment instance) {
    // A presenter is requested per injection, and sharing depends only on how the provider is
    // bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchStaffCommonFragment instance,
      SearchStaffCommonPresenter presenter) {
    instance.presenter = presenter;
  }
}
