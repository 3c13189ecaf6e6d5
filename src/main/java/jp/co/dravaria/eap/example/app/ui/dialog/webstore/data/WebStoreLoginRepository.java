/*
 * Carries out the mail address check by calling the injected API and mapping its response into a
 * CheckMailModel, so callers receive the model and never the raw response.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore.data;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.response.CheckMailResponse;
import jp.co.dravaria.eap.example.api.definitions.MailCheckApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;

/**
 * メールアドレスチェックデータ取得.
 */
public class WebStoreLoginRepository implements WebStoreLoginDataSource {

    /**
     * Set once by the injected constructor; every check goes through this API.
     */
    private MailCheckApi mMailCheckApi;

    @Inject
    public WebStoreLoginRepository(MailCheckApi mailCheckApi) {
        this.mMailCheckApi = mailCheckApi;
    }

    @Override
    public Single<CheckMailModel> checkMailAddress(String mailAddress) {
        return mMailCheckApi.checkMailAddress(mailAddress, true)
                .map(new NetworkFunction<CheckMailResponse, CheckMailModel>() {
                    @Override
                    public CheckMailModel networkApply(CheckMailResponse checkMailResponse) throws Exception {
                        // Only the response's content is converted; the Single emits whatever
                        // model convert builds from that content.
                        return CheckMailModel.convert(checkMailResponse.getContent());
                    }
                });
    }
}
