/*
 * Holds a size name and its dimensions, with helpers that format them for display, and parcels
 * them as the size string, a count, then each dimension's own encoding.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

data class ItemDimensionsModel(val size: String, val dimension: List<DimensionModel>) : Parcelable{
    fun sizeValue(): String{
        return "サイズ $size"
    }

    fun dimensionValue(): String{
        // Joins entries as name:value with a slash only before the second and later ones, so W 30
        // and H 40 give W:30 / H:40, and an empty list gives an empty string.
        var value = ""
        dimension.forEach {
            if(value != ""){
                value += (" / ")
            }
            value += ("${it.name}:${it.value}")
        }
        return value
    }

    /* implementation Parcelable */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeInt(dimension.size)
        for(i in dimension) {
            i.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDimensionsModel> = Creator()
    }

    class Creator : Parcelable.Creator<ItemDimensionsModel> {
        override fun createFromParcel(parcel: Parcel): ItemDimensionsModel {
            return ItemDimensionsModel(
                parcel.readString() as String,
                MutableList<DimensionModel>(parcel.readInt()) {
                    DimensionModel.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<ItemDimensionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
