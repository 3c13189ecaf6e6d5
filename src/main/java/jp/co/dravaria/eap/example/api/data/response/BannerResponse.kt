/*
 * Response whose content holds a list of banners; content and banners both stay null when the JSON
 * omits them.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.BannerModel

/**
 * 「コンテンツ＞バナーリスト」のレスポンス定義
 */
class BannerResponse : BaseResponse() {

    @SerializedName("content")
    var content: Content? = null

    class Content {
        @SerializedName("banners")
        var banners: List<BannerModel>? = null
    }
}
