/*
 * A category entry mapped from the JSON keys id, has_subcategories and name, parcelled as an int,
 * an int flag and a string, in that order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CategoryModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("has_subcategories")
    var childrenCategories: Boolean = false,
    @SerializedName("name")
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (childrenCategories) 1 else 0)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            // Arguments are positional and must follow the write order (id, flag, name). The !!
            // throws if name was null in the parcel.
            return CategoryModel(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
