/*
 * Supplies a SearchCodeFragment with its presenter. injectMembers pulls a SearchCodePresenter from
 * the stored provider and hands it to the static injectPresenter, which assigns the field.
 */
package jp.co.dravaria.eap.example.search.ui.code;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCodeFragment_MembersInjector implements MembersInjector<SearchCodeFragment> {
  private final Provider<SearchCodePresenter> presenterProvider;

  public SearchCodeFragment_MembersInjector(Provider<SearchCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCodeFragment> create(
      Provider<SearchCodePresenter> presenterProvider) {
    return new SearchCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCodeFragment instance) {
    // Each injection asks the provider again, so sharing a presenter between fragments follows the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCodeFragment instance, SearchCodePresenter presenter) {
    // Assigned from outside the fragment, so the field cannot be private.
    instance.presenter = presenter;
  }
}
