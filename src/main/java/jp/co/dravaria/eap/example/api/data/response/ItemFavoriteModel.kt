package jp.co.dravaria.eap.example.api.data.response

/**
 * content of the item favourite response: the item's favourite state after the call.
 */
class ItemFavoriteModel(var favorited: Boolean = false)
