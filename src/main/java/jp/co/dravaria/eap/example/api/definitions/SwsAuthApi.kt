package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse
import jp.co.dravaria.eap.example.api.data.response.SwsAuthCodeResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * SWS認証
 */
interface SwsAuthApi {

    /**
     * 機能：SWSパネル認証キーの生成
     */
    @POST("v2/sws/auth_code")
    fun requestAuthCode(): Single<SwsAuthCodeResponse>


    /**
     * 機能：サイネージプレイヤー認証
     */
    @FormUrlEncoded
    @POST("v2/signage/auth_code")
    fun requestSignageAuthCode(
            @Field("item_ids") id: String?
    ): Single<SwsAuthCodeResponse>

    /**
     * 機能：アクセストークンの発行
     */
    @FormUrlEncoded
    @POST("v2/sws/access_token")
    fun updateAccessToken(
            @Field("id") id: String?,
            @Field("pw") pw: String?
    ): Single<SwsAccessTokenResponse>
}
