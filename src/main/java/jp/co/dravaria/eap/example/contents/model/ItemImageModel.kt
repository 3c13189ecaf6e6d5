/*
 * Holds four non-null image strings and writes them to a Parcel in a fixed order: original, small,
 * medium, large. Creator reads them back in that same order, so reordering either side would swap
 * the values.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

data class ItemImageModel(
        var original: String,
        var small: String,
        var medium: String,
        var large: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ItemImageModel> {
        override fun createFromParcel(parcel: Parcel): ItemImageModel {
            // Each read uses !!, so a parcel holding a null string throws NullPointerException;
            // writeToParcel cannot produce one because all four properties are non-null.
            return ItemImageModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemImageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemImageModel> = ItemImageModel.Creator()
    }
}
