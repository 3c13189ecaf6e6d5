/*
 * Holds the id and display name of a sort order option from JSON. It defaults to id -1 and an
 * empty name, and is written to a Parcel as an int, then a string, and read back in that order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ConditionsOrderModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("name")
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ConditionsOrderModel> {
        override fun createFromParcel(parcel: Parcel): ConditionsOrderModel {
            // The !! relies on the name being non-null when written, which its declared type
            // requires.
            return ConditionsOrderModel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConditionsOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
