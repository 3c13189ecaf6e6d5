/*
 * Reads the helper data for registering a post: content.templates becomes a list of
 * TemplatesEntity, each carrying one comment string.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * 投稿登録補助情報受信データ
 *
 * 下位ネストがある場合は別クラスとして作る
 */
class RegistrationHelperResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse.Content? =
        null

    /**
     * ネストしたデータクラス(下位)
     */
    class Content {
        /**
         * count holds the template list itself, not a number, and stays null when templates is
         * missing.
         */
        @SerializedName("templates")
        val count: List<jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse.TemplatesEntity>? =
            null
    }

    /**
     * ネストしたネストデータクラス(下位々)
     */
    class TemplatesEntity {
        var comment: String? = null
    }
}
