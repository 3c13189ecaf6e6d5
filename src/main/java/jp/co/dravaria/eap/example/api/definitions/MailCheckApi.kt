/*
 * GET check of an email address; restoreAzul has no default, and a null value is left out of the
 * query instead of being sent.
 */
package jp.co.dravaria.eap.example.api.definitions

import io.reactivex.Single

import jp.co.dravaria.eap.example.api.data.response.CheckMailResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface MailCheckApi {
    /**
     * メールアドレスチェック
     */
    @GET("v1/sws/mailcheck")
    fun checkMailAddress(
            @Query("email") email: String,
            @Query("restoreAzul") restoreAzul:Boolean?
    ) : Single<CheckMailResponse>
}
