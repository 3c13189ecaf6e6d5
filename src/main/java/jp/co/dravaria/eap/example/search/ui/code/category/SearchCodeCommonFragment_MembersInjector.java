/*
 * Sets the presenter of a SearchCodeCommonFragment. injectMembers takes a
 * SearchCodeCommonPresenter from the stored provider and passes it to the static injectPresenter,
 * which writes the fragment's field.
 */
package jp.co.dravaria.eap.example.search.ui.code.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCodeCommonFragment_MembersInjector implements MembersInjector<SearchCodeCommonFragment> {
  private final Provider<SearchCodeCommonPresenter> presenterProvider;

  public SearchCodeCommonFragment_MembersInjector(
      Provider<SearchCodeCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCodeCommonFragment> create(
      Provider<SearchCodeCommonPresenter> presenterProvider) {
    return new SearchCodeCommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCodeCommonFragment instance) {
    // The provider is consulted on every injection, so two fragments share a presenter only if it
    // returns the same one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCodeCommonFragment instance,
      SearchCodeCommonPresenter presenter) {
    // This direct write means the field must not be private.
    instance.presenter = presenter;
  }
}
