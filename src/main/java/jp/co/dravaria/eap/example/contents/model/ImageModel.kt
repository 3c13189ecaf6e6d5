/*
 * Describes one image by id, full and thumbnail URLs, width and height, each bound to a JSON key,
 * with defaults only for the first three. Writing to a Parcel emits int, string, string, int, int,
 * and the nested Creator reads them by position in exactly that order, so changing one side means
 * changing the other.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageModel(@SerializedName(value = "id") var id: Int = -1,
                 @SerializedName(value = "file_url") var fileUrl: String = "",
                 @SerializedName(value = "thumbnail_file_url") var thumbnailFileUrl: String = "",
                 @SerializedName(value = "width") var width: Int ,
                 @SerializedName(value = "height") var height: Int): Parcelable {

    /* implementation Parcelable */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fileUrl)
        parcel.writeString(thumbnailFileUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    class Creator: Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel.readInt(), parcel.readString()as String, parcel.readString() as String, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> = Creator()
    }
}
