/*
 * Wraps an API reply whose payload under the JSON key content is read into an EmptyEntity, with a
 * getter and setter for it.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.EmptyEntity;

public class EmptyResponse extends BaseResponse {

    @SerializedName("content")
    private EmptyEntity mContent;

    public EmptyEntity getContent() {
        return mContent;
    }

    public void setContent(EmptyEntity content) {
        this.mContent = content;
    }

}
