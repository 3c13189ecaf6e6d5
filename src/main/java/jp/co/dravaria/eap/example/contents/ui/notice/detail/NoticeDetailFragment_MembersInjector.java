/*
 * Fills a fragment's mPresenter field with a presenter taken from the provider. injectMembers asks
 * the provider for a presenter on every call, so whether instances are shared depends on that
 * provider.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailFragment_MembersInjector implements MembersInjector<NoticeDetailFragment> {
  private final Provider<NoticeDetailPresenter> mPresenterProvider;

  public NoticeDetailFragment_MembersInjector(Provider<NoticeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeDetailFragment> create(
      Provider<NoticeDetailPresenter> mPresenterProvider) {
    return new NoticeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must be visible to this class rather than private.
   */
  public static void injectMPresenter(NoticeDetailFragment instance,
      NoticeDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
