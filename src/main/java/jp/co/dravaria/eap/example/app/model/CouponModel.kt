/*
 * Parcelable holder of three coupon counts. writeToParcel writes them as three ints and Creator
 * reads them back in the same order, so both must change together. CouponModelResponse embeds this
 * layout inside its own parcel.
 */
package jp.co.dravaria.eap.example.app.model

import android.os.Parcel
import android.os.Parcelable

class CouponModel(
    var allCouponCount: Int = 0,
    var shopCouponCount: Int = 0,
    var webstoreCouponCount: Int = 0) : Parcelable{

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(allCouponCount)
        writeInt(shopCouponCount)
        writeInt(webstoreCouponCount)
    }

    class Creator : Parcelable.Creator<CouponModel> {

        override fun createFromParcel(parcel: Parcel): CouponModel {
            val allCouponCount = parcel.readInt()
            val shopCouponCount = parcel.readInt()
            val webstoreCouponCount = parcel.readInt()
            return CouponModel(allCouponCount, shopCouponCount, webstoreCouponCount)
        }

        override fun newArray(size: Int): Array<CouponModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponModel> = Creator()
    }
}
