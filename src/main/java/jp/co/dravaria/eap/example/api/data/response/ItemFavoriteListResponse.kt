/*
 * Response whose nullable content wraps a list of favorites; each entry holds a single cm_id
 * string as cmId.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * 「CM＞お気に入り情報設置」のレスポンス定義
 */
class ItemFavoriteListResponse : BaseResponse() {

    class ItemFavoriteListResponse_2 (
        var favorites: ArrayList<ItemFavoriteListModel>
    )

    var content: ItemFavoriteListResponse_2? = null

    class ItemFavoriteListModel(
        @SerializedName("cm_id") var cmId: String
    )
}
