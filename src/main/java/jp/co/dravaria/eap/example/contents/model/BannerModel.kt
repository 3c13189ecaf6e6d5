/*
 * Banner data that can be passed between Android components as a Parcelable; writeToParcel and
 * CREATOR must handle the seven fields in the same order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

class BannerModel(
    var id: Int = -1,
    var title: String,
    var url: String,
    var image: String,
    var width: Int,
    var height: Int,
    var viewType: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // viewType is the only nullable field, so it is the only string read back without a
        // non-null assertion.
        parcel.writeString(viewType)
    }

    /**
     * These are the known viewType values, but viewType is a free String, so values outside these
     * three can still be stored.
     */
    companion object {
        val VIEW_TYPE_NONE = "none"
        val VIEW_TYPE_WEB_VIEW = "webview"
        val VIEW_TYPE_URL_SCHEME = "url_scheme"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerModel> {
            // The reads mirror writeToParcel: an int, three strings, two ints, then a string. The
            // !! on title, url and image throws if a null string reached the parcel.
            override fun createFromParcel(parcel: Parcel): BannerModel {
                return BannerModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BannerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
