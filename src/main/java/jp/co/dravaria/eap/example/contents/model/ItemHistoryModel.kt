/*
 * A purchase history entry that Gson can fill from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order, because a Parcel is read back by position, not by name. The
 * nullable purchasedAt is preceded by an int flag so the reader knows whether a long follows.
 * viewPublishedAt turns that time into display text.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.elteFen.core.toolkit.str.DateFormatUtils

data class ItemHistoryModel(
        val id: Long,
        val name: String,
        val size: String?,
        val color: String?,
        @SerializedName("purchased_at")
        val purchasedAt: Long?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("sales_price")
        val salesPrice: String?
) : Parcelable {
    /**
     * Returns an empty string both when purchasedAt is null and when the formatter yields null.
     */
    fun viewPublishedAt(): String {
        // purchasedAt is in seconds; the formatter expects milliseconds
        this.purchasedAt?.let {
            // For example, 1,600,000,000 seconds becomes 1,600,000,000,000 milliseconds before
            // formatting.
            return DateFormatUtils.defaultDateFormat(it * 1000) ?: ""
        }
        return ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(color)
        // A flag of 0 means absent and 1 means a long follows; writeString can take null directly,
        // but writeLong cannot.
        if (purchasedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(purchasedAt)
        }
        parcel.writeString(brandName)
        parcel.writeString(imageUrl)
        parcel.writeString(salesPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ItemHistoryModel> {
        override fun createFromParcel(parcel: Parcel): ItemHistoryModel {
            return ItemHistoryModel(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ItemHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemHistoryModel> = ItemHistoryModel.Creator()
    }
}
