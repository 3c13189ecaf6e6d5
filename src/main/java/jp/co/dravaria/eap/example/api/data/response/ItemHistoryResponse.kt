/*
 * Response holding item history entries under content.items; content is read-only outside this
 * class.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.ItemHistoryModel

/**
 * 「コンテンツ＞商品閲覧履歴」のレスポンス定義
 */
class ItemHistoryResponse : BaseResponse() {

    /** コンテンツ */
    var content: Content? = null
        private set

    /**
     * コンテンツ定義
     */
    class Content {
        /**
         * A mutable ArrayList that stays null when the items key is absent.
         */
        @SerializedName("items")
        var items: ArrayList<ItemHistoryModel>? = null
    }
}
