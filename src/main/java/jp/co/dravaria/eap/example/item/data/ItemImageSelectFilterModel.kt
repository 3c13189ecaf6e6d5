/*
 * Holds an image search filter made of one image category and lists of chosen labels and brands,
 * matching labels by name and brands by id. It is Parcelable: writeToParcel writes the category,
 * then the label count and labels, then the brand count and brands, and CREATOR must read them
 * back in that same order.
 */
package jp.co.dravaria.eap.example.item.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.ImageCategoryModel
import jp.co.dravaria.eap.example.contents.model.ImageLabelModel

/**
 * アイテム画像検索フィルターモデル
 */
class ItemImageSelectFilterModel(
    var category: ImageCategoryModel = ImageCategoryModel("",""),
    var labelList: ArrayList<ImageLabelModel> = arrayListOf(),
    var brandList: ArrayList<BrandModel> = arrayListOf(),
) : Parcelable {

    fun isSelectLabel(label: ImageLabelModel):Boolean {
        // Two different label objects with the same name both count as selected.
        return labelList.any { it.name == label.name }
    }

    fun removeLabel(label: ImageLabelModel) {
        // Removes only the last entry with that name, so earlier duplicates stay; nothing happens
        // when no entry matches.
        labelList.findLast { it.name == label.name }
            ?.also { labelList.remove(it) }
    }

    fun isSelectBrand(brandModel: BrandModel):Boolean {
        return brandList.any { it.id == brandModel.id }
    }

    fun removeBrandList(brandModel: BrandModel){
        // Same rule as removeLabel, keyed on brand id.
        brandList.findLast { it.id == brandModel.id }
            ?.also { brandList.remove(it) }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The category and labels are written by their own writeToParcel without a class header,
        // so createFromParcel reads them through their CREATORs directly.
        category.writeToParcel(parcel, flags)
        parcel.writeInt(labelList.size)
        for (label in labelList) {
            label.writeToParcel(parcel, flags)
        }
        parcel.writeInt(brandList.size)
        for (brand in this.brandList) {
            // writeParcelable also records the class, so the reader uses readParcelable with a
            // class loader.
            parcel.writeParcelable(brand, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemImageSelectFilterModel> {
        override fun createFromParcel(parcel: Parcel): ItemImageSelectFilterModel {
            val category = ImageCategoryModel.CREATOR.createFromParcel(parcel)
            val labelSize = parcel.readInt()
            val labelList = ArrayList<ImageLabelModel>(labelSize).also {
                for (i in 0 until labelSize) {
                    it.add(ImageLabelModel.CREATOR.createFromParcel(parcel))
                }
            }
            val brandLen = parcel.readInt()
            val brandList = mutableListOf<BrandModel?>().apply {
                for (i in 0 until brandLen) {
                    this.add(parcel.readParcelable<BrandModel>(ItemImageSelectFilterModel::class.java.classLoader))
                }
            }
            // Copies the read brands into the ArrayList the constructor takes.
            @Suppress("UNCHECKED_CAST")
            return ItemImageSelectFilterModel(category, labelList, arrayListOf<BrandModel>().also{ it.addAll(brandList as List<BrandModel>) })
        }

        override fun newArray(size: Int): Array<ItemImageSelectFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
