/*
 * Response whose content, which only this class can set, holds a nullable list of item summaries
 * taken from the items key.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * 「CBK連携＞商品申込CBK連携」のレスポンス定義
 */
class ItemListCbkResponse : BaseResponse() {

    /** コンテンツ */
    var content: Content? = null
        private set

    /**
     * コンテンツ定義
     */
    class Content {
        @SerializedName("items")
        /** 商品リスト */
        var items: List<ItemSummaryCbkResponse>? = null
    }
}
