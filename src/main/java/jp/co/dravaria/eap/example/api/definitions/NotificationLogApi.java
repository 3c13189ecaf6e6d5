/*
 * Declares one form-encoded POST that marks a push notification as read, sending notificationId as
 * the notification_id field and emitting a BaseResponse through a Single.
 */
package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationLogApi {

    /**
     * プッシュ既読更新
     */
    @POST("v1/notification_logs")
    @FormUrlEncoded
    Single<BaseResponse> read(@Field("notification_id") Integer notificationId);
}
