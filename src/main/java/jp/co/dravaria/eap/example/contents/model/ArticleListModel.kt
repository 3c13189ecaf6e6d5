/*
 * Holds one page of articles parsed by Gson, where the JSON key "content" fills articleModels.
 */
package jp.co.dravaria.eap.example.contents.model

import com.google.gson.annotations.SerializedName

class ArticleListModel {
    var total: Int = 0
    var count: Int = 0
    var lastUpdatedAt: Long = 0

    @SerializedName("content")
    var articleModels: List<PostModel> = ArrayList()
}
