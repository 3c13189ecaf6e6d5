/*
 * Immutable barcode record of type, code and expiry date strings, all optional.
 */
package jp.co.dravaria.eap.example.app.model

data class SwsBarcodeModel(
        val type: String = "",
        val code: String = "",
        val expiryDate: String = ""
)
