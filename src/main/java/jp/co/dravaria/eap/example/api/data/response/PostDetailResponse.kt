/*
 * Maps the JSON content object directly onto a PostModel, leaving content null when the key is
 * absent.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.PostModel

/**
 * 「投稿機能」からの.
 *
 * 投稿詳細受信データ
 *
 */
class PostDetailResponse : BaseResponse() {
    @SerializedName("content")
    var content: PostModel? = null
}
