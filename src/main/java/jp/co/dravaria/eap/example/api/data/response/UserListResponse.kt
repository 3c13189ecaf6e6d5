/*
 * Gson shape where the "content" object's "users" array becomes a list of UserInfoDayModel; either
 * level is null when missing.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.UserInfoDayModel

class UserListResponse : BaseResponse() {

    @SerializedName("content")
    var content : Content? = null

    class Content{

        @SerializedName("users")
        var users : List<UserInfoDayModel>? = null
            private set
    }
}
