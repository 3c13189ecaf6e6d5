/*
 * Holds one post as read from JSON through Gson's SerializedName keys, with a single ImageModel
 * rather than a list, and passes it between Android components as a Parcelable. writeToParcel
 * writes the plain fields first, then the image, then the three optional lists and the optional
 * user. Creator.createFromParcel must read them back in exactly that order, because a Parcel has
 * no field names. Each nullable list and the user is preceded by an int marker, 0 for null and 1
 * for present, so a null comes back as null rather than as an empty list.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * publishedAt is in seconds; viewType defaults to PostModel's TYPE_LAYOUT_POST, which is 0.
 */
class PostDayModel (
    @SerializedName("id") var id: Int = -1,
    @SerializedName("myself") var myself: Boolean,
    @SerializedName("liked") var liked: Boolean,
    @SerializedName("comment") var comment: String? = "",
    @SerializedName("published_at") var publishedAt: Long = 0, // Unixtime [sec]
    @SerializedName("viewType") var viewType: Int = PostModel.Companion.TYPE_LAYOUT_POST,
    @SerializedName("url") var url: String? = null,
    @SerializedName("favorited") var favorited:Boolean = false,
    @SerializedName("publish_status") var publishStatus: Int,
    @SerializedName("image") var images: ImageModel, // 写真
    @SerializedName("tags") var tags: ArrayList<TagModel>? = ArrayList(),
    @SerializedName("weather_tags") var weather: ArrayList<TagModel>? = ArrayList(),
    @SerializedName("items") var items: ArrayList<PostItemModel>? = ArrayList(),
    @SerializedName("post_user") var user: UserInfoDayModel? = UserInfoDayModel()
    ): Parcelable {

    /**
     * Returns the file URL of the single image; images is non-nullable, so there is no empty case
     * here as there is in PostModel.
     */
    fun fileUrl(): String {
        return images.fileUrl
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            // Booleans are stored as ints, 1 for true and 0 for false, and read back with != 0, so
            // any non-zero value decodes as true.
            writeInt(if (myself) 1 else 0)
            writeInt(if (liked) 1 else 0)
            writeString(comment)
            writeLong(publishedAt)
            writeInt(viewType)
            writeString(url)
            writeInt(if (favorited) 1 else 0)
            // The image comes straight after publishStatus with no null marker, because images is
            // non-nullable; ImageModel.CREATOR must read it at the same point.
            writeInt(publishStatus)

            // 写真
            images.writeToParcel(out, flags)

            // タグ
            if (tags == null) {
                // A null list writes only the 0 marker; a present list writes 1, its size and then
                // each element, so an empty list writes 1 then 0 and is read back as an empty
                // list, not null.
                writeInt(0 )
            } else {
                writeInt(1)
                writeInt(tags!!.size)
                for (item in tags!!) {
                    item.writeToParcel(out, flags)
                }
            }

            // 天気
            if (weather == null) {
                writeInt(0 )
            } else {
                writeInt(1)
                writeInt(weather!!.size)
                for (item in weather!!) {
                    item.writeToParcel(out, flags)
                }
            }

            // アイテム
            if (items == null) {
                writeInt(0 )
            } else {
                writeInt(1)
                writeInt(items!!.size)
                for (item in items!!) {
                    item.writeToParcel(out, flags)
                }
            }

            // ユーザー
            if (user == null) {
                // The user is written as a marker and then the object itself, with no size.
                writeInt(0 )
            } else {
                writeInt(1)
                user!!.writeToParcel(out, flags)
            }

        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostDayModel> {
        override fun createFromParcel(parcel: Parcel): PostDayModel {

            var id = parcel.readInt()
            // Each read must match the type and position of its write; reading an Int where a Long
            // was written would shift every later field.
            var myself = parcel.readInt() != 0
            var liked = parcel.readInt() != 0
            var comment = parcel.readString()
            var publishedAt = parcel.readLong()
            var viewType = parcel.readInt()
            var url = parcel.readString()
            var favorited = parcel.readInt() != 0
            var publishStatus = parcel.readInt()

            // 写真
            var images = ImageModel.CREATOR.createFromParcel(parcel)

            // タグ
            var tags: ArrayList<TagModel>? = null
            // A 0 marker leaves tags null, and passing that null to the constructor overrides its
            // empty-list default.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tags = ArrayList<TagModel>(size)
                for (i in 0 until size) {
                    tags.add(TagModel.CREATOR.createFromParcel(parcel))
                }
            }

            // 天気
            var weather: ArrayList<TagModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                weather = ArrayList<TagModel>(size)
                for (i in 0 until size) {
                    weather.add(TagModel.CREATOR.createFromParcel(parcel))
                }
            }

            // アイテム
            var items: ArrayList<PostItemModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList<PostItemModel>(size)
                for (i in 0 until size) {
                    items.add(PostItemModel.CREATOR.createFromParcel(parcel))
                }
            }

            // ユーザ
            var user: UserInfoDayModel? = null
            if (parcel.readInt() != 0) {
                user = UserInfoDayModel.CREATOR.createFromParcel(parcel)
            }

            return PostDayModel(
                id = id,
                myself = myself,
                liked = liked,
                comment = comment,
                publishedAt = publishedAt,
                viewType = viewType,
                url = url,
                favorited = favorited,
                publishStatus = publishStatus,
                images = images,
                tags = tags,
                weather = weather,
                items = items,
                user = user
            )
        }

        override fun newArray(size: Int): Array<PostDayModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by that name when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostDayModel> = Creator()
    }
}
