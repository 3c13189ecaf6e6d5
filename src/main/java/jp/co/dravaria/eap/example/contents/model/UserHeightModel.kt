/*
 * Pairs a height id with an optional display name, and parcels them as an int followed by a string
 * that are read back in the same order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserHeightModel(
        var id: Int,
        @SerializedName("name")
        var name: String? = null
        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name needs no null flag, because Parcel.writeString accepts null and readString returns
        // it as null.
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHeightModel> = object : Parcelable.Creator<UserHeightModel> {
            override fun createFromParcel(parcel: Parcel): UserHeightModel {
                return UserHeightModel(
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserHeightModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
