/*
 * Holds a name and value pair of strings from JSON, both empty by default, and writes them to a
 * Parcel in that order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DimensionModel(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DimensionModel> {
        override fun createFromParcel(parcel: Parcel): DimensionModel {
            // The first read fills name and the second fills value; each !! relies on the non-null
            // properties having been written non-null.
            return DimensionModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DimensionModel?> {
            return arrayOfNulls(size)
        }
    }
}
