/*
 * Declares the read-marking call for one notification as an asynchronous boolean.
 */
package jp.co.dravaria.eap.example.app.data;

import io.reactivex.Single;

public interface MainDataSource {

    // 固有ＩＤ単位の通知既読処理
    Single<Boolean> getNotificationRead(Integer pushMessageId);

}
