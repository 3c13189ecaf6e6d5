/*
 * Fills the presenter field of a NewsDetailFragment for Dagger: each injectMembers call asks the
 * provider for a presenter and writes it straight into the fragment's mPresenter field.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  public NewsDetailFragment_MembersInjector(Provider<NewsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<NewsDetailPresenter> mPresenterProvider) {
    return new NewsDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewsDetailFragment instance,
      NewsDetailPresenter mPresenter) {
    // This is a direct field write, so mPresenter in NewsDetailFragment can't be private.
    instance.mPresenter = mPresenter;
  }
}
