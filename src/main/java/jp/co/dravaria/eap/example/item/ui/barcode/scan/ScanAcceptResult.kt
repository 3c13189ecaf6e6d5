/*
 * Accept or Reject outcome for a scan, both with an optional message; a Reject may also hold a
 * throwable.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

sealed class ScanAcceptResult {
    abstract val message: String?

    data class Accept(override val message: String? = null) : ScanAcceptResult()

    data class Reject(
            override val message: String? = null, val throwable: Throwable? = null
    ) : ScanAcceptResult()
}
