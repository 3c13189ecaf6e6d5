/*
 * A color option for search conditions, mapped from the JSON keys id, name and sample_image, and
 * parcelled as an int and two strings.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ConditionsColorModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("sample_image")
    var sampleImage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // writeString accepts null, so a missing sample image comes back as null, whereas name
        // must be non-null because it is read back with !!.
        parcel.writeString(sampleImage)
    }

    companion object CREATOR : Parcelable.Creator<ConditionsColorModel> {
        override fun createFromParcel(parcel: Parcel): ConditionsColorModel {
            // The read order is id, name, sampleImage, matching writeToParcel; swapping the two
            // string reads would silently exchange name and image.
            return ConditionsColorModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConditionsColorModel?> {
            return arrayOfNulls(size)
        }
    }
}
