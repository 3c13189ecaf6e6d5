/*
 * Holds one rank's display data and lets it travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package jp.co.dravaria.eap.example.account.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

class RankModel(
    open var type: String? = null,
    open var text: String? = null,
    open var name: String? = null,
    open var point: Int? = 0,
    open var nextPoint: Int? = null,
    open var message: String? = null,
    open var expiresMessage: String? = null,
    open var chartColorFrom: String? = null,
    open var chartColorTo: String? = null,
    open var textImage: String? = null,
    open var textColor: String? = null,
    open var benefit: Int = 0
): BaseObservable(), Parcelable {

    /**
     * Joins message and expiresMessage with a newline and skips whichever is null. For example,
     * "A" and "B" give "A\nB", only expiresMessage "B" gives "B", and both null give null.
     */
    fun allMessage(): String? {
        var mes: String? = null
        message?.let { m -> mes = m }
        expiresMessage?.let { m ->
            mes = (mes?.run { "$this\n" } ?: run { "" }) + m
        }
        return mes
    }

    /**
     * Reads fields in the order writeToParcel writes them. For point and nextPoint the first int
     * is a presence flag, and the value follows only when the flag is non-zero, so a 0 flag gives
     * null without reading a second int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(name)
        // Without the flag, a null point could not be told apart from a number when reading.
        if(point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            point?.also { parcel.writeInt(it) }
        }
        if(nextPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextPoint?.also { parcel.writeInt(it) }
        }
        parcel.writeString(message)
        parcel.writeString(expiresMessage)
        parcel.writeString(chartColorFrom)
        parcel.writeString(chartColorTo)
        parcel.writeString(textImage)
        parcel.writeString(textColor)
        parcel.writeInt(benefit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankModel> {
        override fun createFromParcel(parcel: Parcel): RankModel {
            return RankModel(parcel)
        }

        override fun newArray(size: Int): Array<RankModel?> {
            return arrayOfNulls(size)
        }
    }
}
