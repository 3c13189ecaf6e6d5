/*
 * Downloads every page image and thumbnail of a catalog into a cache directory for that catalog,
 * and when a download starts it prunes the catalog directories down to SAVE_DIR_LIMIT, oldest
 * first. One shared instance blocks overlapping downloads with the mIsDownloading flag:
 * downloadImages sets the flag and returns an Observable whose subscription does the HTTP work on
 * the subscriber's thread, emitting one item per finished page. cancel sets mIsCancel and aborts
 * tagged OkHttp calls, which turns the running download into a CancellationException. After an
 * error the caller must call onError, and after completion clear, to reset the flags.
 */
package jp.co.dravaria.eap.example.catalog.ui.download;

import android.net.Uri;
import android.text.format.DateFormat;
import android.util.LongSparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import jp.co.dravaria.eap.example.app.MyApplication;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageModel;
import jp.prisatia.core.toolkit.log.EAPLogger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * カタログの全ページイメージをダウンロードするためのクラスです。
 */
public class CatalogDownloader {

    // ****************************************************
    // クラス宣言
    private static CatalogDownloader sInstance;

    // ****************************************************
    // 定数
    public static final String PATH = MyApplication.getInstance().getCacheDir() + File.separator + "catalogs" + File.separator;

    /**
     * Number of catalog directories kept under PATH after a new one is created.
     */
    private static final int SAVE_DIR_LIMIT = 10;

    /**
     * Request tag that cancel uses to pick this class's calls out of the client's queued and
     * running lists.
     */
    private static final String TAG_DOWNLOAD = "CatalogDownloader";

    // ****************************************************
    // インスタンス変数
    private OkHttpClient mHttpClient = new OkHttpClient();
    /**
     * Directory of the download in progress, set on subscription; onError deletes it, and clear or
     * the end of the page loop sets it back to null.
     */
    private File mCurrentDir;

    /**
     * Volatile because each flag is written on either the download thread or the main thread and
     * read on the other.
     */
    private volatile boolean mIsDownloading;
    private volatile boolean mIsCancel;

    // ****************************************************
    // コンストラクタ
    private CatalogDownloader() {}

    // ****************************************************
    // public メソッド

    /**
     * インスタンスを取得します。
     * @return CatalogDownloader インスタンス
     */
    public static synchronized CatalogDownloader getInstance() {
        if (sInstance == null) {
            sInstance = new CatalogDownloader();
        }
        return sInstance;
    }

    /**
     * 保存先ディレクトリのパスを取得します。
     * @param swsCatalogId カタログ ID
     * @param updatedAt カタログの更新日時
     * @return 保存先ディレクトリのパス
     */
    public static String getSaveDir(int swsCatalogId, long updatedAt) {
        // Including updatedAt gives a changed catalog a new directory: id 12 with updatedAt 1000
        // maps to PATH plus 12_1000, and the older directory is left for pruning.
        String dir = PATH + swsCatalogId + "_" + updatedAt;
        EAPLogger.d("getSaveDir "+dir);
        return dir;
    }

    /**
     * 保存先のファイルのパスを取得します。
     * @param saveDir 保存先ディレクトリのパス
     * @param imageUrl イメージデータのURL
     * @return 保存先ファイルのパス
     */
    public static String getSavePath(String saveDir, String imageUrl) {
        // Only the URL's last path segment is kept, so an image URL ending in /pages/p1.jpg is
        // stored as saveDir/p1.jpg; two URLs with the same last segment map to one file.
        return saveDir + "/" + Uri.parse(imageUrl).getLastPathSegment();
    }

    /**
     * ダウンロード済みのファイルが存在するかどうかを調べます。
     * @param catalogDataModel カタログ情報
     * @param swsCatalogId カタログ ID
     * @return true=存在する / false=存在しない
     */
    public boolean exists(CatalogDataModel catalogDataModel, int swsCatalogId) {

        File saveDirFile = new File(getSaveDir(swsCatalogId, catalogDataModel.getUpdatedAt()));
        if(!saveDirFile.exists()) {
            // ディレクトリがない
            return false;
        }

        // Both the full image and the thumbnail of every page must be present; an existing
        // directory with an empty page list counts as downloaded.
        for (CatalogPageModel catalogPageModel : catalogDataModel.getCatalogPageModel()) {
            String imageFileName = Uri.parse(catalogPageModel.getImageUrl()).getLastPathSegment();
            String imageThumbFileName = Uri.parse(catalogPageModel.getThumbnailUrl()).getLastPathSegment();

            File imageFile = new File(saveDirFile.getAbsolutePath() + File.separator + imageFileName);
            File imageThumbFile = new File(saveDirFile.getAbsolutePath() + File.separator + imageThumbFileName);

            EAPLogger.d("imageFile="+imageFile.getAbsolutePath());
            EAPLogger.d("imageThumbFile="+imageThumbFile.getAbsolutePath());

            // ファイルが存在しない
            if (!imageFile.exists()) {
                return false;
            }
            if (!imageThumbFile.exists()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 全ページの画像データを一括でダウンロードします。
     * <p>
     * 画像の保存先は ${MyApplication.getInstance().getCacheDir()}/catalogs/{swsCatalogId}_{updatedAt} 以下に
     * 全ページの画像が保存されます。
     * ダウンロード中の場合は null を返します。
     * </p>
     * @param catalogDataModel カタログのページ情報
     * @param swsCatalogId SWSカタログID
     */
    public Observable<CatalogPageModel> downloadImages(final CatalogDataModel catalogDataModel, final int swsCatalogId) {

        // Rejects a second download while one is running; the flag is set when the Observable is
        // built, not when it is subscribed.
        if (mIsDownloading) {
            return null;
        }
        mIsDownloading = true;

        final List<CatalogPageModel> catalogPageModels = catalogDataModel.getCatalogPageModel();

        return Observable.create(new ObservableOnSubscribe<CatalogPageModel>() {
            @Override
            public void subscribe(ObservableEmitter<CatalogPageModel> emitter) {
                // Nothing runs until subscription; the directory is then created and old ones
                // pruned before the first page is fetched.
                String saveDir = getSaveDir(swsCatalogId, catalogDataModel.getUpdatedAt());

                // 保存先ディレクトリ作成
                makeDirAndDeleteOldDir(saveDir);

                for (CatalogPageModel catalogPageModel : catalogPageModels) {

                    // After an error from saveImageToDisk the emitter is disposed, so this check
                    // ends the loop at the next page; the failed page's thumbnail request still
                    // runs and its onNext is skipped.
                    if (emitter.isDisposed()) {
                        break;
                    }

                    if (mIsCancel) {
                        // キャンセル処理が実行された場合 例外をスローする
                        if (!emitter.isDisposed()) {
                            emitter.onError(new CancellationException());
                        }
                        // Returning here leaves mIsDownloading and mCurrentDir set; the
                        // subscriber's error handling must call onError, which deletes the partial
                        // directory and resets both flags.
                        return;
                    }

                    String imageSavePath = getSavePath(saveDir, catalogPageModel.getImageUrl());
                    saveImageToDisk(emitter, imageSavePath, catalogPageModel.getImageUrl());

                    String imageThumbSavePath = getSavePath(saveDir, catalogPageModel.getThumbnailUrl());
                    saveImageToDisk(emitter, imageThumbSavePath, catalogPageModel.getThumbnailUrl());

                    if (!emitter.isDisposed()) {
                        emitter.onNext(catalogPageModel);
                    }
                }

                // Reached on normal completion and after a break on disposal; the busy flag is
                // cleared here, but mIsCancel is reset only by clear.
                mCurrentDir = null;
                mIsDownloading = false;

                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * ダウンロード中か否かを返します。
     *
     * @return true=ダウンロード中 / false=ダウンロード中ではない
     */
    public boolean isDownloading() {
        return mIsDownloading;
    }

    /**
     * ダウンロード処理をキャンセルします。
     */
    public void cancel() {
        // The flag is set first so that the page loop and the byte-copy loop stop even when no
        // HTTP call is in flight to cancel.
        mIsCancel = true;

        // Synchronous execute calls appear among the dispatcher's running calls, so the second
        // loop is the one that interrupts a download in progress, making execute or the body read
        // throw.
        for (Call call : mHttpClient.dispatcher().queuedCalls()) {
            if (TAG_DOWNLOAD.equals(call.request().tag()))
                call.cancel();
        }
        for (Call call : mHttpClient.dispatcher().runningCalls()) {
            if (TAG_DOWNLOAD.equals(call.request().tag()))
                call.cancel();
        }
    }

    /**
     * キャンセルフラグなどをリセットします。
     */
    public void clear() {
        mIsDownloading = false;
        mIsCancel = false;
        mCurrentDir = null;
    }

    /**
     * 通信エラー発生時の処理をします。
     */
    public void onError() {
        // mCurrentDir may already be null; deleteDirectory then returns false and only the flags
        // are reset.
        deleteDirectory(mCurrentDir);
        clear();
    }

    // ****************************************************
    // private メソッド

    /**
     * 保存先ディレクトリの作成、また保存上限を超えた場合は古いディレクトリから消します。
     *
     * @param saveDir 保存先ディレクトリのパス
     */
    private void makeDirAndDeleteOldDir(String saveDir) {
        mCurrentDir = new File(saveDir);
        mCurrentDir.mkdirs();
        File catalogRoot = new File(PATH);
        // The listing includes the directory just created, so it counts toward the limit; plain
        // files under PATH are not counted.
        File[] files = catalogRoot.listFiles();
        List<File> fileList = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                fileList.add(file);
                EAPLogger.d("makeDirAndDeleteOldDir() exist file=" + file.getName());
            }
        }

        if (fileList.size() <= SAVE_DIR_LIMIT) {
            // 件数上限なら 何もしない
            return;
        }

        // 保存上限を超えた ので最終更新が古いものから削除する
        LongSparseArray<List<File>> sparse = new LongSparseArray<>();
        // Directories are grouped by lastModified because several can share a timestamp; keyList
        // holds one entry per directory, so a timestamp shared by two directories appears twice
        // and removes one of them each time.
        List<Long> keyList = new ArrayList<>();
        for (File file : fileList) {
            EAPLogger.d("makeDirAndDeleteOldDir() directory=" + file.getName()
                    + " : date=" + DateFormat.format("yyyy/MM/dd kk:mm:ss", file.lastModified()).toString());
            long lastModified = file.lastModified();
            List<File> sameTimeFiles = sparse.get(lastModified);
            if (sameTimeFiles == null) {
                sameTimeFiles = new ArrayList<>();
                sparse.put(lastModified, sameTimeFiles);
            }
            sameTimeFiles.add(file);
            keyList.add(lastModified);
        }

        Collections.sort(keyList);

        // Deletes exactly the excess: with 12 directories deleteSize is 2, so the two entries with
        // the smallest timestamps are removed and 10 remain.
        int deleteSize = fileList.size() - SAVE_DIR_LIMIT;
        for (Long key : keyList) {
            deleteDirectory(sparse.get(key).remove(0));
            deleteSize--;
            if (deleteSize == 0) {
                // 限界値 以下になった ので終了
                return;
            }
        }
    }

    /**
     * 指定された URL からダウンロードし、ファイルとして保存します。
     *
     * @param url ダウンロード対象の URL 文字列
     */
    private void saveImageToDisk(ObservableEmitter emitter, String savePath, String url) {
        try {

            // 画像ダウンロード
            Request request = new Request.Builder()
                    .url(url)
                    .tag(TAG_DOWNLOAD)
                    .build();

            final Call call = mHttpClient.newCall(request);
            if (call.isCanceled()) {
                throw new CancellationException();
            }

            Response response = null;
            try {
                // The request carries TAG_DOWNLOAD, so cancel can abort this blocking call; OkHttp
                // then throws IOException, which becomes a CancellationException when the cancel
                // flag is set.
                response = call.execute();
            } catch (IOException e) {
                if (mIsCancel) {
                    throw new CancellationException();
                } else {
                    throw e;
                }
            }

            // エラーレスポンスの場合はエラー処理をエミットします。
            if (!response.isSuccessful()) {
                // A non-2xx status is reported as MalformedURLException after the body is closed;
                // the method returns here, so the outer catch does not emit a second error.
                response.body().close();
                onExceptionAction(new MalformedURLException(), emitter);
                return;
            }

            InputStream is = null;
            BufferedOutputStream bufOut = null;

            try {
                bufOut = new BufferedOutputStream(new FileOutputStream(savePath));
                is = response.body().byteStream();

                int read;
                byte[] buff = new byte[2048];

                while ((read = is.read(buff)) != -1) {
                    bufOut.write(buff, 0, read);
                    // Each 2048-byte chunk is flushed before the cancel flag is checked, so a
                    // cancel stops the copy within one chunk; the thrown CancellationException
                    // reaches the outer catch and is emitted.
                    bufOut.flush();

                    if (mIsCancel) {
                        // キャンセル処理が実行された場合 例外をスローする
                        throw new CancellationException();
                    }
                }

                EAPLogger.d("saveImageToDisk() downloaded: " + url);
            } finally {
                // Closes the input, the response body and the output even when the copy throws; a
                // failure while closing also lands in the outer catch.
                if (is != null) {
                    is.close();
                }
                if (response != null) {
                    response.body().close();
                }
                if (bufOut != null) {
                    bufOut.close();
                }
            }
        } catch (Exception e) {
            // Every failure, cancellation included, ends as onError on the emitter instead of
            // propagating into the page loop.
            onExceptionAction(e, emitter);
        }
    }


    /**
     * ダウンロード処理中で例外が発生した時のアクションです。
     *
     * @param exception 例外クラス
     */
    public void onExceptionAction(Exception exception, ObservableEmitter emitter) {
        // Only the first error reaches the subscriber; once onError has run the emitter is
        // disposed, and later errors are dropped here.
        if (!emitter.isDisposed()) {
            emitter.onError(exception);
        }
    }

    /**
     * ディレクトリをすべて削除します。
     *
     * @param dir 削除ディレクトリのパス
     * @return true=成功/false=失敗
     */
    private static synchronized boolean deleteDirectory(File dir) {
        if (dir == null) {
            return false;
        }

        if (dir.exists()) {
            EAPLogger.d("deleteDirectory(): "+dir.getName());
            File[] files = dir.listFiles();
            // listFiles returns null when the entry cannot be listed; the method then reports
            // success without deleting the entry itself.
            if (files == null) {
                return true;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        // Returns only whether the top entry was deleted; failures on nested entries are ignored,
        // and a directory that does not exist yields false.
        return dir.delete();
    }
}
