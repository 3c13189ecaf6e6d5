/*
 * Lists the barcode formats the scanner can be asked for. The enum is Parcelable so that lists of
 * formats can travel in Intent extras. Each constant is written as its name and restored with
 * valueOf.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

import android.os.Parcel
import android.os.Parcelable

enum class ScanBarcodeType : Parcelable {
    ALL_FORMATS,
    AZTEC,
    CODE_128,
    CODE_39,
    CODE_93,
    CODABAR,
    DATA_MATRIX,
    EAN_13,
    EAN_8,
    ITF,
    PDF417,
    QR_CODE,
    UPC_A,
    UPC_E;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanBarcodeType> = Creator()

        /**
         * Holds ALL_FORMATS alone, which ScanBarcodeTypeConverter maps to 0.
         */
        val LIST_ALL: List<ScanBarcodeType> = listOf(ALL_FORMATS)

        fun getLIST_QR(): List<ScanBarcodeType> = listOf(AZTEC, DATA_MATRIX, PDF417, QR_CODE)

        fun getLIST_BARCODE(): List<ScanBarcodeType> = listOf(
                CODE_128,
                CODE_39,
                CODABAR,
                EAN_13,
                EAN_8,
                ITF,
                UPC_A,
                UPC_E)
    }

    //  Parcel から値を元に戻す
    class Creator : Parcelable.Creator<ScanBarcodeType> {
        override fun createFromParcel(parcel: Parcel): ScanBarcodeType = with(parcel) {
            // valueOf throws if the stored name matches no constant, so renaming a constant breaks
            // parcels that were written under the old name.
            ScanBarcodeType.valueOf(readString()!!)
        }

        override fun newArray(size: Int): Array<ScanBarcodeType?> = arrayOfNulls(size)
    }
}
