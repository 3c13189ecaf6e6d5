/*
 * Turns failures of a Single into user messages: onError maps the exception type to a string
 * resource and posts it on RxEventBus as a MessageEvent, and subclasses supply onSuccess.
 * isOnline, also usable on its own, reads the app's ConnectivityManager to tell a missing
 * connection from a server that does not answer.
 */
package jp.co.dravaria.eap.example.api.handler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.stream.MalformedJsonException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import jp.co.dravaria.eap.example.R;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.MessageEvent;

import retrofit2.HttpException;

/**
 * UIエラー処理が必要なAPIを実行する際に使用する共通化したObserverクラス
 * 　　onSuccess(T t)の実装はサブクラスで行うため、データ型単位で実装する。
 **/
public abstract class NetworkObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            // Both exceptions mean the host was not reached; with an active network the server is
            // blamed, without one the device's connection is.
            if (isOnline()) {
                //サーバ無応答
                showDialog(R.string.error_network);
            } else {
                //未接続
                showDialog(R.string.error_unconnected);
            }
        } else if (e instanceof HttpException) {
            // Every HTTP status failure, such as 404 or 503, shows the same server-error text.
            showDialog(R.string.error_500);
        } else if (e instanceof SocketTimeoutException) {
            //タイムアウト
            showDialog(R.string.error_timeout);
        } else if (e instanceof MalformedJsonException) {
            //JSONのフォーマットエラー
            showDialog(R.string.error_500);
        }
        // This runs after the dialog choice for every error, so an exception matching no branch
        // gets no dialog and is at most logged.
        if(e.getMessage()!=null) {
            EAPLogger.d(e.getMessage());
        }
    }

    private void showDialog(String message) {
        RxEventBus.post(new MessageEvent(message, -1, 0));
    }

    private void showDialog(int resId) {
        RxEventBus.post(new MessageEvent(null, resId, 0));
    }

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                EAPBaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null){
            return false;
        }
        // Returns true once the active network reports any capabilities; no specific capability,
        // such as internet access, is checked.
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if(nc != null) {
            return true;
        }
        return false;
    }
}
