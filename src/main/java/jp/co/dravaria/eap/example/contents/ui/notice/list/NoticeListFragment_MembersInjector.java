/*
 * Fills a list fragment's mPresenter field with a presenter from the provider. The provider is
 * asked once per injectMembers call, so any sharing of presenters depends on that provider.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListFragment_MembersInjector implements MembersInjector<NoticeListFragment> {
  private final Provider<NoticeListPresenter> mPresenterProvider;

  public NoticeListFragment_MembersInjector(Provider<NoticeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeListFragment> create(
      Provider<NoticeListPresenter> mPresenterProvider) {
    return new NoticeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be accessible from this class.
   */
  public static void injectMPresenter(NoticeListFragment instance,
      NoticeListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
