/*
 * Sets a FavoriteUserFragment's presenter field. injectMembers takes one FavoriteUserPresenter
 * from the stored provider and passes it to the static injectPresenter. injectPresenter writes the
 * field directly and can be called alone when a presenter is already available.
 */
package jp.co.dravaria.eap.example.favorite.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteUserFragment_MembersInjector implements MembersInjector<FavoriteUserFragment> {
  private final Provider<FavoriteUserPresenter> presenterProvider;

  public FavoriteUserFragment_MembersInjector(Provider<FavoriteUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteUserFragment> create(
      Provider<FavoriteUserPresenter> presenterProvider) {
    return new FavoriteUserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteUserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoriteUserFragment instance,
      FavoriteUserPresenter presenter) {
    // No check is made on presenter, so whatever is passed, null included, is stored as is.
    instance.presenter = presenter;
  }
}
