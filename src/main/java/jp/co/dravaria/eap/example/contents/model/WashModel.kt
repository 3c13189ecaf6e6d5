/*
 * Wraps a single image string from JSON, empty by default, and parcels it as one string. The read
 * uses !! because image is non-null when written.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WashModel(
    @SerializedName("image")
    var image: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<WashModel> {
        override fun createFromParcel(parcel: Parcel): WashModel {
            return WashModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WashModel?> {
            return arrayOfNulls(size)
        }
    }
}
