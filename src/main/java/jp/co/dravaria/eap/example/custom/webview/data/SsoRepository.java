/*
 * Implements the data-source calls by delegating each to one of four injected API definitions and
 * mapping its response through a NetworkFunction into the type the caller expects. Three calls
 * convert their response with a model's convert method, while the access-token call passes the
 * response through unchanged. No state is kept beyond the API references set in the constructor.
 */
package jp.co.dravaria.eap.example.custom.webview.data;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.response.CheckMailResponse;
import jp.co.dravaria.eap.example.api.data.response.SsoResponse;
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse;
import jp.co.dravaria.eap.example.api.data.response.WebStoreResponse;
import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.definitions.SsoApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.custom.webview.model.SsoModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreLoginBase;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;

/**
 * Repositoryの実装
 */

public class SsoRepository implements SsoDataSource, WebStoreLoginBase.RepositoryInterface {

    private SsoApi mSsoApi;
    private WebStoreApi mWebStoreApi;
    private SwsAuthApi mSwsAuthApi;
    private MailCheckApi mailCheckApi;

    /**
     * Constructor injection supplies the four API definitions in this parameter order, each stored
     * for one of the calls below.
     */
    @Inject
    public SsoRepository(SsoApi ssoApi, WebStoreApi mWebStoreApi, SwsAuthApi mSwsAuthApi, MailCheckApi mCheckApi) {
        this.mSsoApi = ssoApi;
        this.mWebStoreApi = mWebStoreApi;
        this.mSwsAuthApi = mSwsAuthApi;
        this.mailCheckApi = mCheckApi;
    }

    /**
     * 統合トークン取得処理
     *
     * @return Dao層からのObject
     */
    @Override
    public Single<SsoModel> getSsoToken() {
        // In RxJava, map runs only on a successful result; an error from the API passes down the
        // Single without reaching networkApply.
        return mSsoApi.getSsoToken().map(new NetworkFunction<SsoResponse, SsoModel>() {
            @Override
            public SsoModel networkApply(SsoResponse response) throws Exception {
                return SsoModel.convert(response);
            }
        });
    }

    /**
     * ログイン処理
     *
     * @return Dao層からのObject
     */
    @Override
    public Single<WebStoreLoginListModel> login(String loginId, String password, Integer type) {
        // loginId, password and type are forwarded to the API unchanged, and the response is
        // converted into the login list model.
        return mWebStoreApi.login(loginId, password, type).map(new NetworkFunction<WebStoreResponse, WebStoreLoginListModel>() {

            @Override
            public WebStoreLoginListModel networkApply(WebStoreResponse response) throws Exception {
                return WebStoreLoginListModel.convert(response);
            }
        });
    }

    /**
     * SWSアクセストークン取得処理
     *
     * @return Dao層からのObject
     */

    @Override
    public Single<SwsAccessTokenResponse> updateSwsAccessToken(String clientId, String refreshToken) {
        // The mapping returns the response as is, keeping this call on the same NetworkFunction
        // path as the others while emitting the raw response type.
        return mSwsAuthApi.updateAccessToken(clientId, refreshToken)
                .map(new NetworkFunction<SwsAccessTokenResponse, SwsAccessTokenResponse>() {
                    @Override
                    public SwsAccessTokenResponse networkApply(SwsAccessTokenResponse response) {
                        return response;
                    }
                });
    }

    /**
     * メールアドレス存在確認
     *
     * @return Dao層からのObject
     */
    @Override
    public Single<CheckMailModel> checkMailAddress(String mailAddress, Boolean status) {
        return mailCheckApi.checkMailAddress(mailAddress, status).map(new NetworkFunction<CheckMailResponse, CheckMailModel>() {
            @Override
            public CheckMailModel networkApply(CheckMailResponse checkMailResponse) throws Exception {
                // Only the response's content is converted here, whereas the other calls hand the
                // whole response to convert.
                return CheckMailModel.convert(checkMailResponse.getContent());
            }
        });
    }
}
