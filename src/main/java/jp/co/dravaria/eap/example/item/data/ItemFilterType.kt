/*
 * Lists the filter kinds that ItemFilterModel.removeFilter switches on. Each kind carries a
 * display title, an argument name and an integer code, and can be passed through a Parcel by its
 * constant name.
 */
package jp.co.dravaria.eap.example.item.data

import android.os.Parcel
import android.os.Parcelable

/**
 *  商品フィルタ種類
 */
enum class ItemFilterType(
    var title: String? = null, var argsName: String, val code: Int
) : Parcelable {

    LIST_TYPE_WORD("フリーワード", "ARGS_TYPE_WORD", 20019), LIST_TYPE_BRAND(
        "ブランド", "ARGS_TYPE_BRAND", 20020
    ),
    LIST_TYPE_CATEGORY("カテゴリー", "ARGS_TYPE_CATEGORY", 20021), LIST_TYPE_COLOR(
        "カラー", "ARGS_TYPE_COLOR", 20022
    ),
    LIST_TYPE_PRICE("価格", "ARGS_TYPE_PRICE", 20023), LIST_TYPE_STOCK(
        "在庫", "ARGS_TYPE_STOCK", 20024
    ),
    LIST_TYPE_ORDER("表示順", "ARGS_TYPE_ORDER", 20025);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, so the mutable title and argsName travel as their values
     * in the receiving process, not as any changed value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemFilterType> {
            // The !! throws on a null string, and valueOf throws IllegalArgumentException on a
            // name that matches no constant.
            override fun createFromParcel(source: Parcel): ItemFilterType {
                return ItemFilterType.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<ItemFilterType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
