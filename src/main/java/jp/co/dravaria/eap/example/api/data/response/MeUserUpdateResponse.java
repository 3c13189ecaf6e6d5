/*
 * Wraps an API reply whose payload under the JSON key content is a MeUserUpdateEntity, with a
 * getter and setter over that one field.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.MeUserUpdateEntity;

public class MeUserUpdateResponse extends BaseResponse {

    @SerializedName("content")
    private MeUserUpdateEntity mContent;

    public MeUserUpdateEntity getContent() {
        return mContent;
    }

    public void setContent(MeUserUpdateEntity content) {
        this.mContent = content;
    }

}
