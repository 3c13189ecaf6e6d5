/*
 * Holds one post with a list of images, maps its JSON keys through Gson, and derives display
 * values: first-image URLs, the first item's brand, a user label, a visibility flag and a
 * formatted date. It parcels itself in the same layout as PostDayModel, except that images is
 * written as a plain count plus entries, with no null marker. writeToParcel and
 * Creator.createFromParcel must stay in step field for field, or later values are read from the
 * wrong offsets.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.elteFen.core.toolkit.str.DateFormatUtils
import jp.prisatia.core.toolkit.string.ResourceUtils

class PostModel(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("myself") var myself: Boolean,
    @SerializedName("liked") var liked: Boolean,
    @SerializedName("comment") var comment: String? = "",
    @SerializedName("published_at") var publishedAt: Long = 0, // Unixtime [sec]
    @SerializedName("viewType") var viewType: Int = TYPE_LAYOUT_POST,
    @SerializedName("url") var url: String? = null,
    @SerializedName("favorited") var favorited:Boolean = false,
    @SerializedName("publish_status") var publishStatus: Int,
    @SerializedName("images") var images: ArrayList<ImageModel> = ArrayList(), // 写真 : 最初の一枚を表示する
    @SerializedName("tags") var tags: ArrayList<TagModel>? = ArrayList(),
    @SerializedName("weather_tags") var weather: ArrayList<TagModel>? = ArrayList(),
    @SerializedName("items") var items: ArrayList<PostItemModel>? = ArrayList(),
    @SerializedName("post_user") var user: UserInfoModel? = UserInfoModel()
): Parcelable {

    /**
     * Only the first image is used: its thumbnail URL, or an empty string when the list is empty.
     */
    fun imageUrl(): String {
        return if (images.size > 0) images.get(0).thumbnailFileUrl else ""
    }

    /**
     * Returns the brand of the first item, or an empty string when items is null or empty, or when
     * that first item has a null brandName.
     */
    fun brandName(): String {
        return if (items != null)  {
            items?.firstOrNull()?.brandName.orEmpty()
        } else {
            ""
        }
    }

    fun fileUrl(): String {
        return if (images.size > 0) images.get(0).fileUrl else ""
    }

    fun userPostListLabel(): String {
        // Only a non-null user with an empty name gets the no-name label; a null user or a null
        // name falls to the else branch and puts an empty string into post_name_label.
        return if (user?.name?.isEmpty() == true) {
            ResourceUtils.getString(R.string.post_none_name_label)
        } else {
            ResourceUtils.getString(R.string.post_name_label, (user?.name ?: ""))
        }
    }

    fun viewPublishStatus(): Int {
        // VISIBLE only when publishStatus equals PUBLIC_TYPE_PRIVATE (0); a status of 1 or any
        // other value gives GONE, which removes the bound view from the layout.
        return if (publishStatus == PUBLIC_TYPE_PRIVATE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun viewPublishedAt(): String {
        // publishedAt is in seconds, so it is multiplied by 1000 to get milliseconds, e.g. 60
        // becomes 60000, before it is formatted with the dotted yyyy.MM.dd pattern.
        return DateFormatUtils.format(publishedAt * 1000, "yyyy.MM.dd")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeInt(if (myself) 1 else 0)
            writeInt(if (liked) 1 else 0)
            writeString(comment)
            writeLong(publishedAt)
            writeInt(viewType)
            writeString(url)
            writeInt(if (favorited) 1 else 0)
            writeInt(publishStatus)

            // 写真
            writeInt(images.size)
            // The count written just before this loop is the only framing for images; the reader
            // takes it as imageCount and always builds a list, possibly empty, never null.
            for (i in 0 until images.size) {
                images[i].writeToParcel(out, flags)
            }

            // タグ
            if (tags == null) {
                // Same marker scheme as the other optional fields: 0 alone for null, or 1 followed
                // by the size and the elements.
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
                writeInt(0 )
            } else {
                writeInt(1)
                user!!.writeToParcel(out, flags)
            }

        }
    }

    class Creator : Parcelable.Creator<PostModel> {
        override fun createFromParcel(parcel: Parcel): PostModel {
            var id = parcel.readInt()
            var myself = parcel.readInt() != 0
            var liked = parcel.readInt() != 0
            var comment = parcel.readString()
            var publishedAt = parcel.readLong()
            var viewType = parcel.readInt()
            var url = parcel.readString()
            var favorited = parcel.readInt() != 0
            var publishStatus = parcel.readInt()

            // 写真
            val imageCount = parcel.readInt()
            // Presized to the stored count; a count of 2 means two ImageModel.CREATOR reads in a
            // row before the tag marker.
            var images = ArrayList<ImageModel>(imageCount)
            for (i in 0 until imageCount) {
                images.add(ImageModel.CREATOR.createFromParcel(parcel))
            }

            // タグ
            var tags: ArrayList<TagModel>? = null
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
            var user: UserInfoModel? = null
            if (parcel.readInt() != 0) {
                user = UserInfoModel.CREATOR.createFromParcel(parcel)
            }

            return PostModel(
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

        override fun newArray(size: Int): Array<PostModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Values for viewType; PostDayModel also uses TYPE_LAYOUT_POST as its default.
         */
        val TYPE_LAYOUT_POST = 0 // ポスト
        val TYPE_LAYOUT_PR = 1 // PR
        /**
         * JvmField makes CREATOR a static field, so the Parcelable framework can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostModel> = Creator()

        /**
         * Values for publishStatus; viewPublishStatus tests only PUBLIC_TYPE_PRIVATE.
         */
        var PUBLIC_TYPE_PRIVATE = 0
        var PUBLIC_TYPE_OPEN= 1
    }
}
