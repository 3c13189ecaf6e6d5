/*
 * Carries one named menu link and flattens it into a Parcel. Both fields are nullable, so a null
 * value comes back as null after the round trip.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable

class AccountMenuItemModel (

    var name:String? = null,
    var url: String? = null

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountMenuItemModel> = object : Parcelable.Creator<AccountMenuItemModel> {
            override fun createFromParcel(parcel: Parcel): AccountMenuItemModel {
                // The argument order matches the write order, name then url. Swapping either side
                // would swap the two values.
                return AccountMenuItemModel(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AccountMenuItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
