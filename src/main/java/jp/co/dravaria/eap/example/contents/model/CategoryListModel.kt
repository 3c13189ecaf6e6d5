/*
 * A category list response that extends BaseResponse and keeps its categories under the JSON key
 * "content". Its Parcelable pair writes and reads one marker int.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.api.data.response.BaseResponse

class CategoryListModel : BaseResponse(), Parcelable {
    @SerializedName("content")
    var content = Categories()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the content itself is not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CategoryListModel> {
        override fun createFromParcel(parcel: Parcel): CategoryListModel {
            // Reading the marker keeps the parcel position in step with writeToParcel; the result
            // holds a new default Categories as its content.
            parcel.readInt()
            return CategoryListModel()
        }

        override fun newArray(size: Int): Array<CategoryListModel?> {
            return arrayOfNulls(size)
        }
    }
}
