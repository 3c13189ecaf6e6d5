/*
 * Wraps an API reply whose payload under the JSON key content is an AuthorizeCreateUserEntity;
 * getContent returns null if that key was absent.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.AuthorizeCreateUserEntity;

public class AuthorizeCreateUserResponse extends BaseResponse {

    @SerializedName("content")
    private AuthorizeCreateUserEntity mContent;

    public AuthorizeCreateUserEntity getContent() {
        return mContent;
    }

    public void setContent(AuthorizeCreateUserEntity content) {
        this.mContent = content;
    }
}
