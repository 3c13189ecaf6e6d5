/*
 * Holds a color code and label and parcels them as two strings, which the Creator reads back in
 * that order. Being a data class, it also gets value-based equals, hashCode and copy.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

data class ItemColorModel(var code: String, var label: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemColorModel> = Creator()
    }

    class Creator : Parcelable.Creator<ItemColorModel> {
        override fun createFromParcel(parcel: Parcel): ItemColorModel {
            // A null string makes the cast throw.
            return ItemColorModel(parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<ItemColorModel?> {
            return arrayOfNulls(size)
        }
    }
}
