/*
 * Retrofit endpoints for AzulTouch touches, coupon draws and ad-video data. Identity defaults are
 * read from SharedPreferencesManager each time a method is called without them: mid from the
 * stored user code and visitor_uuid from the stored AzulTouch UUID. takeIf turns an empty value
 * into null, and Retrofit leaves null fields out.
 */
package jp.co.dravaria.eap.example.api.definitions

import android.os.Build

import io.reactivex.Single

import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawResponse
import jp.co.dravaria.eap.example.api.data.response.AzulTouchResponse
import jp.elteFen.core.toolkit.net.FirebaseMessagingUtil
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.version.EAPUtility

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AzulTouchApi {
    /**
     * Form POST for a touch: fcm_token is fetched at call time and omitted when null, and the
     * device fields default to Build.VERSION.RELEASE, EAPUtility.getVersion() and Build.MODEL.
     */
    @FormUrlEncoded
    @POST("touch")
    fun touch(
        @Field("uid") uid: String,
        @Field("mid") mid: String? = SharedPreferencesManager.getInstance()
            .userCode.takeIf { it.isNotEmpty() },
        @Field("visitor_uuid") visitorUuid: String? = SharedPreferencesManager.getInstance()
            .getAzulTouchUUID().takeIf { it.isNotEmpty() },
        @Field("org_code") orgCode: String,
        @Field("type") type: String,
        @Field("adid") adid: String,
        @Field("fcm_token") fcmToken: String? = FirebaseMessagingUtil.getToken(),
        @Field("os") os: String = Build.VERSION.RELEASE,
        @Field("os_version") version: String = EAPUtility.getVersion(),
        @Field("device") device: String = Build.MODEL,
        @Field("app_name") appName: String = "EXAMPLE APP"
    ): Call<AzulTouchResponse>

    /**
     * Unlike touch, this returns an RxJava Single and sends no device details, only identity,
     * campaign, group and request ids.
     */
    @FormUrlEncoded
    @POST("v1/azultouch/coupon/draw")
    fun couponDraw(
        @Field("org_code") orgCode: String,
        @Field("mid") mid: String? = SharedPreferencesManager.getInstance()
            .userCode.takeIf { it.isNotEmpty() },
        @Field("visitor_uuid") visitorUuid: String? = SharedPreferencesManager.getInstance()
            .getAzulTouchUUID().takeIf { it.isNotEmpty() },
        @Field("campaign_id") campaignId: String,
        @Field("group_id") groupId: String,
        @Field("request_id") requestId: String
    ): Single<AzulTouchCouponDrawResponse>

    /**
     * Call<String> hands the body back as text rather than a parsed model; group_ids is a List, so
     * Retrofit repeats that query parameter once per element.
     */
    @GET("ad-video")
    fun adVideo(
        @Query("org_code") orgCode: String,
        @Query("visitor_uuid") visitorUuid: String? = SharedPreferencesManager.getInstance()
            .getAzulTouchUUID().takeIf { it.isNotEmpty() },
        @Query("request_id") requestId: String,
        @Query("mid") mid: String? = SharedPreferencesManager.getInstance()
            .userCode.takeIf { it.isNotEmpty() },
        @Query("pl") pl: String = "Android App", // プラットフォーム
        @Query("group_ids") groupIds: List<String>
    ): Call<String>
}
