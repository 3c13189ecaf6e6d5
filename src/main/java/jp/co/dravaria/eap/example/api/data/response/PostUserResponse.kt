/*
 * Reads a list of users from content.users into UserInfoModel entries; content and users stay null
 * when their keys are absent.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.account.model.UserInfoModel

/**
 * 「投稿機能」からの.
 *
 * 自分の投稿一覧受信データ
 *
 */
class PostUserResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.PostUserResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        @SerializedName("users")
        val users: List<UserInfoModel>? = null
    }

}
