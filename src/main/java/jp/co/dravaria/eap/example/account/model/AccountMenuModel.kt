/*
 * Represents a menu section and its item list, where @SerializedName maps the JSON key items to
 * contents. It is parceled so that a null list and an empty list stay distinct, and each item is
 * written inline by its own writeToParcel and read back through AccountMenuItemModel.CREATOR.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AccountMenuModel constructor(
    var section: String? = null,
    @SerializedName("items") var contents: Array<AccountMenuItemModel>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(section)
        val contents = this.contents
        // 0 marks a null array, otherwise 1 followed by the size and the items
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            contents.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountMenuModel> = object : Parcelable.Creator<AccountMenuModel> {
            override fun createFromParcel(parcel: Parcel): AccountMenuModel {
                val section = parcel.readString()
                val contents = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Reads exactly size items in sequence from the same parcel. For example, flag
                    // 1 with size 2 yields a two-element array, while flag 1 with size 0 yields an
                    // empty array rather than null.
                    Array(size) { AccountMenuItemModel.CREATOR.createFromParcel(parcel) }
                }
                return AccountMenuModel(section, contents)
            }

            override fun newArray(size: Int): Array<AccountMenuModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
