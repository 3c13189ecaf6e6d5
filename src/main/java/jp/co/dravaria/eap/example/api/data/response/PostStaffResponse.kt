/*
 * Reads the staff list of a post response: the JSON array content.staffs becomes Content.users, a
 * list of UserInfoDayModel that stays null when the key is missing.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.UserInfoDayModel

/**
 * 「投稿機能」からの.
 *
 * スタッフ受信データ
 *
 */
class PostStaffResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.PostStaffResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        @SerializedName("staffs")
        val users: List<UserInfoDayModel>? = null
    }

}
