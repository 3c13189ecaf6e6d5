/*
 * Wraps an API reply whose payload under the JSON key content is a CheckMailEntity, with a getter
 * and setter over that one field.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.api.data.entity.CheckMailEntity;

public class CheckMailResponse extends BaseResponse {

    @SerializedName("content")
    private CheckMailEntity content;

    public CheckMailEntity getContent() {
        return content;
    }

    public void setContent(CheckMailEntity content) {
        this.content = content;
    }

}
