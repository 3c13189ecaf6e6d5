/*
 * Caller codes that mark which screen launched the scanner; UNSPECIFIED matches ScanActivity's
 * default.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

object ScanCallerCode {
    const val UNSPECIFIED: Int = 99999
    const val ITEM_SEARCH_VIEW = 10001
}
