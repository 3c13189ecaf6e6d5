/*
 * Reads the start-screen suggestions, mapping content.tags to TagModel entries and
 * content.post_users to UserInfoModel entries.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.contents.model.TagModel

/**
 * 「投稿機能」からの.
 *
 * スタート画面受信データ
 *
 */
class PostSuggestResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.PostSuggestResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        /**
         * Both lists start empty rather than null, so a Content built by its constructor can be
         * iterated without a null check.
         */
        @SerializedName("tags")
        val tagModel: MutableList<TagModel> = ArrayList()

        @SerializedName("post_users")
        val userModel: MutableList<UserInfoModel> = ArrayList()
    }

}
