/*
 * Runs the download screen's logic. It fetches a catalog's page list, then either opens the viewer
 * directly when every page and thumbnail is already on disk, or starts the shared
 * CatalogDownloader and reports progress page by page. Every subscription goes into one
 * CompositeDisposable, so clearTasks can dispose both the fetch and the download. setView must be
 * called before loadCatalogPages, because every result is pushed to mView.
 */
package jp.co.dravaria.eap.example.catalog.ui.download;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageModel;
import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * CatalogDownloadFragment ページ関連の処理を行うクラスです。
 */
public class CatalogDownloadPresenter implements CatalogDownloadContract.Presenter<CatalogDownloadContract.View> {

    // ****************************************************
    // インスタンス変数
    private CatalogDownloadContract.View mView;
    private CatalogRepository mCatalogRepository;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Holds the download stream from the latest loadCatalogPages call; it is null when the
     * downloader was already busy.
     */
    private Observable<CatalogPageModel> mObservable;

    // ****************************************************
    // コンストラクタ
    @Inject
    CatalogDownloadPresenter(CatalogRepository catalogRepository, CompositeDisposable compositeDisposable) {
        this.mCatalogRepository = catalogRepository;
        this.mCompositeDisposable = compositeDisposable;
    }

    // ****************************************************
    // public メソッド

    @Override
    public void setView(CatalogDownloadContract.View view) {
        mView = view;
    }

    @Override
    public void loadCatalogPages(final int swsCatalogId) {
        // The fetch runs on an io thread and its result is delivered on the main thread, so the
        // view callbacks below run on the main thread.
        mCatalogRepository.getCatalogPages(swsCatalogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Registering the disposable lets clearTasks stop the fetch if the
                        // fragment is destroyed first.
                        mCompositeDisposable.add(disposable);
                    }
                })
                .subscribe(new NetworkObserver<CatalogDataModel>() {
                    @Override
                    public void onSuccess(final CatalogDataModel catalogDataModel) {
                        final List<CatalogPageModel> catalogPageModel = catalogDataModel.getCatalogPageModel();

                        mView.setProgressLineMax(catalogPageModel.size());

                        // Page count used as the progress denominator; a catalog with 40 pages
                        // reports 1/40 up to 40/40.
                        final int total = catalogPageModel.size();
                        // 画像ダウンロード
                        final CatalogDownloader downloader = CatalogDownloader.getInstance();

                        // ファイルと updatedAt を比較して一致したら 既存ファイルを読み込む
                        if (downloader.exists(catalogDataModel, swsCatalogId)) {
                            // No progress bar is shown on this path; the files already in the
                            // directory for this id and updatedAt are reused.
                            mView.moveToCatalogActivity(swsCatalogId, catalogDataModel);

                        } else {
                            // ダウンロード中のみ表示
                            mView.showProgress();

                            // This call marks the shared downloader busy at once, before anything
                            // subscribes, and that is what makes a concurrent call return null.
                            mObservable = downloader.downloadImages(catalogDataModel, swsCatalogId);

                            // Null means another download is still running on the shared
                            // downloader. This call then starts nothing and reports the error,
                            // leaving the running download and its files alone.
                            if(mObservable != null) {
                                mObservable
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) {
                                                mCompositeDisposable.add(disposable);
                                            }
                                        })
                                        .subscribe(new DisposableObserver<CatalogPageModel>() {
                                            // The counter belongs to this observer, so each
                                            // download starts from zero; onNext increments before
                                            // reporting, so the first page shows 1 of total.
                                            int progress = 0;

                                            @Override
                                            public void onNext(CatalogPageModel catalogPageModel) {
                                                mView.setProgressRatio(++progress, total);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                onErrorAction(e);
                                            }

                                            @Override
                                            public void onComplete() {
                                                // Resets the shared downloader's flags before
                                                // leaving the screen, so a later download is not
                                                // rejected or treated as cancelled.
                                                CatalogDownloader.getInstance().clear();
                                                mView.moveToCatalogActivity(swsCatalogId, catalogDataModel);
                                            }
                                        });
                            } else {
                                mView.finishActivityOnError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page-list fetch goes through the same handler, so it also
                        // resets the shared downloader.
                        onErrorAction(e);
                    }
                });
    }

    /**
     * Disposes the fetch and the download still running; the fragment calls this when it is
     * destroyed.
     */
    public void clearTasks() {
        // clear disposes the subscriptions but leaves the container usable, so a later
        // loadCatalogPages on the same presenter can still register new ones.
        mCompositeDisposable.clear();
    }

    // ****************************************************
    // private メソッド

    /**
     * エラー時の処理をします。
     * 
     * @param e 例外クラスのインスタンス
     */
    private void onErrorAction(Throwable e) {
        EAPLogger.d("loadCatalogPages() onError: "+e.getClass().getSimpleName());
        // Deletes the partly written directory and resets the downloader's flags before the view
        // reacts, so the next attempt starts with no busy or cancel flag set.
        CatalogDownloader.getInstance().onError();
        // A cancel from the button or the back key arrives as a CancellationException and closes
        // without a message; any other error, such as a failed HTTP status, shows the error dialog
        // first.
        if (e instanceof CancellationException) {
            mView.finishActivity();
        } else {
            mView.finishActivityOnError();
        }
    }
}
