package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.BeforehandResponse;

import retrofit2.http.GET;

/**
 * バックグランド コンテンツ API
 */
public interface BeforehandApi {
    /**
     * Popup JSON取得
     */
    @GET("v1/beforehand/popup")
    Single<BeforehandResponse> getPopup();

    /**
     * アプリアップデート JSON取得
     */
    @GET("v1/beforehand/update")
    Single<BeforehandResponse> getUpdate();
}
