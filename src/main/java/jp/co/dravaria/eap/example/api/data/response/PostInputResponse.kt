/*
 * Reads the post result, where content.post_user.notification_message reaches the caller through
 * Content.user and then UserMessage.notificationMessage.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * 「投稿機能」からの.
 *
 * 投稿受信データ
 *
 */
class PostInputResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.PostInputResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        /**
         * Starts as an empty UserMessage, so a Content built by its constructor has a non-null
         * user; parsed JSON can replace it.
         */
        @SerializedName("post_user")
        var user: jp.co.dravaria.eap.example.api.data.response.PostInputResponse.UserMessage? = jp.co.dravaria.eap.example.api.data.response.PostInputResponse.UserMessage()
    }

    /**
     * ネストのさらにネスト部分
     */
    class UserMessage {
        @SerializedName("notification_message")
        var notificationMessage: String? = null
    }
}
