/*
 * Holds the six option lists of a search-conditions response parsed from JSON and carries them
 * across a Parcel as one flat stream. writeToParcel writes the lists in a fixed order, and
 * createFromParcel walks the same order. It uses each leading count to decide how many items to
 * read with the matching item CREATOR, so both methods must change together.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ConditionsModel(
    @SerializedName("categories")
    var categories: ArrayList<ConditionsCategoryModel> = ArrayList(),
    @SerializedName("brands")
    var brands: ArrayList<ConditionsBrandsModel> = ArrayList(),
    @SerializedName("colors")
    var colors: ArrayList<ConditionsColorModel> = ArrayList(),
    @SerializedName("price_ranges")
    var priceRanges: ArrayList<ConditionsPriceRangesModel> = ArrayList(),
    @SerializedName("stock_types")
    var stockTypes: ArrayList<ConditionsStockTypesModel> = ArrayList(),
    @SerializedName("orders")
    var orders: ArrayList<ConditionsOrderModel> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its items, without per-item markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list order here (categories, brands, colors, priceRanges, stockTypes, orders) is the
        // contract with createFromParcel; reordering either side shifts every later read.
        parcel.writeInt(categories.size)
        // The item's own writeToParcel is called directly, so no class name is written; the reader
        // must already know which CREATOR to use for each position.
        categories.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(brands.size)
        brands.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(colors.size)
        colors.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(priceRanges.size)
        priceRanges.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(stockTypes.size)
        stockTypes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(orders.size)
        orders.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ConditionsModel> {
        override fun createFromParcel(parcel: Parcel): ConditionsModel {
            // As an example, with two categories and all other lists empty, the stream is 2, item,
            // item, then five zeros. Here categoryCount is 2, two items are read, and each later
            // count reads 0 and pulls nothing.
            val categoryCount = parcel.readInt()
            // The count also sets the initial capacity; a negative count from a malformed parcel
            // makes the ArrayList constructor throw IllegalArgumentException.
            val categories = ArrayList<ConditionsCategoryModel>(categoryCount)
            repeat(categoryCount) { categories.add(ConditionsCategoryModel.CREATOR.createFromParcel(parcel)) }

            val brandCount = parcel.readInt()
            val brands = ArrayList<ConditionsBrandsModel>(brandCount)
            repeat(brandCount) { brands.add(ConditionsBrandsModel.CREATOR.createFromParcel(parcel)) }

            val colorCount = parcel.readInt()
            val colors = ArrayList<ConditionsColorModel>(colorCount)
            repeat(colorCount) { colors.add(ConditionsColorModel.CREATOR.createFromParcel(parcel)) }

            val priceRangeCount = parcel.readInt()
            val priceRanges = ArrayList<ConditionsPriceRangesModel>(priceRangeCount)
            repeat(priceRangeCount) { priceRanges.add(ConditionsPriceRangesModel.CREATOR.createFromParcel(parcel)) }

            val stockTypeCount = parcel.readInt()
            val stockTypes = ArrayList<ConditionsStockTypesModel>(stockTypeCount)
            repeat(stockTypeCount) { stockTypes.add(ConditionsStockTypesModel.CREATOR.createFromParcel(parcel)) }

            val orderCount = parcel.readInt()
            val orders = ArrayList<ConditionsOrderModel>(orderCount)
            repeat(orderCount) { orders.add(ConditionsOrderModel.CREATOR.createFromParcel(parcel)) }

            // The constructor receives the new lists in the same positional order as its
            // parameters, so each list lands in its matching property.
            return ConditionsModel(categories, brands, colors, priceRanges, stockTypes, orders)
        }

        override fun newArray(size: Int): Array<ConditionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
