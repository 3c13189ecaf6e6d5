package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.BannerResponse
import jp.co.dravaria.eap.example.api.data.response.EmptyResponse
import jp.co.dravaria.eap.example.api.data.response.MeCardListResponse
import jp.co.dravaria.eap.example.api.data.response.MeResponse
import jp.co.dravaria.eap.example.api.data.response.MeUserUpdateResponse
import jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse
import jp.co.dravaria.eap.example.api.data.response.UserInfoResponse
import jp.co.dravaria.eap.example.app.model.CouponModelResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * EPA USER　API
 */
interface UserApi {

    /**
     * 会員情報の取得
     */
    @GET("v1/account/memberscard")
    fun me(): Single<MeResponse>


    /**
     * 会員情報の更新
     */
    @FormUrlEncoded
    @POST("v1/me/update")
    fun updateUser(
            @Field("zip_code") zip_code: String?,
            @Field("sex") sex: Int,
            @Field("birth_year") birth_year: Int?,
            @Field("birth_month") birth_month: Int?,
            @Field("birth_day") birth_day: Int?
    ): Single<MeUserUpdateResponse>

    /**
     * 自分のユーザー情報の取得
     */
    @GET("v1/user")
    fun userInfo(): Single<UserInfoResponse>

    /**
     * ポップアップ表示完了の送信
     */
    @POST("v1/me/cards/{id}/popup")
    fun popupFinish(
            @Path("id") popup_id: Int
    ): Single<EmptyResponse>

    /**
     * アカウントクーポン
     */
    @GET("v1/account/coupon")
    fun accountCoupon(): Single<CouponModelResponse>

    /**
     * ユーザーカードの取得
     */
    @GET("v1/me/cards")
    fun cards(): Single<MeCardListResponse>

    /**
     * ユーザーのプロフィール取得
     */
    @GET("v1/sns/profile/{id}")
    fun profile(
            @Path("id") id: Int
    ): Single<UserInfoResponse>

    /**
     * プロフィール登録時の入力候補取得
     */
    @GET("v1/sns/profile/registration_helper")
    fun helper(): Single<ProfileRegistrationHelperResponse>

    /**
     * プロフィールの新規作成
     */
    @Multipart
    @POST("v1/sns/profile")
    fun createProfile(
            @Part headerImage: MultipartBody.Part?,
            @Part iconImage: MultipartBody.Part?,
            @Part("nickname") nickname: RequestBody?,
            @Part("post_user_id") postUserId: RequestBody?,
            @Part("description") description: RequestBody?,
            @Part("occupation_id") occupation: Int?,
            @Part("height_id") height: Int?,
            @Part("favorite_brand_id") favoriteBrand: Int?,
            @Part("public_status") public_status: Int?
    ): Single<UserInfoResponse>

    /**
     * ユーザーのプロフィール更新
     */
    @Multipart
    @POST("v1/sns/profile/update")
    fun updateProfile(
            @Part headerImage: MultipartBody.Part?,
            @Part iconImage: MultipartBody.Part?,
            @Part("header_image[deleted]") headerDelete: Boolean,
            @Part("icon_image[deleted]") iconDelete: Boolean,
            @Part("nickname") nickname: RequestBody?,
            @Part("post_user_id") postUserId: RequestBody?,
            @Part("description") description: RequestBody?,
            @Part("occupation_id") occupation: Int?,
            @Part("height_id") height: Int?,
            @Part("favorite_brand_id") favoriteBrand: Int?,
            @Part("public_status") public_status: Int?
    ): Single<UserInfoResponse>

    /**
     * アカウントバナーを取得する
     */
    @GET("v1/banners")
    fun accountBanner(@Query("target_type") type: Int = 2): Single<BannerResponse>
}
