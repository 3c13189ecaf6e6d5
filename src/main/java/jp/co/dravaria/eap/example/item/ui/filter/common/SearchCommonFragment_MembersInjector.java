/*
 * Fills the presenter field of a SearchCommonFragment. injectMembers takes a SearchCommonPresenter
 * from the stored Provider and hands it to injectPresenter, which assigns it to the fragment's
 * package-visible field without validation.
 */
package jp.co.dravaria.eap.example.item.ui.filter.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommonFragment_MembersInjector implements MembersInjector<SearchCommonFragment> {
  private final Provider<SearchCommonPresenter> presenterProvider;

  public SearchCommonFragment_MembersInjector(Provider<SearchCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCommonFragment> create(
      Provider<SearchCommonPresenter> presenterProvider) {
    return new SearchCommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCommonFragment instance) {
    // get is called on each injection, so injecting the same fragment twice replaces its presenter
    // with the Provider's latest result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCommonFragment instance,
      SearchCommonPresenter presenter) {
    instance.presenter = presenter;
  }
}
