/*
 * Wraps the category list found under the JSON key "categories" and implements Parcelable by
 * writing a single int.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Categories() : Parcelable {
    @SerializedName("categories")
    var categories = ArrayList<CategoryModel>()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the list itself is not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Categories> {
        /**
         * The marker is read only to move past it in the parcel; the returned object holds an
         * empty categories list, whatever the parcelled instance held.
         */
        override fun createFromParcel(parcel: Parcel): Categories {
            parcel.readInt()
            return Categories()
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
