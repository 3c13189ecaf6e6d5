/*
 * Wraps an API reply whose payload, read by Gson from the JSON key content, is an
 * AccountRecoveryEntity; the setter lets code build or replace that payload by hand.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.AccountRecoveryEntity;

public class AccountRecoveryResponse extends BaseResponse {

    @SerializedName("content")
    private AccountRecoveryEntity mContent;

    public AccountRecoveryEntity getContent() {
        return mContent;
    }

    public void setContent(AccountRecoveryEntity content) {
        this.mContent = content;
    }
}
