/*
 * Holds one post ranking entry as Gson fills it from JSON, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in
 * the same order. Each nullable field other than the strings is preceded by an int flag, 0 for
 * null and 1 for present, so the reader knows whether a value follows. The nested height, images
 * and user objects are written and read inline in the same parcel through their own Parcelable
 * code.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.dravaria.eap.example.account.model.UserInfoModel

class PostRankingModel(
        @SerializedName("rank")
        var rank: Int? = 0,
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("nickname")
        var name: String?,
        @SerializedName("height")
        var height: UserHeightModel? = null,
        @SerializedName("comment")
        var comment: String? = null,
        var liked: Boolean?,
        @SerializedName("icon_image_url")
        var userIcon: String? = null,
        @SerializedName("images")
        var images: MutableList<ImageModel>? = mutableListOf(),
        @SerializedName("post_user")
        var user: UserInfoModel = UserInfoModel()
) : Parcelable {
    /**
     * Returns the thumbnail URL of the first image, or an empty string when images is null or
     * empty or that thumbnail is null.
     */
    fun codeMainImage(): String = images?.firstOrNull()?.thumbnailFileUrl ?: ""
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, rank 3 writes 1 then 3, while a null rank writes only 0, which the reader
        // turns back into null.
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank!!)
        }
        parcel.writeInt(id)
        parcel.writeString(name)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            height!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(comment)
        if (liked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present liked is stored as an int after its flag, so true writes 1, 1 and false
            // writes 1, 0.
            parcel.writeInt((if (liked!!) 1 else 0))
        }
        parcel.writeString(userIcon)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so createFromParcel knows how many ImageModel
            // reads to repeat.
            parcel.writeInt(images!!.size)
            for (image in images!!) {
                image.writeToParcel(parcel, flags)
            }
        }
        // user is non-null and has no flag, so the reader always builds a UserInfoModel from the
        // remaining data.
        user.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostRankingModel> = object : Parcelable.Creator<PostRankingModel> {
            override fun createFromParcel(parcel: Parcel): PostRankingModel {
                return PostRankingModel(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else UserHeightModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ArrayList<ImageModel>().apply {
                            val imageSize = parcel.readInt()
                            repeat(imageSize) {
                                add(ImageModel.CREATOR.createFromParcel(parcel))
                            }
                        },
                        UserInfoModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PostRankingModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
