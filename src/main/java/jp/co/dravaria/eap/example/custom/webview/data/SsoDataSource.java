/*
 * Declares single-result reactive calls for the SSO token, web-store login, SWS access-token
 * renewal and mail address check; each Single delivers one value or an error to its subscriber.
 */
package jp.co.dravaria.eap.example.custom.webview.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse;
import jp.co.dravaria.eap.example.custom.webview.model.SsoModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;

public interface SsoDataSource {
    //SSO Token取得
    Single<SsoModel> getSsoToken();

    //ログイン
    Single<WebStoreLoginListModel> login(String loginId, String password, Integer type);

    //SWS アクセストークン再発行
    Single<SwsAccessTokenResponse> updateSwsAccessToken(String clientId, String refreshToken);

    //メールアドレス存在確認
    Single<CheckMailModel> checkMailAddress(String mailAddress, Boolean status);
}
