/*
 * Builds NoticeDetailPresenter from two providers. create wraps the providers in a factory, get
 * draws a repository and a composite disposable from them, and newInstance builds a presenter from
 * values that are already available.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.contents.data.NoticeRepository;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
  private final Provider<NoticeRepository> mNoticeRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public NoticeDetailPresenter_Factory(Provider<NoticeRepository> mNoticeRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mNoticeRepositoryProvider = mNoticeRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    // Both providers are queried on every call, so whether the dependencies are shared depends on
    // how those providers are scoped.
    return newInstance(mNoticeRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static NoticeDetailPresenter_Factory create(
      Provider<NoticeRepository> mNoticeRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new NoticeDetailPresenter_Factory(mNoticeRepositoryProvider, mCompositeDisposableProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can skip the providers.
   */
  public static NoticeDetailPresenter newInstance(NoticeRepository mNoticeRepository,
      CompositeDisposable mCompositeDisposable) {
    return new NoticeDetailPresenter(mNoticeRepository, mCompositeDisposable);
  }
}
