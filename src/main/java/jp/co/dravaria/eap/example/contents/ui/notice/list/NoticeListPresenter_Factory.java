/*
 * Builds NoticeListPresenter from two providers. create wraps the providers in a factory, get
 * draws a repository and a composite disposable from them, and newInstance builds a presenter
 * directly from those values.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.contents.data.NoticeRepository;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final Provider<NoticeRepository> mNoticeRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public NoticeListPresenter_Factory(Provider<NoticeRepository> mNoticeRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mNoticeRepositoryProvider = mNoticeRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public NoticeListPresenter get() {
    // Queries both providers on every call, so each presenter gets whatever instances those
    // providers return.
    return newInstance(mNoticeRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static NoticeListPresenter_Factory create(
      Provider<NoticeRepository> mNoticeRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new NoticeListPresenter_Factory(mNoticeRepositoryProvider, mCompositeDisposableProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can construct a presenter without
   * providers.
   */
  public static NoticeListPresenter newInstance(NoticeRepository mNoticeRepository,
      CompositeDisposable mCompositeDisposable) {
    return new NoticeListPresenter(mNoticeRepository, mCompositeDisposable);
  }
}
