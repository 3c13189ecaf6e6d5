/*
 * Holds one item attached to a post, mapped from JSON keys by Gson. It is passed through a Parcel
 * as seven fields, written and read in the same fixed order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PostItemModel (
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = "",
    @SerializedName("brand_name") val brandName: String? = "",
    @SerializedName("image_url") val imageUrl: String? = "",
    @SerializedName("color") val color: String? = "",
    @SerializedName("size") val size: String? = "",
    @SerializedName("item_page_url") val itemPageUrl: String? = null): Parcelable {

    /**
     * Strings are written with writeString, so a null name or URL is read back as null rather than
     * as the empty-string default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(name)
            writeString(brandName)
            writeString(imageUrl)
            writeString(color)
            writeString(size)
            writeString(itemPageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostItemModel> {
        override fun createFromParcel(parcel: Parcel): PostItemModel {
            // The id is read as a Long to match writeLong. The post readers call this inside their
            // item loops, so a mismatch here would corrupt every field after it.
            val id = parcel.readLong()
            val name = parcel.readString()
            val brandName = parcel.readString()
            val imageUrl = parcel.readString()
            val color = parcel.readString()
            val size = parcel.readString()
            val itemPageUrl = parcel.readString()
            return PostItemModel(
                id = id,
                name = name,
                brandName = brandName,
                imageUrl = imageUrl,
                color = color,
                size = size,
                itemPageUrl = itemPageUrl
            )
        }

        override fun newArray(size: Int): Array<PostItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostItemModel> = Creator()
    }
}
