/*
 * Holds one item variation as decoded from JSON by Gson and lets Android pass it between
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and the private
 * Parcel constructor reads them back in exactly that order, so a field added, removed or moved
 * must change in both places at the same position. Nested models such as sizes, colours, prices,
 * labels and images are written by their own writeToParcel and rebuilt through their own CREATOR.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemVariationModel(
        val id: Long,
        val name: String,
        val description: String?,
        @SerializedName("part_number")
        val partNumber: String?,
        val material: String?,
        val model: String?,
        @SerializedName("washable_labels")
        val washableLabels: List<WashModel>?,
        @SerializedName("externalLinkUrl")
        val externalLinkUrl: String?,
        val categories: List<ItemModel.Category>?,
        val subText: String?,
        val price: ItemModel.Price?,
        @SerializedName("sales_price")
        val salesPrice: String?,
        @SerializedName("shipping_request_status") val shippingRequestStatus: Int?,
        @SerializedName("per_off")
        val perOff: String?,
        @SerializedName("mileage_redemption")
        val mileageRedemption: String?,
        @SerializedName("size")
        val size: ItemSizeModel?,
        @SerializedName("color")
        val color: ItemColorModel?,
        val labels: List<ItemModel.Label>?,
        val thumbnail: String?,
        @SerializedName("brand_name")
        val brandName: String? = "",
        @SerializedName("image")
        val image: ItemImageModel,
        @SerializedName("base_price")
        val basePrice: String? = "",
        @SerializedName("new")
        val new: Boolean? = false,
        @SerializedName("time_sale")
        val timeSale: Boolean? = false,
        @SerializedName("preorder")
        val reservation: Boolean? = false,
        @SerializedName("images")
        val images: List<ItemImageModel>,
        @SerializedName("stock_count")
        val stockCount: Int = 0,
        @SerializedName("stock_message")
        val stockMessage: String = ""
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists are written as size followed by their elements
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { WashModel.CREATOR.createFromParcel(parcel) }),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { ItemModel.Category.CREATOR.createFromParcel(parcel) }),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ItemModel.Price.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ItemSizeModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ItemColorModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { ItemModel.Label.CREATOR.createFromParcel(parcel) }),
            parcel.readString(),
            parcel.readString(),
            ItemImageModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            ArrayList(List(parcel.readInt()) { ItemImageModel.CREATOR.createFromParcel(parcel) }),
            parcel.readInt(),
            parcel.readString()!!)

    // Every nullable nested value or list is written as a presence int first, with its content
    // following only when that int is 1. For example, two washable labels write 1, 2 and then both
    // label payloads, while a null list writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(partNumber)
        parcel.writeString(material)
        parcel.writeString(model)
        parcel.writeInt(if (washableLabels == null) 0 else 1)
        washableLabels?.let {
            parcel.writeInt(it.size)
            for (label in it) label.writeToParcel(parcel, flags)
        }
        parcel.writeString(externalLinkUrl)
        parcel.writeInt(if (categories == null) 0 else 1)
        categories?.let {
            parcel.writeInt(it.size)
            for (category in it) category.writeToParcel(parcel, flags)
        }
        parcel.writeString(subText)
        // The price payload follows only when the flag is 1, which matches the constructor
        // skipping Price.CREATOR when it reads 0.
        parcel.writeInt(if (price == null) 0 else 1)
        price?.writeToParcel(parcel, flags)
        parcel.writeString(salesPrice)
        // A nullable Int takes two ints when present and one when absent. A status of 3 writes 1,
        // 3; null writes just 0.
        parcel.writeInt(if (shippingRequestStatus == null) 0 else 1)
        shippingRequestStatus?.let { parcel.writeInt(it) }
        parcel.writeString(perOff)
        parcel.writeString(mileageRedemption)
        parcel.writeInt(if (size == null) 0 else 1)
        size?.writeToParcel(parcel, flags)
        parcel.writeInt(if (color == null) 0 else 1)
        color?.writeToParcel(parcel, flags)
        parcel.writeInt(if (labels == null) 0 else 1)
        labels?.let {
            parcel.writeInt(it.size)
            for (label in it) label.writeToParcel(parcel, flags)
        }
        parcel.writeString(thumbnail)
        parcel.writeString(brandName)
        // The image has no flag, so the constructor always calls ItemImageModel.CREATOR at this
        // point.
        image.writeToParcel(parcel, flags)
        parcel.writeString(basePrice)
        // Each nullable Boolean becomes a flag plus 1 or 0. new = false writes 1, 0, and the
        // constructor turns the second int back into a Boolean by testing it against 0.
        parcel.writeInt(if (new == null) 0 else 1)
        new?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (timeSale == null) 0 else 1)
        timeSale?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (reservation == null) 0 else 1)
        reservation?.let { parcel.writeInt(if (it) 1 else 0) }
        // The images list is never null, so only its size is written. An empty list writes 0, and
        // the constructor then builds an empty ArrayList.
        parcel.writeInt(images.size)
        for (image in images) image.writeToParcel(parcel, flags)
        parcel.writeInt(stockCount)
        // stockMessage is non-null and is read back with !!, just like name.
        parcel.writeString(stockMessage)
    }

    // Returns 0 because the written contents have no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Android
    // framework looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ItemVariationModel> {
        override fun createFromParcel(parcel: Parcel): ItemVariationModel {
            return ItemVariationModel(parcel)
        }

        /**
         * Gives the framework a typed array of the requested length, filled with nulls, for it to
         * populate.
         */
        override fun newArray(size: Int): Array<ItemVariationModel?> {
            return arrayOfNulls(size)
        }
    }
}
