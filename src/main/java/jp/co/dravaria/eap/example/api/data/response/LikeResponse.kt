/*
 * Carries the reply to a like action: content holds the target id and the liked flag, which
 * default to 0 and false when absent.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * いいね受信データ
 *
 */
class LikeResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.LikeResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        var id: Int = 0
        var liked: Boolean = false
    }
}
