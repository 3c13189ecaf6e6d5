/*
 * Holds a tag with a numeric id, a name and a description read from JSON. It defaults to 0 and
 * empty strings, and is parceled as one int followed by two strings.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TagModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<TagModel> {
        override fun createFromParcel(parcel: Parcel): TagModel {
            // Arguments are read left to right, so the first string becomes name and the second
            // becomes description, matching the write order.
            return TagModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagModel?> {
            return arrayOfNulls(size)
        }
    }
}
