/*
 * Response type that pairs the BaseResponse parent with a content payload and parcels only that
 * payload, delegating to ImageRecognitionModel so the bytes match its layout exactly. The Creator
 * rebuilds the payload with ImageRecognitionModel's CREATOR and wraps it.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.api.data.response.BaseResponse

data class ImageRecognitionResponse(
    @SerializedName("content") var content: ImageRecognitionModel) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageRecognitionResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ImageRecognitionResponse> {
        override fun createFromParcel(parcel: Parcel): ImageRecognitionResponse {
            // Must read the same layout writeToParcel produced: a count, then the results.
            return ImageRecognitionResponse(ImageRecognitionModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ImageRecognitionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
