/*
 * Holds one recognition result, made of a category, a bounding box and its labels, each bound to a
 * JSON key. It parcels as category, box, label count and labels, delegating each part to that
 * type's own writeToParcel, and the Creator reads them in the same sequence through each type's
 * CREATOR.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageRecognitionValueModel(
    @SerializedName(value = "category") var category: ImageCategoryModel,
    @SerializedName(value = "bounding_box") var boundingbox: BoundingBoxModel,
    @SerializedName(value = "labels") var labels: List<ImageLabelModel>) : Parcelable{
    /* implementation Parcelable */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Category and box go first and are read back first; their CREATORs must consume exactly
        // what they wrote, or the label count below is read from the wrong offset.
        category.writeToParcel(parcel, flags)
        boundingbox.writeToParcel(parcel, flags)
        parcel.writeInt(labels.size)
        labels.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageRecognitionValueModel> = Creator()
    }

    class Creator : Parcelable.Creator<ImageRecognitionValueModel> {
        override fun createFromParcel(parcel: Parcel): ImageRecognitionValueModel {
            val category: ImageCategoryModel = ImageCategoryModel.CREATOR.createFromParcel(parcel)
            val boundingbox: BoundingBoxModel = BoundingBoxModel.CREATOR.createFromParcel(parcel)
            var size = parcel.readInt()
            val list = ArrayList<ImageLabelModel>(size)
            while(size-- > 0) {
                list.add(ImageLabelModel.CREATOR.createFromParcel(parcel))
            }
            return ImageRecognitionValueModel(category, boundingbox, list)
        }
        override fun newArray(size: Int): Array<ImageRecognitionValueModel?> {
            return arrayOfNulls(size)
        }
    }

}
