/*
 * Shows and tracks the SDK's popups: image recommendation windows keyed by element id and
 * questionnaire dialogs keyed by session id, each kept in a concurrent map. A recommendation is
 * validated, its image is downloaded on an AsyncTask, and then an RtoasterPopupWindow is created
 * on the main thread with this manager as its listener for relayout, image taps and close taps. A
 * questionnaire request moves to the main thread, builds and shows the dialog, and stores it; the
 * dialog's dismissal routes back through closePopupDialog to drop the entry. Errors reach the
 * listeners as RtoasterInvalidParameterException, and recommendation listeners are held only
 * through weak references.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.model.RtoasterPopupParameter;

import org.json.JSONObject;

public class RtoasterRecommendPopupManager implements RtoasterPopupWindow.Listener {

    private Application mApplication;
    /**
     * One window per element id. A newer window for the same id replaces the older one, as
     * popupRecommendWindow shows.
     */
    private ConcurrentMap<String, RtoasterPopupWindow> mPopupViewMap;
    /**
     * Dialogs keyed by the session id passed to presentQuestionnairePopupDialog.
     */
    private ConcurrentMap<String, RtoasterPopupDialog> mPopupDialogMap;
    private RtoasterTaskManager taskManager;

    public RtoasterRecommendPopupManager(Application application, RtoasterTaskManager taskManager) {
        mApplication = application;
        mPopupViewMap = new ConcurrentHashMap<>();
        mPopupDialogMap = new ConcurrentHashMap<>();
        this.taskManager = taskManager;
    }

    /**
     * リコメンドポップアップを表示します。
     *
     * @param elementId  要素ID
     * @param parentView ポップアップウインドウの親になるUIビュー
     * @param listener   イベントリスナー
     * @param params     ポップアップのパラメーター
     */
    public void presentPopupWindow(final String elementId,
                                   View parentView,
                                   Rtoaster.RtoasterPopupListener listener,
                                   Map<String, String> params) {
        // Weak references keep a pending image download from holding the view or listener
        // reachable. If the listener is collected, errors and callbacks are dropped silently.
        final WeakReference<View> parentViewRef = new WeakReference<>(parentView);
        final WeakReference<Rtoaster.RtoasterPopupListener> weakListener = new WeakReference<>(listener);

        if (params == null) {
            callbackError(RtoasterInvalidParameterErrorCode.INVALID_RECOMMEND_RESULT_DATA,
                    "Invalid recommend result.", elementId, weakListener);
            return;
        }

        // A null result from readParameter is treated the same as missing params.
        final RtoasterPopupParameter popup = RtoasterPopupParameter.readParameter(params);
        if (popup == null) {
            callbackError(RtoasterInvalidParameterErrorCode.INVALID_RECOMMEND_RESULT_DATA,
                    "Invalid recommend result.", elementId, weakListener);
            return;
        }

        // onComplete runs on the main thread as AsyncTask's post-execute step. A null bitmap is
        // reported as INVALID_RECOMMEND_RESULT_IMAGE.
        RtoasterImageLoader task = new RtoasterImageLoader(new RtoasterImageLoader.Listener() {
            @Override
            public void onComplete(Bitmap image) {
                if (Rtoaster.getDebugMode()) {
                    AndroidLogger.d(String.format("present popup image: %s", popup.url));
                }
                if (image == null) {
                    callbackError(RtoasterInvalidParameterErrorCode.INVALID_RECOMMEND_RESULT_IMAGE,
                            "Invalid image data.", elementId, weakListener);
                    return;
                }
                popup.image = image;
                popupRecommendWindow(elementId, parentViewRef, popup, weakListener);
            }
        });
        // popup.url is the single argument, which doInBackground reads as params[0].
        task.execute(popup.url);
    }

    /**
     * アンケートポップアップを表示します。
     *
     * @param activity    アクティビティ
     * @param elementId   要素ID
     * @param location    ロケーション
     * @param sessionId   セッションID
     * @param questionnaire アンケートリソース
     * @param listener    イベントリスナ
     */
    public void presentQuestionnairePopupDialog(
            final Activity activity,
            final String elementId,
            final String location,
            final String sessionId,
            final JSONObject questionnaire,
            final Rtoaster.RtoasterQuestionnairePopupListener listener) {
        // Off the main thread, the call reposts itself with the same arguments and returns,
        // because creating and showing the dialog is UI work.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    RtoasterRecommendPopupManager.this.presentQuestionnairePopupDialog(
                            activity, elementId, location, sessionId, questionnaire, listener);
                }
            });
            return;
        }

        if (questionnaire == null) {
            callbackError(elementId, RtoasterInvalidParameterErrorCode.INVALID_QUESTIONNAIRE_RESULT_DATA,
                    "Invalid recommend result.", listener);
            return;
        }

        // loadData can throw before show(). In that case the dialog is never shown or stored, and
        // the listener receives the error.
        try {
            final RtoasterQuestionnaireDialog dialog = new RtoasterQuestionnaireDialog(activity);
            dialog.setElementId(elementId);
            dialog.setSessionId(sessionId);
            dialog.setLocation(location);
            dialog.setQuestionnaireListener(listener);
            // Any dismiss, including from the page or cancel(), goes through closePopupDialog,
            // which drops the session id entry if it still holds this dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    closePopupDialog(dialog);
                }
            });
            dialog.loadData(questionnaire);
            dialog.show();

            // The dialog is stored only after it is shown, replacing any earlier entry for the
            // same session id.
            mPopupDialogMap.put(sessionId, dialog);
        } catch (RtoasterInvalidParameterException e) {
            if (listener != null) {
                listener.onQuestionnairePopupError(elementId, e);
            }
        }
    }

    /**
     * すべてのポップアップウインドウ/ダイアログを閉じます。
     */
    public void closeAllWindows() {
        // Windows are closed first, then dialogs. Each step returns early when not on the main
        // thread.
        closeAllPopupWindows();
        closeAllDialogWindows();
    }

    /**
     * ポップアップウインドウを閉じます。
     */
    public void closePopupWindow(RtoasterPopupWindow popupWindow) {
        // remove(key) deletes whatever is stored under this element id, not only this window.
        popupWindow.dismiss();
        mPopupViewMap.remove(popupWindow.getElementId());
    }

    /**
     * すべてのポップアップウインドウを閉じます。
     */
    public void closeAllPopupWindows() {
        // Off the main thread nothing is closed; the call is only logged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AndroidLogger.d("RtoasterRecommendPopupManager.closeAllPopupWindows() must be run on main thread.");
            return;
        }
        // ConcurrentHashMap iterators allow removal during the loop. The two-argument remove keeps
        // an entry that was replaced meanwhile, and a dismiss failure is logged so the loop goes
        // on.
        for (Iterator<Map.Entry<String, RtoasterPopupWindow>> it = mPopupViewMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, RtoasterPopupWindow> entry = it.next();
            RtoasterPopupWindow popupWindow = entry.getValue();
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                AndroidLogger.e(e);
            }
            mPopupViewMap.remove(entry.getKey(), popupWindow);
        }
    }

    /**
     * ポップアップダイアログを閉じます。
     */
    public void closePopupDialog(RtoasterPopupDialog popupDialog) {
        // The two-argument remove drops the entry only while it still maps to this dialog. This
        // method also runs again from the dismiss listener set in presentQuestionnairePopupDialog,
        // where the entry is already gone.
        popupDialog.dismiss();
        mPopupDialogMap.remove(popupDialog.getSessionId(), popupDialog);
    }

    /**
     * すべてのポップアップダイアログを閉じます。
     */
    public void closeAllDialogWindows() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AndroidLogger.d("RtoasterRecommendPopupManager.closeAllPopupDialogs() must be run on main thread.");
            return;
        }
        for (Iterator<Map.Entry<String, RtoasterPopupDialog>> it = mPopupDialogMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, RtoasterPopupDialog> entry = it.next();
            RtoasterPopupDialog popupDialog = entry.getValue();
            try {
                // cancel() leads to dismiss, so each dialog's own dismiss handler still runs,
                // including the not-answered report.
                popupDialog.cancel();
            } catch (Exception e) {
                AndroidLogger.e(e);
            }
        }
        // clear() after the loop also removes entries added while iterating.
        mPopupDialogMap.clear();
    }

    /**
     * エラーをコールバックします。
     *
     * @param errorCode ポップアップエラーコード
     * @param message   エラーメッセージ
     * @param elementId 要素ID
     * @param listener  リスナークラス
     */
    public void callbackError(RtoasterInvalidParameterErrorCode errorCode, String message, String elementId, WeakReference<Rtoaster.RtoasterPopupListener> listener) {
        // Nothing is reported if the weakly held listener has already been collected.
        RtoasterInvalidParameterException exception = new RtoasterInvalidParameterException(message, errorCode);
        Rtoaster.RtoasterPopupListener l = listener.get();
        if (l != null) {
            l.onRecommendPopupError(elementId, exception);
        }
    }

    /**
     * The questionnaire variant holds its listener strongly and only null-checks it.
     */
    public void callbackError(String elementId, RtoasterInvalidParameterErrorCode errorCode, String message,
                              Rtoaster.RtoasterQuestionnairePopupListener listener) {
        if (listener != null) {
            listener.onQuestionnairePopupError(elementId, new RtoasterInvalidParameterException(message, errorCode));
        }
    }

    // RtoasterPopupWindow.Listener

    // ポップアップを作り直します。
    @Override
    public synchronized void popupWindowRequestLayout(RtoasterPopupWindow popupWindow) {
        String elementId = popupWindow.getElementId();
        // 旧ビューを取り出す
        boolean isRemoved = mPopupViewMap.remove(elementId, popupWindow);
        if (!isRemoved) {
            // すでに置き換えられた
            return;
        }

        try {
            // 旧ビューを閉じる
            popupWindow.dismiss();

            // 新ビューを作成する
            RtoasterPopupWindow newPopupWindow = RtoasterPopupWindow.popupRecommendWindow(
                    mApplication, elementId, popupWindow.getParentViewRef(), this,
                    popupWindow.getPopupParameter(), popupWindow.getUserInfo());
            if (newPopupWindow != null) {
                RtoasterPopupWindow existView = mPopupViewMap.putIfAbsent(elementId, newPopupWindow);
                if (existView != null) {
                    // このケースはメソッド処理中にスレッドをまたいで表示が実行された場合なので、新しい方を閉じておきます。
                    newPopupWindow.dismiss();
                }
            }
        } catch (Exception e) {
            AndroidLogger.e(e);
        }
    }

    // 画像タップ時にリスナーへリンク先を通知します。
    @Override
    public void popupWindowDidTapImage(RtoasterPopupWindow popupWindow) {
        // Windows made by this manager get an RtoasterPopupListnerPlaceholder as userInfo, and
        // relayout passes it along, which is what this cast relies on. The tap is recorded on the
        // task manager before the listener is asked. When a listener exists the window stays open
        // and the listener receives link_destination.
        RtoasterPopupListnerPlaceholder userInfo = (RtoasterPopupListnerPlaceholder) popupWindow.getUserInfo();
        Rtoaster.RtoasterPopupListener l = userInfo.weakListener.get();
        // セッションタップ状態を保持する
        taskManager.setSessionIdTapped();

        if (l != null) {
            l.onRecommendPopupTapImage(popupWindow.getElementId(), popupWindow.getPopupParameter().link_destination);
        } else {
            // 何もしない場合は閉じる
            closePopupWindow(popupWindow);
        }
    }

    @Override
    public void popupWindowDidTapClose(RtoasterPopupWindow popupWindow) {
        // The window is closed before the listener is told, so the listener sees the element id of
        // a window that has already been dismissed.
        closePopupWindow(popupWindow);
        RtoasterPopupListnerPlaceholder userInfo = (RtoasterPopupListnerPlaceholder) popupWindow.getUserInfo();
        Rtoaster.RtoasterPopupListener l = userInfo.weakListener.get();
        if (l != null) {
            l.onRecommendPopupTapCloseButton(popupWindow.getElementId());
        }
    }

    /**
     * Unlike popupWindowRequestLayout's putIfAbsent, put here lets the newest window win and
     * dismisses the one it replaced.
     */
    private void popupRecommendWindow(final String elementId, final WeakReference<View> parentViewRef,
                                      final RtoasterPopupParameter popup, final WeakReference<Rtoaster.RtoasterPopupListener> weakListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    RtoasterRecommendPopupManager.this.popupRecommendWindow(elementId, parentViewRef, popup, weakListener);
                }
            });
            return;
        }

        RtoasterPopupListnerPlaceholder userInfo = new RtoasterPopupListnerPlaceholder();
        userInfo.weakListener = weakListener;

        RtoasterPopupWindow newPopupWindow = RtoasterPopupWindow.popupRecommendWindow(
                mApplication, elementId, parentViewRef, this, popup, userInfo);
        if (newPopupWindow != null) {
            RtoasterPopupWindow existView = mPopupViewMap.put(elementId, newPopupWindow);
            if (existView != null) {
                // このケースはメソッド処理中にスレッドをまたいで表示が実行された場合なので、謎のケースだけど閉じておきます。
                try {
                    existView.dismiss();
                } catch (Exception e) {
                    AndroidLogger.e(e);
                }
            }
        }
    }

    private void runOnMainThread(Runnable runnable) {
        // Each call creates a Handler on the application's main looper and posts to it. The
        // runnable runs later, after the caller has returned.
        Handler mainHandler = new Handler(mApplication.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * 画像を非同期にダウンロードします。
     */
    static class RtoasterImageLoader extends AsyncTask<String, Void, Bitmap> {
        private interface Listener {
            void onComplete(Bitmap result);
        }

        private Listener mCallback;

        RtoasterImageLoader(final Listener callback) {
            super();
            mCallback = callback;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first URL passed to execute is downloaded.
            String url = params[0];
            return downloadImage(url);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread and hands over the bitmap, which can be null.
            mCallback.onComplete(result);
        }

        /**
         * 画像をダウンロードします。
         *
         * @param uri 画像パス
         */
        private Bitmap downloadImage(String uri) {
            // Any failure, whether a bad URL, a network error or an undecodable stream
            // (decodeStream returns null), results in null, which the caller reports as an image
            // error.
            Bitmap bitmap = null;
            try {
                InputStream inputStream = new URL(uri).openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (Exception e) {
            }
            return bitmap;
        }
    }

    /**
     * ポップアップユーザー情報
     */
    public class RtoasterPopupListnerPlaceholder {
        /**
         * Weak reference to the recommendation listener, read on tap and close events.
         */
        public WeakReference<Rtoaster.RtoasterPopupListener> weakListener;
    }
}
