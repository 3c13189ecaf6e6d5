/*
 * Holds the result of a coupon draw. Gson fills it from JSON field names, and it can be flattened
 * into an Android Parcel. The outer writeToParcel writes two strings, then an int flag for the
 * nested coupon, then the coupon's own three strings if the flag is 1, then the expiry string.
 * Creator reads the values back in that same order. Any new field must go at the same position in
 * both the write method and the read method.
 */
package jp.co.dravaria.eap.example.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Azulタッチクーポン抽選処理の結果
 *
 * @property gimmickImgUrl ギミック画像URL
 * @property gimmickCode ギミックコード
 * @property couponInfo クーポン情報
 * @property expiresText クーポンの有効期限
 */
data class AzulTouchCouponDrawModel(
    /** ギミック画像URL */
    @SerializedName("gimmick_img_url") var gimmickImgUrl: String? = null,

    /** ギミックコード */
    @SerializedName("gimmick_code") var gimmickCode: String? = null,

    /** クーポン情報 */
    @SerializedName("coupon_info") var couponInfo: CouponInfo? = null,

    /** クーポンの有効期限 */
    @SerializedName("expires_text") var expiresText: String = ""
) : Parcelable {
    /** Azulタッチクーポン抽選処理 - クーポン情報 */
    data class CouponInfo(
        /**  画像URL */
        @SerializedName("img_url") var imgUrl: String? = "",

        /**  クーポンコード */
        @SerializedName("code") var code: String? = "",

        /** クーポンURL */
        @SerializedName("url") var url: String = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // These three writes must match the three reads in CouponInfo.Creator, in the same
            // order; imgUrl and code may be null.
            parcel.writeString(imgUrl)
            parcel.writeString(code)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CouponInfo> {
            override fun createFromParcel(parcel: Parcel): CouponInfo {
                // The third string is read with !!, which holds because url is non-null and is
                // always written as a real string.
                return CouponInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CouponInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CouponInfo> = Creator()
        }
    }

    class Creator : Parcelable.Creator<AzulTouchCouponDrawModel> {
        override fun createFromParcel(parcel: Parcel): AzulTouchCouponDrawModel {
            // The third argument reads the flag written by writeToParcel: 0 gives null, and any
            // other value reads a CouponInfo from the next parcel position.
            return AzulTouchCouponDrawModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CouponInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AzulTouchCouponDrawModel?> {
            return arrayOfNulls(size)
        }
    }

    // Parcelableの実装
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AzulTouchCouponDrawModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gimmickImgUrl)
        parcel.writeString(gimmickCode)
        // The copy to a local lets the null check smart-cast, because couponInfo is a mutable var.
        var coupon = couponInfo
        if (coupon == null) {
            // 0 marks an absent coupon, so Creator skips the three CouponInfo strings.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        // expiresText is written last to match the final readString in Creator; it is non-null, so
        // the !! read succeeds.
        parcel.writeString(expiresText)
    }

}
