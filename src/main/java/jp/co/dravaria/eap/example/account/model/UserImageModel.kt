/*
 * Holds an image's id and its file URL, which Gson takes from the JSON key "file_url", and passes
 * them as a Parcel. The Parcel constructor reads id and then file, in the order writeToParcel
 * writes them, and UserInfoModel calls that constructor directly for its nested images.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserImageModel(
    var id: Int,
    @SerializedName("file_url")
    var file: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(file)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserImageModel> {
        override fun createFromParcel(parcel: Parcel): UserImageModel {
            return UserImageModel(parcel)
        }

        override fun newArray(size: Int): Array<UserImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
