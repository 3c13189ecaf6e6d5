/*
 * Carries a single favorite registration result as nullable content.
 */
package jp.co.dravaria.eap.example.api.data.response

/**
 * 「コンテンツー＞商品お気に入り登録」のレスポンス定義
 */
class ItemFavoriteResponse : BaseResponse() {

    var content: ItemFavoriteModel? = null
}
