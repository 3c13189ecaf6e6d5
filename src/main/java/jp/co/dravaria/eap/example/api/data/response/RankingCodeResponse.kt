/*
 * Reads the post ranking: content.posts becomes a list of PostRankingModel, which is null when the
 * key is absent.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.PostRankingModel

/**
 * 「投稿機能」からの.
 *
 * 投稿ランキング受信データ
 *
 */
class RankingCodeResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.RankingCodeResponse.Content? = null

    /**
     * ネスト部分
     */
    class Content {
        /**
         * Declared var, unlike users in RankingUserResponse, so callers may replace the list after
         * parsing.
         */
        @SerializedName("posts")
        var posts: List<PostRankingModel>? = null
    }
}
