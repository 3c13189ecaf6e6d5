/*
 * Attaches a SearchPostSuggestPresenter to a SearchPostSuggestFragment after construction:
 * injectMembers obtains the presenter from the provider held by this object and hands it to
 * injectPresenter for the field assignment.
 */
package jp.co.dravaria.eap.example.post.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostSuggestFragment_MembersInjector implements MembersInjector<SearchPostSuggestFragment> {
  private final Provider<SearchPostSuggestPresenter> presenterProvider;

  public SearchPostSuggestFragment_MembersInjector(
      Provider<SearchPostSuggestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchPostSuggestFragment> create(
      Provider<SearchPostSuggestPresenter> presenterProvider) {
    return new SearchPostSuggestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchPostSuggestFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchPostSuggestFragment instance,
      SearchPostSuggestPresenter presenter) {
    // Writes the field directly with no null check, so a null presenter from the caller is stored
    // as is.
    instance.presenter = presenter;
  }
}
