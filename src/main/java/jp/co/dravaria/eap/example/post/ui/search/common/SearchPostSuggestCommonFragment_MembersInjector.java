/*
 * Puts a presenter into a SearchPostSuggestCommonFragment through Dagger's MembersInjector
 * contract. The injector holds one provider. Each injectMembers call takes a presenter from that
 * provider and passes it to the static injectPresenter, which writes the fragment's field.
 */
package jp.co.dravaria.eap.example.post.ui.search.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostSuggestCommonFragment_MembersInjector implements MembersInjector<SearchPostSuggestCommonFragment> {
  private final Provider<SearchPostSuggestCommonPresenter> presenterProvider;

  public SearchPostSuggestCommonFragment_MembersInjector(
      Provider<SearchPostSuggestCommonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchPostSuggestCommonFragment> create(
      Provider<SearchPostSuggestCommonPresenter> presenterProvider) {
    return new SearchPostSuggestCommonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchPostSuggestCommonFragment instance) {
    // The provider is asked on every call, so whether two fragments share one presenter is up to
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchPostSuggestCommonFragment instance,
      SearchPostSuggestCommonPresenter presenter) {
    // Direct assignment from this class means the field cannot be private to the fragment.
    instance.presenter = presenter;
  }
}
