/*
 * Holds one account menu icon entry as four strings and passes it between Android components
 * through a Parcel. The writer and CREATOR must keep the same field order (type, icon, title,
 * url), because Parcel values are read back by position.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable

class AccountMenuIconModel(val type: String, val icon: String, val title: String, val url: String) : Parcelable {
    // Only coupon icons show a count
    fun viewCount(): Boolean {
        return type == "coupon"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountMenuIconModel> = object : Parcelable.Creator<AccountMenuIconModel> {
            override fun createFromParcel(parcel: Parcel): AccountMenuIconModel {
                // Reads the strings in the order writeToParcel wrote them. Each !! throws a
                // NullPointerException if a slot comes back null.
                return AccountMenuIconModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AccountMenuIconModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
