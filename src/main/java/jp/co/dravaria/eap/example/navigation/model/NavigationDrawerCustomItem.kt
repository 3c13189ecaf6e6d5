/*
 * Carries a menu entry's text, optional image and url strings and optional viewType across a
 * Parcel. writeToParcel writes the three strings, then a presence flag and, only when present, the
 * viewType. Creator reads the fields back in exactly that order, so any change to one side must be
 * mirrored in the other.
 */
package jp.co.dravaria.eap.example.navigation.model

import android.os.Parcel
import android.os.Parcelable

class NavigationDrawerCustomItem(
        var text: String,
        var image: String? = null,
        var url: String? = null,
        val viewType: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * viewType 3 is written as 1 then 3 and read back as 3, while null is written as a single 0
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(text)
            writeString(image)
            writeString(url)
            // null判定用のフラグの後に値を書き込む
            if (viewType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(viewType)
            }
        }
    }

    class Creator : Parcelable.Creator<NavigationDrawerCustomItem> {
        override fun createFromParcel(parcel: Parcel): NavigationDrawerCustomItem {
            // text is read with !!, so a parcel holding a null first string throws here.
            return NavigationDrawerCustomItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NavigationDrawerCustomItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NavigationDrawerCustomItem> = Creator()
    }
}
