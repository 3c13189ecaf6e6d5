/*
 * Holds a label name and score bound to the JSON keys name and score, and moves it through a
 * Parcel as a string then a float, which the nested Creator reads back in that order.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageLabelModel(@SerializedName(value = "name") var name: String,
                      @SerializedName(value = "score") var score: Float) : Parcelable {
    /* implementation Parcelable */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeFloat(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageLabelModel> = Creator()
    }

    class Creator : Parcelable.Creator<ImageLabelModel> {
        override fun createFromParcel(parcel: Parcel): ImageLabelModel {
            // A null string in the parcel makes the as String cast throw.
            return ImageLabelModel(parcel.readString() as String, parcel.readFloat())
        }

        override fun newArray(size: Int): Array<ImageLabelModel?> {
            return arrayOfNulls(size)
        }
    }
}
