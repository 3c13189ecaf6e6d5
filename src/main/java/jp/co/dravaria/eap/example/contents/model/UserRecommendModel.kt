/*
 * Describes a recommended user from JSON, with rank, id, nickname, icon URLs and description, and
 * parcels those fields in declaration order. Only rank gets a leading presence flag. The strings
 * are written directly, and a null survives through writeString and readString.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserRecommendModel(
        @SerializedName("rank")
        var rank: Int? = 0,
        @SerializedName("id")
        var id: Int = -1,
        var nickname: String = "",
        @SerializedName("user_attribute_icon_image_url")
        var userAttributeIconImageUrl: String? = "",
        @SerializedName("icon_image_url")
        var iconImageUrl: String? = "",
        @SerializedName("thumbnail_icon_image_url")
        var thumbnailIconImageUrl: String? = "",
        var description: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the compiler smart-cast it to Int for
        // writeInt.
        val localRank = rank
        if (localRank != null) {
            parcel.writeInt(1)
            parcel.writeInt(localRank)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(userAttributeIconImageUrl)
        parcel.writeString(iconImageUrl)
        parcel.writeString(thumbnailIconImageUrl)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<UserRecommendModel> {
        override fun createFromParcel(parcel: Parcel): UserRecommendModel {
            // The flag comes before id in the parcel, so it is read first: 1 means the next int is
            // the rank, and 0 leaves rank null.
            val isRank = parcel.readInt() != 0
            return UserRecommendModel(
                    rank = if (isRank) parcel.readInt() else null,
                    id = parcel.readInt(),
                    nickname = parcel.readString(),
                    userAttributeIconImageUrl = parcel.readString(),
                    iconImageUrl = parcel.readString(),
                    thumbnailIconImageUrl = parcel.readString(),
                    description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserRecommendModel?> {
            return arrayOfNulls(size)
        }
    }
}
