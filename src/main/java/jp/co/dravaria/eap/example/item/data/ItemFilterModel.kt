/*
 * Holds a user's chosen item search filters, with words, brands and colors kept as lists and
 * category, stock, price and order kept as single nullable values. Callers can append to, merge,
 * remove or reset those filters, render them as a slash-separated label, and carry them between
 * screens as a Parcelable under the LIST_FILTER key. The object is mutable, and addFilter makes
 * two models share the same list instances. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order and presence flags, or reading will misalign. putSearchList builds a model
 * from typed search entries.
 */
package jp.co.dravaria.eap.example.item.data

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.contents.model.ItemSearchList

/**
 * With the constructor defaults every list is empty and every single value is null, so a freshly
 * built model reports isNonFilter as true.
 */
class ItemFilterModel(
    var selectWord: ArrayList<String> = ArrayList(),
    var selectBrand: ArrayList<ConditionsBrandsModel> = ArrayList(),
    var selectCategory: ConditionsCategoryModel? = null,
    var selectColor: ArrayList<ConditionsColorModel> = ArrayList(),
    var selectStock: ConditionsStockTypesModel? = null,
    var selectPrice: ConditionsPriceRangesModel? = null,
    var selectOrder: ConditionsOrderModel? = null
) : Parcelable {

    /**
     * Removal runs before any additions. List arguments are appended with addAll, which keeps
     * duplicates, while single values are replaced only when the argument is non-null. A null
     * argument leaves its field unchanged. For example, removeType LIST_TYPE_BRAND with
     * selectBrand [b] first clears all brands and then adds b, leaving exactly [b].
     */
    fun updateFilter(
        removeType: ItemFilterType?,
        selectWord: ArrayList<String>? = null,
        selectBrand: ArrayList<ConditionsBrandsModel>? = null,
        selectCategory: ConditionsCategoryModel? = null,
        selectColor: ArrayList<ConditionsColorModel>? = null,
        selectStock: ConditionsStockTypesModel? = null,
        selectPrice: ConditionsPriceRangesModel? = null,
        selectOrder: ConditionsOrderModel? = null
    ) {
        // removeFilter is called without a target here, so a list-type removal clears the whole
        // list rather than a single entry.
        removeType?.let { removeFilter(it) }
        selectWord?.let { this.selectWord.addAll(it) }
        selectBrand?.let { this.selectBrand.addAll(it) }
        selectCategory?.let { this.selectCategory = it }
        selectColor?.let { this.selectColor.addAll(it) }
        selectStock?.let { this.selectStock = it }
        selectPrice?.let { this.selectPrice = it }
        selectOrder?.let { this.selectOrder = it }
    }

    /**
     * The lists are assigned by reference, not copied, so afterwards this model and the argument
     * share the same ArrayLists and clearing one also clears the other. Single values are taken
     * only when the argument's value is non-null, so a null category in the argument keeps this
     * model's category.
     */
    fun addFilter(itemFilterModel: ItemFilterModel) {
        itemFilterModel.selectWord?.let { this.selectWord = it }
        itemFilterModel.selectBrand?.let { this.selectBrand = it }
        itemFilterModel.selectCategory?.let { this.selectCategory = it }
        itemFilterModel.selectColor?.let { this.selectColor = it }
        itemFilterModel.selectStock?.let { this.selectStock = it }
        itemFilterModel.selectPrice?.let { this.selectPrice = it }
        itemFilterModel.selectOrder?.let { this.selectOrder = it }
    }

    /**
     * With a null target, every list type is cleared entirely. Category, stock, price and order
     * ignore the target and are simply set to null.
     */
    fun removeFilter(type: ItemFilterType, target: String? = null) {
        when (type) {
            // ArrayList.remove drops only the first equal string and does nothing when the word is
            // absent.
            ItemFilterType.LIST_TYPE_WORD -> target?.let {
                selectWord.remove(target)
            } ?: selectWord.clear()

            // The target is compared against each brand's id as a string, and only the last match
            // is removed. For example, ids [3, 5, 3] with target "3" leave index at 2, so the
            // result is [3, 5].
            ItemFilterType.LIST_TYPE_BRAND -> target?.let {
                // 最後に一致した要素を削除（一致なしの場合は何もしない）
                var index = -1
                selectBrand.forEachIndexed { position, checked ->
                    if (checked.id.toString() == target) {
                        index = position
                    }
                }
                if (index >= 0) selectBrand.removeAt(index)
            } ?: selectBrand.clear()

            ItemFilterType.LIST_TYPE_CATEGORY -> {
                selectCategory = null
            }

            // Same rule as for brands: the last color whose id string equals the target is
            // removed, and nothing happens if none match.
            ItemFilterType.LIST_TYPE_COLOR -> target?.let {
                // 最後に一致した要素を削除（一致なしの場合は何もしない）
                var index = -1
                selectColor.forEachIndexed { position, checked ->
                    if (checked.id.toString() == target) {
                        index = position
                    }
                }
                if (index >= 0) selectColor.removeAt(index)
            } ?: selectColor.clear()

            ItemFilterType.LIST_TYPE_STOCK -> {
                selectStock = null
            }

            ItemFilterType.LIST_TYPE_PRICE -> {
                selectPrice = null
            }

            ItemFilterType.LIST_TYPE_ORDER -> {
                selectOrder = null
            }
        }
    }

    /**
     * Lists are cleared in place, so any model sharing these lists through addFilter is emptied as
     * well.
     */
    fun filterReset() {
        selectWord.clear()
        selectBrand.clear()
        selectCategory = null
        selectColor.clear()
        selectStock = null
        selectPrice = null
        selectOrder = null
    }

    /**
     * This is true only when all three lists are empty and all four single values are null.
     */
    val isNonFilter: Boolean get() {
        return (selectWord?.size == 0 &&
                selectBrand?.size == 0 &&
                selectCategory == null &&
                selectColor?.size == 0 &&
                selectStock == null &&
                selectPrice == null &&
                selectOrder == null)
    }

    /**
     * Parts are appended in a fixed order: words, brands, category, colors, stock, price, then
     * order. Every part, including the first, is preceded by "/". For example, word "shirt" and
     * brand name "A" give "/shirt/A", while a model with no filters gives "".
     */
    fun filterString() :String{
        var filterString = ""
        selectWord.forEach {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it
        }

        selectBrand.forEach {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it.name
        }

        selectCategory?.let {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it.name
        }

        selectColor.forEach {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it.name
        }

        selectStock?.let {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it.name
        }

        selectPrice?.let {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it.name
        }

        selectOrder?.let {
            if (filterString.isNotEmpty()){
                filterString += "/"
            }
            filterString += it.name
        }

        if(filterString.isNotEmpty()){
            filterString = "/$filterString"
        }

        return filterString
    }

    /**
     * The passed bundle itself is modified and then returned, not a copy.
     */
    fun createBundle(args: Bundle): Bundle {
        args.apply {
            putParcelable(LIST_FILTER, this@ItemFilterModel)
        }
        return args
    }

    fun createIntent(intent: Intent): Intent {
        return intent.putExtra(LIST_FILTER, this@ItemFilterModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is: the word string list, then the brand count followed by each brand, then a 0/1
     * presence flag before category, then the color count followed by each color, then presence
     * flags before stock, price and order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeStringList(selectWord)
            writeInt(selectBrand.size)
            selectBrand.forEach { member ->
                member.writeToParcel(dest, flags)
            }
            // The flag lets the reader know whether a category object follows, so that it can
            // return null without reading further.
            if (selectCategory == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectCategory?.writeToParcel(dest, flags)
            }
            writeInt(selectColor.size)
            selectColor.forEach { member ->
                member.writeToParcel(dest, flags)
            }
            if (selectStock == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectStock?.writeToParcel(dest, flags)
            }
            if (selectPrice == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectPrice?.writeToParcel(dest, flags)
            }
            if (selectOrder == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectOrder?.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * The same key is used by createBundle, createIntent and both getParcelable overloads.
         */
        val LIST_FILTER = "LIST_FILTER"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemFilterModel> {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // the reads here run in the same order as in writeToParcel.
            override fun createFromParcel(parcel: Parcel): ItemFilterModel {
                return parcel.run {
                    ItemFilterModel(
                        selectWord = ArrayList<String>().apply {
                            // createStringArrayList yields null when a null list was written, and
                            // the ?.let turns that case into an empty list.
                            createStringArrayList()?.let { addAll(it) }
                        },
                        selectBrand = ArrayList<ConditionsBrandsModel>().apply {
                            // The count written before the elements drives how many brands are
                            // read; a count of zero reads none.
                            repeat(readInt()) {
                                add(ConditionsBrandsModel.CREATOR.createFromParcel(this@run))
                            }
                        },
                        selectCategory = (if (readInt() != 0) {
                            ConditionsCategoryModel.CREATOR.createFromParcel(this@run)
                        } else {
                            null
                        }),
                        selectColor = ArrayList<ConditionsColorModel>().apply {
                            repeat(readInt()) {
                                add(ConditionsColorModel.CREATOR.createFromParcel(this@run))
                            }
                        },
                        selectStock = (if (readInt() != 0) {
                            ConditionsStockTypesModel.CREATOR.createFromParcel(this@run)
                        } else {
                            null
                        }),
                        selectPrice = (if (readInt() != 0) {
                            ConditionsPriceRangesModel.CREATOR.createFromParcel(this@run)
                        } else {
                            null
                        }),
                        selectOrder = (if (readInt() != 0) {
                            ConditionsOrderModel.CREATOR.createFromParcel(this@run)
                        } else {
                            null
                        })
                    )
                }
            }

            override fun newArray(size: Int): Array<ItemFilterModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Entries are matched by their type string, and unrecognised types are skipped. Words,
         * brands and colors accumulate, while for category, order, price and stock a later entry
         * overwrites an earlier one. Each entry's value is converted with toInt() to become the
         * id.
         */
        fun putSearchList(itemSearchList: ItemSearchList): ItemFilterModel {
            val searchItemFilterModel = ItemFilterModel()
            itemSearchList.list.forEach { model ->
                when (model.type) {
                    "TYPE_CATEGORY" -> {
                        searchItemFilterModel.selectCategory =
                            ConditionsCategoryModel(model.value.toInt(), model.text)
                    }
                    "TYPE_WORD" -> {
                        searchItemFilterModel.selectWord.add(model.text)
                    }
                    "TYPE_ORDER_BY" -> {
                        searchItemFilterModel.selectOrder =
                            ConditionsOrderModel(model.value.toInt(), model.text)
                    }
                    "TYPE_BRAND" -> {
                        searchItemFilterModel.selectBrand.add(
                            ConditionsBrandsModel(model.value.toInt(), model.text)
                        )
                    }
                    "TYPE_COLOR" -> {
                        searchItemFilterModel.selectColor.add(
                            ConditionsColorModel(model.value.toInt(), model.text)
                        )
                    }
                    "TYPE_PRICE" -> {
                        searchItemFilterModel.selectPrice =
                            ConditionsPriceRangesModel(model.value.toInt(), model.text)
                    }
                    "TYPE_STOCK" -> {
                        searchItemFilterModel.selectStock =
                            ConditionsStockTypesModel(model.value.toInt(), model.text)
                    }
                }
            }
            return searchItemFilterModel
        }

        /**
         * Returns an empty model when the bundle is null or holds nothing under LIST_FILTER. A
         * value of another type stored under that key makes the cast throw ClassCastException.
         */
        fun getParcelable(bundle: Bundle? = null): ItemFilterModel {
            return (bundle?.getParcelable(LIST_FILTER) as ItemFilterModel?) ?: ItemFilterModel()
        }

        /**
         * Same fallback for an Intent: a missing intent or extra yields an empty model.
         */
        fun getParcelable(intent: Intent? = null): ItemFilterModel {
            return (intent?.getParcelableExtra(LIST_FILTER) as ItemFilterModel?)
                ?: ItemFilterModel()
        }
    }
}
