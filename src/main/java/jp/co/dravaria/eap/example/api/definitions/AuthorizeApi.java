package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.AuthorizeCreateUserResponse;

import retrofit2.http.POST;

/**
 * 会員系 API インターフェース
 */
public interface AuthorizeApi {

    /**
     * 仮会員 ユーザー作成
     */
    @POST("v1/authorize")
    Single<AuthorizeCreateUserResponse> createUser();
}
