/*
 * Carries a named group of navigation drawer items that can be passed between Android components
 * as a Parcel. writeToParcel writes the name, then the item count, then each item; the nested
 * Creator reads them back in exactly that order, so a change to one side must be mirrored in the
 * other.
 */
package jp.co.dravaria.eap.example.api.data.response

import android.os.Parcel
import android.os.Parcelable

import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem

class SectionsModel(
    var name: String? = "",
    var items: ArrayList<NavigationDrawerCustomItem> = ArrayList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Clients of following construct must assign and use the size value equivalent to the number of objects in the array to get all items backs.
        writeInt(items.size)
        items.forEach {
            // Each item writes its own fields inline here, so the Creator must read each one back
            // with NavigationDrawerCustomItem.CREATOR.
            it.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<SectionsModel> {
        override fun createFromParcel(source: Parcel): SectionsModel {
            val name = source.readString()
            val size = source.readInt()
            return SectionsModel(
                name,
                ArrayList<NavigationDrawerCustomItem>(size).apply {
                    // The loop runs size times, so a Parcel written with zero items rebuilds an
                    // empty list.
                    for (i in 0 until size) {
                        add(NavigationDrawerCustomItem.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SectionsModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionsModel> = Creator()
    }
}
