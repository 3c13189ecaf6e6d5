/*
 * Holds a user profile entry whose JSON keys differ from its property names; for example, nickname
 * feeds name, icon_image_url feeds image and height_text feeds height. It writes seven values to a
 * Parcel and restores them in the same order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UserInfoDayModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("nickname")
    var name: String = "",
    @SerializedName("icon_image_url")
    var image: String? = null,
    @SerializedName("thumbnail_icon_image_url")
    var userIconImage: String? = null,
    @SerializedName("rank")
    var rank: String? = null,
    @SerializedName("height_text")
    var height: String = "",
    @SerializedName("brand_name")
    var brandName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order id, name, image, userIconImage, rank, height, brandName must match the seven reads
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(userIconImage)
        parcel.writeString(rank)
        parcel.writeString(height)
        parcel.writeString(brandName)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoDayModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoDayModel {
            // The nullable image, userIconImage and rank are read without !!, while name, height
            // and brandName, typed non-null, use it.
            return UserInfoDayModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInfoDayModel?> {
            return arrayOfNulls(size)
        }
    }
}
