/*
 * Sets the presenter field of a NewsListFragment for Dagger: each injectMembers call asks the
 * provider for a NewsListPresenter and writes it into mPresenter.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider) {
    return new NewsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewsListFragment instance,
      NewsListPresenter mPresenter) {
    // This is a same-package field write, so mPresenter in NewsListFragment can't be private.
    instance.mPresenter = mPresenter;
  }
}
