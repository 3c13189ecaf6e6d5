/*
 * Holds a code, a label and an image URL taken from the JSON key image_url, and parcels them as
 * three strings that the Creator reads back in the same order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ItemColorSizeModel(var code: String, var label: String, @SerializedName("image_url") var image: String) : Parcelable {
    /* implementation Parcelable */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemColorSizeModel> = Creator()
    }

    class Creator : Parcelable.Creator<ItemColorSizeModel> {
        override fun createFromParcel(parcel: Parcel): ItemColorSizeModel {
            // Arguments evaluate left to right, so the reads map to code, label and image as
            // written; any null read makes its cast throw.
            return ItemColorSizeModel(parcel.readString() as String, parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<ItemColorSizeModel?> {
            return arrayOfNulls(size)
        }
    }
}
