/*
 * Network response that carries an optional CouponModel in its "content" field, read by Gson
 * through @SerializedName. It is also Parcelable: the parcel holds a presence flag and then, only
 * when the flag is set, the three coupon ints written by CouponModel itself. Only content is
 * parceled; fields inherited from BaseResponse are not written.
 */
package jp.co.dravaria.eap.example.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.dravaria.eap.example.api.data.response.BaseResponse

class CouponModelResponse(
        @SerializedName("content")
        var content: CouponModel? = null
): BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val content = this.content
        // A leading 0/1 flag marks whether content follows
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the content's ints straight into this parcel with no header of their own, so
            // the reader must consume them here in the same order.
            content.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<CouponModelResponse> {

        override fun createFromParcel(parcel: Parcel): CouponModelResponse {
            return CouponModelResponse(
                if (parcel.readInt() == 0) null else CouponModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CouponModelResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponModelResponse> = Creator()
    }
}
