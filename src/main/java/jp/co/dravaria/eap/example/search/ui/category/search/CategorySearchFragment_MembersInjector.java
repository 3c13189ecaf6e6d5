/*
 * Injects a CategorySearchPresenter into a CategorySearchFragment. injectMembers takes a presenter
 * from the stored provider and passes it to the static injectPresenter, which sets the fragment's
 * field directly.
 */
package jp.co.dravaria.eap.example.search.ui.category.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySearchFragment_MembersInjector implements MembersInjector<CategorySearchFragment> {
  private final Provider<CategorySearchPresenter> presenterProvider;

  public CategorySearchFragment_MembersInjector(
      Provider<CategorySearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategorySearchFragment> create(
      Provider<CategorySearchPresenter> presenterProvider) {
    return new CategorySearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategorySearchFragment instance) {
    // The provider is asked on every call. Whether two fragments receive the same presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategorySearchFragment instance,
      CategorySearchPresenter presenter) {
    // Writing the field from here requires that it is not private.
    instance.presenter = presenter;
  }
}
