/*
 * Parcelable reference to external content by id, type and name; writeToParcel and Creator must
 * keep the same id, type, name order, or the fields read back shift into the wrong properties.
 */
package jp.co.dravaria.eap.example.app.data

import android.os.Parcel
import android.os.Parcelable

class ExternalContent(var id: String = "", var type: String? = null,
                      var name: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.type)
        out.writeString(this.name)
    }

    fun isYoutube():Boolean {
        // Case-sensitive exact match; a null type gives false.
        return type == "youtube"
    }

    class Creator(): Parcelable.Creator<ExternalContent> {
        /**
         * The !! relies on id having been written as a non-null String.
         */
        override fun createFromParcel(source: Parcel): ExternalContent =
                ExternalContent(source.readString()!!, source.readString(), source.readString())
        override fun newArray(size: Int): Array<ExternalContent?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalContent> = Creator()
    }
}
