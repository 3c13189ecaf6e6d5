/*
 * A category option for search conditions, mapped from the JSON keys id, name and has_subitems. It
 * is parcelled as an int, a string and an int flag, in that order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ConditionsCategoryModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("has_subitems")
    var hasSubcategories: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Unlike CategoryModel, the flag comes after the name here, so the two classes' parcel
        // layouts are not interchangeable.
        parcel.writeInt(if (hasSubcategories) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConditionsCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ConditionsCategoryModel {
            // The reads follow the write order: id, then name (with !!, which throws on null),
            // then the flag, where any non-zero int counts as true.
            return ConditionsCategoryModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConditionsCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
