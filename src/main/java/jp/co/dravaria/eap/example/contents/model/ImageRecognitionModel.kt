/*
 * Wraps the recognition_results list and parcels it as a count followed by each element's own
 * encoding. The Creator reads the count and hands each element to ImageRecognitionValueModel's
 * CREATOR, which must consume exactly the bytes its writeToParcel wrote so that the next element
 * starts in the right place.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageRecognitionModel(
    @SerializedName(value = "recognition_results") var recognition: List<ImageRecognitionValueModel>) : Parcelable {
    /* implementation Parcelable */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recognition.size)
        recognition.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageRecognitionModel> = Creator()
    }

    class Creator : Parcelable.Creator<ImageRecognitionModel> {
        override fun createFromParcel(parcel: Parcel): ImageRecognitionModel {
            var size = parcel.readInt()
            val list = ArrayList<ImageRecognitionValueModel>(size)
            // Post-decrement runs the body size times: a count of 2 reads two elements, and 0
            // yields an empty list.
            while (size-- > 0) {
                list.add(ImageRecognitionValueModel.CREATOR.createFromParcel(parcel))
            }
            return ImageRecognitionModel(list)
        }

        override fun newArray(size: Int): Array<ImageRecognitionModel?> {
            return arrayOfNulls(size)
        }
    }
}
