/*
 * Turns a list of scan types into one bitmask by OR-ing each type's bit. For example, [CODE_39,
 * EAN_13] gives 2 or 32 = 34.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

object ScanBarcodeTypeConverter {
    fun toFirebaseBarcodeFormatInt(list: List<ScanBarcodeType>): Int =
        list.mapNotNull { toFirebaseBarcodeInt(it) }.reduce { formats, format -> formats or format }

    // Bit flags of the Firebase barcode formats
    private fun toFirebaseBarcodeInt(scanBarcodeType: ScanBarcodeType): Int? = when (scanBarcodeType) {
        ScanBarcodeType.AZTEC -> 4096
        ScanBarcodeType.CODABAR -> 8
        ScanBarcodeType.CODE_39 -> 2
        ScanBarcodeType.CODE_93 -> 4
        ScanBarcodeType.CODE_128 -> 1
        ScanBarcodeType.DATA_MATRIX -> 16
        ScanBarcodeType.EAN_8 -> 64
        ScanBarcodeType.EAN_13 -> 32
        ScanBarcodeType.ITF -> 128
        ScanBarcodeType.PDF417 -> 2048
        ScanBarcodeType.QR_CODE -> 256
        ScanBarcodeType.UPC_A -> 512
        ScanBarcodeType.UPC_E -> 1024
        ScanBarcodeType.ALL_FORMATS -> 0
    }
}
