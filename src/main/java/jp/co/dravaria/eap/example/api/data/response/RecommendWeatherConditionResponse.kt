/*
 * Holds recommendation helper data: content.detect_tags as a flat TagModel list and content.groups
 * as named Tags groups, each with its own TagModel list.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.TagModel

/**
 * おすすめ補助データ受信データ
 *
 * 下位ネストがある場合は別クラスとして作る
 */
class RecommendWeatherConditionResponse : BaseResponse() {
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.RecommendWeatherConditionResponse.Content? =
        null

    /**
     * ネストしたデータクラス(下位)
     */
    class Content {
        /**
         * Both lists start empty, so a Content built by its constructor can be iterated without
         * null checks.
         */
        @SerializedName("detect_tags")
        val detectTags: MutableList<TagModel> = ArrayList()

        @SerializedName("groups")
        val groups: MutableList<jp.co.dravaria.eap.example.api.data.response.RecommendWeatherConditionResponse.Tags> =
            ArrayList()
    }

    /**
     * ネストしたネストデータクラス(下位々)
     */
    class Tags {
        /**
         * Unlike RecommendConditionResponse.TagList, Tags is not Parcelable; its name defaults to
         * an empty string.
         */
        @SerializedName("name")
        val name: String = ""

        @SerializedName("tags")
        val tags: MutableList<TagModel> = ArrayList()
    }

}
