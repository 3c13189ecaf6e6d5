/*
 * Holds search conditions as a list of ItemSearchModel entries, each tagged with a type string and
 * carrying a display text and a value. putFilter and resetFilter turn an ItemFilterModel's
 * selections into entries. brandList and category read the TYPE_BRAND and TYPE_CATEGORY entries
 * back into model objects by parsing the value as an int. The Parcelable form is the id, the entry
 * count, and then each entry.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel

class ItemSearchList(var id: Long = 0, var list: ArrayList<ItemSearchModel> = arrayListOf()): Parcelable {
    /**
     * Joins every entry's text with a trailing space after each one, so ["Shoes", "Red"] gives
     * "Shoes Red " and an empty list gives "".
     */
    fun text(): String {
        var _ret = ""
        list.forEach {
            _ret += it.text + " "
        }
        return _ret
    }

    fun brandList(): ArrayList<BrandModel> {
        val _ret: ArrayList<BrandModel> = arrayListOf()
        list.forEach {
            if (it.type == "TYPE_BRAND") {
                val _value = BrandModel()
                // Throws NumberFormatException if a brand entry's value is not an int string;
                // values added here come from id.toString().
                _value.id = Integer.parseInt(it.value)
                _value.name = it.text
                _ret.add(_value)

            }
        }
        return _ret
    }

    /**
     * Appends without removing existing brand entries, so passing the same brands twice duplicates
     * them.
     */
    fun putBrandList(brandList: ArrayList<BrandModel>) {
        brandList.forEach {
            list.add(ItemSearchModel("TYPE_BRAND", it.name, it.id.toString()))
        }
    }

    /**
     * Returns only the first TYPE_CATEGORY entry, or null when there is none.
     */
    fun category(): CategoryModel? {
        list.forEach {
            if (it.type == "TYPE_CATEGORY") {
                return CategoryModel(Integer.parseInt(it.value), name = it.text)
            }
        }
        return null
    }

    /**
     * Clearing first discards all previous conditions, not just those the filter covers.
     */
    fun resetFilter(itemFilterModel: ItemFilterModel): ItemSearchList {
        list.clear()
        return putFilter(itemFilterModel)
    }

    /**
     * Appends in a fixed order: words, brands, category, colors, stock, price, then sort order.
     * Word entries use the word as both text and value. Returns this so calls can be chained.
     */
    fun putFilter(itemFilterModel: ItemFilterModel): ItemSearchList {

        itemFilterModel.selectWord.forEach {
            list.add(ItemSearchModel("TYPE_WORD", it, it))
        }

        itemFilterModel.selectBrand.forEach {
            list.add(ItemSearchModel("TYPE_BRAND", it.name, it.id.toString()))
        }

        itemFilterModel.selectCategory?.let {
            list.add(ItemSearchModel("TYPE_CATEGORY", it.name, it.id.toString()))
        }

        itemFilterModel.selectColor.forEach {
            list.add(ItemSearchModel("TYPE_COLOR", it.name, it.id.toString()))
        }

        itemFilterModel.selectStock?.let {
            list.add(ItemSearchModel("TYPE_STOCK", it.name, it.id.toString()))
        }

        itemFilterModel.selectPrice?.let {
            list.add(ItemSearchModel("TYPE_PRICE", it.name, it.id.toString()))
        }

        itemFilterModel.selectOrder?.let {
            list.add(ItemSearchModel("TYPE_ORDER_BY", it.name, it.id.toString()))
        }

        return this
    }

    companion object CREATOR : Parcelable.Creator<ItemSearchList> {
        /**
         * Reads the id, then the count, then that many entries, in the order writeToParcel writes
         * them.
         */
        override fun createFromParcel(parcel: Parcel): ItemSearchList = parcel.run { ItemSearchList(readLong(), readInt().let { count -> ArrayList<ItemSearchModel>(count).apply { 0.until(count).forEach { add(ItemSearchModel.CREATOR.createFromParcel(this@run)) } } } ) }
        override fun newArray(size: Int): Array<ItemSearchList?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeLong(id); writeInt(list.size); list.forEach { it.writeToParcel(parcel, flags) } }
}
