/*
 * Describes a user profile that Gson maps from JSON through the SerializedName keys and that
 * passes between Android components as a Parcel. The Parcel constructor must read values in the
 * same order and encoding that writeToParcel writes them: plain strings and ints directly, myself
 * as 1 or 0, and each nullable object, Boolean or Int behind a 0/1 presence flag. The nested
 * height, image, occupation and brand models are written by their own writeToParcel and read back
 * inline by their creators or constructor. viewUserId, isCloseState and isOpenState derive display
 * values from the stored fields.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.dravaria.eap.example.contents.model.UserHeightModel

class UserInfoModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("nickname")
    var name: String = "",
    @SerializedName("post_user_id")
    var userId: String? = "",
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("myself")
    var myself: Boolean = false,
    @SerializedName("icon_image_url")
    var image: String? = null,
    @SerializedName("thumbnail_icon_image_url")
    var userIconImage: String? = null,
    @SerializedName("user_attribute_icon_image_url")
    var userAttributeIconImageUrl: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("follow_count")
    var followCount: String = "0",
    @SerializedName("follower_count")
    var followerCount: String = "0",
    @SerializedName("post_count")
    var postCount: String = "0",
    @SerializedName("like_count")
    var goodCount: String = "0",
    @SerializedName("height")
    var height: UserHeightModel? = null,
    @SerializedName("followed")
    var followed: Boolean? = false,
    @SerializedName("follow")
    var follow: Boolean? = false,
    @SerializedName("icon_image")
    var iconImage: UserImageModel? = null,
    @SerializedName("header_image")
    var headerImage: UserImageModel? = null,
    @SerializedName("occupation")
    var occupation: OccupationModel? = null,
    @SerializedName("favorite_brand")
    var favoriteBrand: OccupationModel? = null,
    @SerializedName("public_status")
    var publicStatus: Int? = null,
    @SerializedName("height_text")
    var heightText: String? = null
) : Parcelable {
    // Reading must mirror writeToParcel step by step. The !! on name and on the four counts relies
    // on writeToParcel always writing those non-null fields, so a parcel with a null in one of
    // those places throws. For each flagged field, a 0 flag yields null and nothing more is read
    // for it.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else UserHeightModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UserImageModel(parcel),
        if (parcel.readInt() == 0) null else UserImageModel(parcel),
        if (parcel.readInt() == 0) null else OccupationModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OccupationModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    // Puts "@" in front of a non-empty userId, so "abc" gives "@abc", while null or "" gives an
    // empty string.
    fun viewUserId(): String = userId.let { userCode ->
        if(userCode != null && userCode.isNotEmpty()) "@${userId}" else ""
    }

   /**
    * 閉じる状態 - 非公開
    */
    fun isCloseState(): Boolean {
        // The user's own profile is never reported as closed. For other profiles only publicStatus
        // 0 counts, and null or any other value gives false.
        if(!myself) {
            return publicStatus?.let { return it == 0 } ?: false
        } else {
            return false
        }
    }

    /**
     * 開放状態 - 公開
     */
    fun isOpenState(): Boolean {
        // Works like isCloseState but checks for publicStatus 1, so a status such as 2, or null,
        // makes both checks false.
        if(!myself) {
            return publicStatus?.let { return it == 1 } ?: false
        } else {
            return false
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(userId)
        parcel.writeString(code)
        parcel.writeInt(if (myself) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(userIconImage)
        parcel.writeString(userAttributeIconImageUrl)
        parcel.writeString(description)
        parcel.writeString(followCount)
        parcel.writeString(followerCount)
        parcel.writeString(postCount)
        parcel.writeString(goodCount)
        // Each nullable field gets a 0 flag when null, or a 1 flag followed by its content, and
        // the constructor checks that flag before reading anything more.
        if(height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes its own fields here inline, so its reader must consume
            // exactly that many values, or every later field is misread.
            height?.also { it.writeToParcel(parcel, flags) }
        }
        if(followed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as 1 or 0 after the flag, which gives three states: absent,
            // false and true.
            followed?.also { parcel.writeInt(if (it) 1 else 0) }
        }
        if(follow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            follow?.also { parcel.writeInt(if (it) 1 else 0) }
        }
        if(iconImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            iconImage?.also { it.writeToParcel(parcel, flags) }
        }
        if(headerImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerImage?.also { it.writeToParcel(parcel, flags) }
        }
        if(occupation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            occupation?.also { it.writeToParcel(parcel, flags) }
        }
        if(favoriteBrand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteBrand?.also { it.writeToParcel(parcel, flags) }
        }
        if(publicStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            publicStatus?.also { parcel.writeInt(it) }
        }
        parcel.writeString(heightText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoModel {
            return UserInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
