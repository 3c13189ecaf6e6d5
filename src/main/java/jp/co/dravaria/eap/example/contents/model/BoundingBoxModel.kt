/*
 * Holds four float edges read from the JSON keys of the same names, and flattens them into a
 * Parcel so the box can move between Android components.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BoundingBoxModel(
    @SerializedName("left")
    var left: Float,
    @SerializedName("top")
    var top: Float,
    @SerializedName("right")
    var right: Float,
    @SerializedName("bottom")
    var bottom: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values carry no names, so this order (left, top, right, bottom) must match the four
     * reads in createFromParcel, which run left to right as constructor arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(left)
        parcel.writeFloat(top)
        parcel.writeFloat(right)
        parcel.writeFloat(bottom)
    }

    companion object CREATOR : Parcelable.Creator<BoundingBoxModel> {
        override fun createFromParcel(parcel: Parcel): BoundingBoxModel {
            return BoundingBoxModel(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<BoundingBoxModel?> {
            return arrayOfNulls(size)
        }
    }
}
