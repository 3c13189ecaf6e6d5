/*
 * Wraps an API reply whose content payload is a BeforehandEntity, with a plain getter and setter
 * over the one field Gson fills.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.BeforehandEntity;

public class BeforehandResponse extends BaseResponse {

    @SerializedName("content")
    private BeforehandEntity mContent;

    public BeforehandEntity getContent() {
        return mContent;
    }

    public void setContent(BeforehandEntity content) {
        this.mContent = content;
    }

}
