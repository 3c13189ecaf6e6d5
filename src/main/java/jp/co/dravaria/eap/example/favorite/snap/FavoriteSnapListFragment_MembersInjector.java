/*
 * Fills a FavoriteSnapListFragment's presenter field from a Provider of FavoriteSnapListPresenter.
 * create wraps the provider, and injectMembers pulls one presenter from it and hands it to the
 * static injectPresenter. Callers that already hold a presenter can call injectPresenter directly.
 */
package jp.co.dravaria.eap.example.favorite.snap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteSnapListFragment_MembersInjector implements MembersInjector<FavoriteSnapListFragment> {
  private final Provider<FavoriteSnapListPresenter> presenterProvider;

  public FavoriteSnapListFragment_MembersInjector(
      Provider<FavoriteSnapListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteSnapListFragment> create(
      Provider<FavoriteSnapListPresenter> presenterProvider) {
    return new FavoriteSnapListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteSnapListFragment instance) {
    // The provider is queried on each call, so a second injection of the same fragment overwrites
    // the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoriteSnapListFragment instance,
      FavoriteSnapListPresenter presenter) {
    instance.presenter = presenter;
  }
}
