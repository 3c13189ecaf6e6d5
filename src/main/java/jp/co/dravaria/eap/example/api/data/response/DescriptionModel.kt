/*
 * Holds a description page version and its list of image strings, and can be flattened into an
 * Android Parcel. writeToParcel puts the int first and the list second, and Creator reads them in
 * that order, so the two methods must change together.
 */
package jp.co.dravaria.eap.example.api.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 説明ページの画像
 *
 * @property version 説明ページのバージョン
 * @property pages 説明ページ画像の配列
 */
class DescriptionModel(
    /** 説明ページのバージョン */
    var version: Int = 0,

    /** 画像の配列 */
    var pages: ArrayList<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(version)
        parcel.writeStringList(pages)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DescriptionModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionModel {
            // A null pages list is written by writeStringList as null, and createStringArrayList
            // reads it back as null.
            return DescriptionModel(parcel.readInt(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DescriptionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionModel> = Creator()
    }
}
