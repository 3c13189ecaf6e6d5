/*
 * Maps the JSON content object, whose check_detail string lands in Content.check; both content and
 * check stay null when their keys are missing.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * 「投稿機能」からの.
 *
 * 「お疲れ様です」受信データ
 *
 */
class PostCheckResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.PostCheckResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        @SerializedName("check_detail")
        val check: String? = null
    }

}
