/*
 * Registers a push registration id with a form POST, sending push_notification_enabled as an
 * integer flag and expecting a BaseResponse.
 */
package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single

import jp.co.dravaria.eap.example.api.data.response.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceApi {

    @FormUrlEncoded
    @POST("v1/devices")
    fun register(
        @Field("registration_id") id: String,
        @Field("push_notification_enabled") pushNotificationEnabled: Int
    ): Single<BaseResponse>
}
