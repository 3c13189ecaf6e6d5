/*
 * Holds one search condition as a type, text and value triple of strings and passes it between
 * Android components as a Parcelable. writeToParcel writes the strings in the order type, text,
 * value, and CREATOR reads them back in that same order through the three-argument constructor.
 * Changing one order without the other would swap fields when the object is rebuilt.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

/**
 * アイテム検索条件Model
 */
class ItemSearchModel() : Parcelable {
    /** 種別(ワード、ブランド、カテゴリ、色、値段、ソート、在庫) */
    var type: String = ""
    /** テキスト */
    var text: String = ""
    /** 値 */
    var value: String = ""

    /**
     * コンストラクタ
     *
     * @param type  種別(ワード、ブランド、カテゴリ、色、値段、ソート、在庫)
     * @param text  テキスト
     * @param value 値
     */
    constructor(type: String, text: String, value: String) : this() {
        this.type = type
        this.text = text
        this.value = value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(text)
        dest.writeString(value)
    }

    companion object {

        /** Parcelable用CREATOR */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSearchModel> = object : Parcelable.Creator<ItemSearchModel> {
            /**
             * createFromParcelオーバーライド
             *
             * @return ItemSearchModel
             *
             */
            override fun createFromParcel(source: Parcel): ItemSearchModel {
                // Each !! throws a NullPointerException if the parcel holds a null string where a
                // field is expected; parcels written by writeToParcel never do, because all three
                // properties are non-null Strings.
                return ItemSearchModel(source.readString()!!, source.readString()!!, source.readString()!!)
            }

            /**
             * newArrayオーバーライド
             *
             * @return Array<ItemSearchModel?>
             *
             */
            override fun newArray(size: Int): Array<ItemSearchModel?> = arrayOfNulls(size)

        }
    }
}
