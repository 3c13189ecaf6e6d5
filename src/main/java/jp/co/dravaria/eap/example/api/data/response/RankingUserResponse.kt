/*
 * Reads the user ranking: content.users becomes a list of the same PostRankingModel type used for
 * the post ranking, so both rankings share one entry shape.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.PostRankingModel

/**
 * 「投稿機能」からの.
 *
 * ユーザーランキング受信データ
 *
 */
class RankingUserResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.RankingUserResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        @SerializedName("users")
        val users: List<PostRankingModel>? = null
    }

}
