/*
 * Response whose content reports a CM id and whether following was resumed; content is null when
 * absent.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * 「コンテンツー＞解約CM再開」のレスポンス定義
 */
class FollowResponse : BaseResponse() {

    @SerializedName("content")
    var content: Content? = null

    /**
     * id defaults to 0 and followed to false when their keys are missing.
     */
    class Content {
        /** CMID */
        var id: Int = 0
        /** CM解約の再開をしたか */
        var followed: Boolean = false
    }
}
