/*
 * Holds a size code and its display label and makes the pair Parcelable. writeToParcel writes code
 * and then label, and CREATOR reads them in that same order, so the two orders must stay matched.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

data class ItemSizeModel(
    /** コード */
    var code: String,
    /** 表示名 */
    var label: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSizeModel> = object : Parcelable.Creator<ItemSizeModel> {
            override fun createFromParcel(source: Parcel): ItemSizeModel {
                // The !! throws if the parcel holds a null string here; writeToParcel never writes
                // one, since both properties are non-null.
                val code = source.readString()!!
                val label = source.readString()!!
                return ItemSizeModel(
                    code,
                    label
                )
            }

            override fun newArray(size: Int): Array<ItemSizeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
