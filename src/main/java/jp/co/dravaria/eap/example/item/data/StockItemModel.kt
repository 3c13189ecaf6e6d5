/*
 * Holds one stock item's display data as mutable fields with defaults, and formats the price and
 * discount text for display. The three shipping-state values are constants on each instance, not
 * in a companion object.
 */
package jp.co.dravaria.eap.example.item.data

class StockItemModel(
        var imageUrl: String? = null,
        var itemId: Long? = null,
        var colorName: String? = null,
        var price: String? = null,
        var perOff: String? = null,
        var brandName: String? = null,
        var mileageRedemption: String? = null,
        var name: String = "",
        /**
         * 在庫表示切り替え.
         */
        var stockMessage: String = "",
        /**
         * 在庫数.
         */
        var stockCount: Int = 0,
        /**
         * サイズ.
         */
        var size: String? = "",
        /**
         * RecyclerViewタイプ.
         */
        var viewType: Int = 0,
        /**
         * お気に入り(いいね)したか.
         */
        var like: Boolean = false,
        /**
         * 商品状態.
         */
        var shippingRequestStatus: Int? = 0
) {
    val SHIPPING_STATE_CART_OK = 0
    val SHIPPING_STATE_REQUEST_OK = 1
    val SHIPPING_STATE_REQUEST_NG = 2

    fun priceStr(): String {
        // A null price becomes an empty string, so callers never bind null.
        return price ?: ""
    }

    fun perOffStr(): String {
        // Prefixes the tax-included label and a space to perOff. For example, "30%" becomes "（税込）
        // 30%". A null perOff yields the label alone.
        return if(perOff != null) "（税込） " + perOff!!  else "（税込）"
    }

}
