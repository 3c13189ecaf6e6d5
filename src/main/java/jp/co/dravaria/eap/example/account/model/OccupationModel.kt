/*
 * Occupation entry with an int id and a nullable name. Gson fills it by the "id" and "name" keys,
 * and it passes between screens as a Parcelable.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OccupationModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the int id first, then the name, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OccupationModel> {
        override fun createFromParcel(parcel: Parcel): OccupationModel {
            return OccupationModel(parcel)
        }

        override fun newArray(size: Int): Array<OccupationModel?> {
            return arrayOfNulls(size)
        }
    }
}
