/*
 * Assigns a movie list fragment's presenter field from a Provider. injectMembers fetches a
 * presenter on each call and hands it to injectMPresenter, which can also be given a presenter
 * directly.
 */
package jp.co.dravaria.eap.example.contents.ui.movie.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieListFragment_MembersInjector implements MembersInjector<MovieListFragment> {
  private final Provider<MovieListPresenter> mPresenterProvider;

  public MovieListFragment_MembersInjector(Provider<MovieListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MovieListFragment> create(
      Provider<MovieListPresenter> mPresenterProvider) {
    return new MovieListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MovieListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MovieListFragment instance,
      MovieListPresenter mPresenter) {
    // This is a direct field write, so mPresenter must remain non-private within this package.
    instance.mPresenter = mPresenter;
  }
}
