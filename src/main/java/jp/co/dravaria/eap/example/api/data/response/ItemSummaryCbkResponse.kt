/*
 * Holds one item summary parsed from JSON keys such as brand_name and image_url, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the six fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. The companion CREATOR is the field the Android framework looks up to rebuild
 * instances.
 */
package jp.co.dravaria.eap.example.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 商品（概要）.
 */
data class ItemSummaryCbkResponse(
        val id: Long,
        val name: String,
        @SerializedName("brand_name") var brandName: String? = "",
        @SerializedName("image_url") var imageUrl: String? = "",
        @SerializedName("sales_price") val sales_price: String? = "",
        @SerializedName("url") val url: String? = null
) : Parcelable {

    /**
     * 未使用.
     */
    override fun describeContents(): Int {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0
    }

    /**
     * Parcelableの書き込み
     * @param out
     * @param flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order is id, name, brandName, imageUrl, sales_price, url; reordering or adding a
        // field without matching the reads in Creator shifts every later value.
        out.writeLong(id)
        out.writeString(name)
        out.writeString(brandName)
        out.writeString(imageUrl)
        out.writeString(sales_price)
        out.writeString(url)
    }

    /**
     * 受信機.
     */
    class Creator : Parcelable.Creator<jp.co.dravaria.eap.example.api.data.response.ItemSummaryCbkResponse> {
        override fun createFromParcel(parcel: Parcel): jp.co.dravaria.eap.example.api.data.response.ItemSummaryCbkResponse {
            // Values are read by position in the write order; name is non-null on write, which the
            // !! relies on, while the other four strings may come back null.
            return jp.co.dravaria.eap.example.api.data.response.ItemSummaryCbkResponse(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<jp.co.dravaria.eap.example.api.data.response.ItemSummaryCbkResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSummaryCbkResponse> = jp.co.dravaria.eap.example.api.data.response.ItemSummaryCbkResponse.Creator()
    }
}
