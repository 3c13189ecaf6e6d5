/*
 * Fills the presenter field of a FavoriteBrandFragment. injectMembers asks the stored Provider for
 * a FavoriteBrandPresenter on each call and hands it to injectPresenter, which writes the field
 * directly, so the field must be reachable from this package. create only wraps the constructor.
 */
package jp.co.dravaria.eap.example.favorite.brand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteBrandFragment_MembersInjector implements MembersInjector<FavoriteBrandFragment> {
  private final Provider<FavoriteBrandPresenter> presenterProvider;

  public FavoriteBrandFragment_MembersInjector(
      Provider<FavoriteBrandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteBrandFragment> create(
      Provider<FavoriteBrandPresenter> presenterProvider) {
    return new FavoriteBrandFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteBrandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoriteBrandFragment instance,
      FavoriteBrandPresenter presenter) {
    instance.presenter = presenter;
  }
}
