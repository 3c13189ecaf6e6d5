package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.SsoResponse;

import retrofit2.http.POST;

/**
 * シングルサインオン API
 */
public interface SsoApi {
    /**
     * ワンタイムトークン 取得
     */
    @POST("v1/gbm_asp")
    Single<SsoResponse> getSsoToken();
}
