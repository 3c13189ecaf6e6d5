package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.WebStoreResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * EPA ECサイト　API
 */
interface WebStoreApi {
    /**
     * ECサイト用ログインAPI
     */
    @FormUrlEncoded
    @POST("v2/ec/login")
    fun login(
            @Field("id") id: String?,
            @Field("pw") password: String?,
            @Field("smart_order") smartOrder: Int?
    ): Single<WebStoreResponse>
}
