/*
 * Carries one item summary as nullable content, which only this class can set.
 */
package jp.co.dravaria.eap.example.api.data.response

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel

/**
 * 「コンテンツ＞商品情報」のレスポンス定義
 */
class ItemDetailResponse : BaseResponse() {

    /** コンテンツ */
    var content: ItemSummaryModel? = null
        private set
}
