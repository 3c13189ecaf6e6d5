/*
 * Holds a named, typed group of search condition categories read from JSON, and carries it across
 * Android components as a Parcelable. The parcel holds type, then name, then the item count, then
 * each ConditionsCategoryModel written by its own writeToParcel. createFromParcel reads them back
 * in that order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SearchConditionsModel(
        @SerializedName("type")
        var type: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("items")
        var items: ArrayList<ConditionsCategoryModel> = arrayListOf()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeString(this.name)
        // The count tells the reader how many nested items follow, and an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(this.items.size)
        this.items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConditionsModel> = object : Parcelable.Creator<SearchConditionsModel> {
            override fun createFromParcel(parcel: Parcel): SearchConditionsModel {
                val type = parcel.readString()
                val name = parcel.readString()
                val size = parcel.readInt()
                // The list is created at the known size before the items are rebuilt one by one.
                val items = ArrayList<ConditionsCategoryModel>(size)
                repeat(size) {
                    items.add(ConditionsCategoryModel.CREATOR.createFromParcel(parcel))
                }
                return SearchConditionsModel(
                        type,
                        name,
                        items
                )
            }

            override fun newArray(size: Int): Array<SearchConditionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
