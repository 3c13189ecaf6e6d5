/*
 * Holds an image category whose string id and name are both required at construction and map to
 * the JSON keys id and name. It is parceled as two strings.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageCategoryModel(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ImageCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ImageCategoryModel {
            // Arguments are evaluated left to right, so the first string becomes id and the second
            // becomes name, matching the write order.
            return ImageCategoryModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
