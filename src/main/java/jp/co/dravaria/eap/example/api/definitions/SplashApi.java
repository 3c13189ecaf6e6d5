/*
 * Declares two Retrofit calls: a GET of nearby stores from latitude and longitude query values,
 * and a form-encoded POST that sends a registration id for account recovery. Both return RxJava
 * Singles, and Retrofit leaves a null coordinate out of the query.
 */
package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.AccountRecoveryResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreNearResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SplashApi {
    /**
     * 近くの店舗を取得。
     * @param lat　緯度
     * @param lng 経度
     */
    @GET("v1/stores/near")
    Single<StoreNearResponse> getStoreNear(@Query("lat") Double lat, @Query("lng") Double lng);

    /**
     * アプリ復旧
     * @param registrationId レジストレーションID
     */
    @FormUrlEncoded
    @POST("v1/account_recovery")
    Single<AccountRecoveryResponse> getAccountRecovery(@Field("registration_id") String registrationId);
}
