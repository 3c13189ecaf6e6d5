/*
 * Wraps an API reply whose payload under the JSON key content is read into a UserInfoModel, with a
 * getter and setter over that field.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.SerializedName;

import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public class UserInfoResponse extends BaseResponse {

    @SerializedName("content")
    private UserInfoModel content;

    public UserInfoModel getContent() {
        return content;
    }

    public void setContent(UserInfoModel content) {
        this.content = content;
    }
}
