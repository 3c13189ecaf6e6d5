/*
 * Holds a product summary that Gson fills from the JSON keys named in SerializedName and that is
 * passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order. Every nullable list, nested model,
 * Boolean and Int goes in with an int flag first, 0 for null and 1 for present, and each list also
 * carries its element count. size and color are mutable, so setSizeValue and setColorValue can
 * replace them after creation, and convert builds a sparse instance from a PostItemModel.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 商品データ（概要）
 */
data class ItemSummaryModel(
    val id: Long,
    val name: String,
    val description: String? = null,
    @SerializedName("part_number") val partNumber: String? = null,
    val material: String? = null,
    val model: String? = null,
    @SerializedName("washable_labels") val washableLabels: List<WashModel>? = emptyList(),
    @SerializedName("externalLinkUrl") val externalLinkUrl: String? = null,
    val categories: List<ItemModel.Category>? = emptyList(),
    val subText: String? = null,
    val price: ItemModel.Price? = null,
    @SerializedName("sales_price") val salesPrice: String? = null,
    @SerializedName("per_off") val perOff: String? = null,
    @SerializedName("size") var size: ItemSizeModel? = null,
    @SerializedName("color") var color: ItemColorModel? = null,
    @SerializedName("mileage_redemption") val mileageRedemption: String? = null,
    val labels: List<ItemModel.Label>? = emptyList(),
    val thumbnail: String? = null,
    @SerializedName("brand_name") var brandName: String? = "",
    @SerializedName("image_url") var imageUrl: String? = "",
    @SerializedName("base_price") val basePrice: String? = "",
    @SerializedName("new") val new: Boolean? = false,
    @SerializedName("time_sale") val timeSale: Boolean? = false,
    @SerializedName("preorder") val reservation: Boolean? = false,
    @SerializedName("images") val images: List<ItemImageModel>? = emptyList(),
    @SerializedName("item_dimensions") val dimensions: List<ItemDimensionsModel>? = emptyList(),
    val variations: List<ItemVariationModel>? = emptyList(),
    @SerializedName("rank") val rank: Int? = -1,
    @SerializedName("shipping_request_message") val shippingRequestMessage: String? = null,
    @SerializedName("sizes") val sizes: List<ItemSizeModel>? = emptyList(),
    @SerializedName("color_samples") val colorSamples: List<ItemColorSizeModel>? = emptyList(),
    @SerializedName("item_page_url") val itemPageUrl: String? = null
) : Parcelable {
    // Reads every field in exactly the order writeToParcel writes it, because a Parcel has no
    // field names. Adding, removing or reordering a field on only one side shifts every later read
    // onto the wrong bytes. name is written from a non-null String, so the readString here expects
    // a value.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // After a presence flag of 1, the next int is the element count. For example, the
            // values 1, 2 are followed by two WashModel records. A count of 0 makes IntRange(0,
            // -1) empty, so the result is an empty list, which stays distinct from null.
            val size = parcel.readInt()
            ArrayList<WashModel>(size).apply {
                IntRange(0, size - 1).forEach { add(WashModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemModel.Category>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemModel.Category.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ItemModel.Price.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ItemSizeModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ItemColorModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemModel.Label>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemModel.Label.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemImageModel>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemImageModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemDimensionsModel>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemDimensionsModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemVariationModel>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemVariationModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemSizeModel>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemSizeModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemColorSizeModel>(size).apply {
                IntRange(0, size - 1).forEach { add(ItemColorSizeModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    /**
     * priceを文字列で取得する
     */
    fun priceStr(): String {
        // Returns salesPrice unchanged, or an empty string when it is null. basePrice and price
        // are not consulted.
        return salesPrice ?: ""
    }

    /**
     * perOffを文字列で取得する
     */
    fun perOffStr(): String {
        // Puts the fixed label in front of perOff with one space between them. For example,
        // "20%OFF" becomes "（税込） 20%OFF", and null yields the label alone.
        return perOff?.let { "（税込） $it" } ?: "（税込）"
    }

    /**
     * サイズの設定
     */
    fun setSizeValue(value: String?) {
        // Replaces the whole size object rather than editing it. The first argument is always
        // empty, and a null value becomes an empty string. Because size is a var inside a data
        // class, the change also affects equals, hashCode and the Parcel output.
        size = ItemSizeModel("", value ?: "")
    }

    /**
     * カラーの設定
     */
    fun setColorValue(value: String?) {
        // Same pattern as setSizeValue, applied to color.
        color = ItemColorModel("", value ?: "")
    }

    // The write order here is the contract that the private constructor reads back, so any change
    // must be mirrored there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(partNumber)
        parcel.writeString(material)
        parcel.writeString(model)
        // This shows the list pattern used throughout. Null writes a single 0. Otherwise the
        // method writes 1, then the size, then each element through its own writeToParcel with the
        // same flags. An empty list writes 1, 0 and nothing more.
        if (washableLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(washableLabels.size)
            washableLabels.forEach { x -> x.writeToParcel(parcel, flags) }
        }
        parcel.writeString(externalLinkUrl)
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach { x -> x.writeToParcel(parcel, flags) }
        }
        parcel.writeString(subText)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        parcel.writeString(salesPrice)
        parcel.writeString(perOff)
        // size is a mutable property, so Kotlin cannot smart-cast it after a null check. Taking a
        // local snapshot keeps the check and the write consistent.
        val sizeModel = this.size
        if (sizeModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sizeModel.writeToParcel(parcel, flags)
        }
        // Takes a local snapshot for the same reason as size, since color is also a var.
        val colorModel = this.color
        if (colorModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colorModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(mileageRedemption)
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            labels.forEach { x -> x.writeToParcel(parcel, flags) }
        }
        parcel.writeString(thumbnail)
        // brandName, imageUrl and basePrice default to empty strings but are still nullable.
        // writeString accepts null, and readString returns it, so no flag is needed.
        parcel.writeString(brandName)
        parcel.writeString(imageUrl)
        parcel.writeString(basePrice)
        // Each of these three Booleans writes the presence flag and then 1 for true or 0 for
        // false, matching the constructor's two reads.
        if (new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (new) 1 else 0)
        }
        if (timeSale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (timeSale) 1 else 0)
        }
        if (reservation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reservation) 1 else 0)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { img -> img.writeToParcel(parcel, flags) }
        }
        if (dimensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dimensions.size)
            dimensions.forEach { dim -> dim.writeToParcel(parcel, flags) }
        }
        if (variations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variations.size)
            variations.forEach { vari -> vari.writeToParcel(parcel, flags) }
        }
        // rank writes the flag followed by the raw Int, so negative values such as the default -1
        // are preserved.
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(shippingRequestMessage)
        if (sizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sizes.size)
            sizes.forEach { sizeItem -> sizeItem.writeToParcel(parcel, flags) }
        }
        if (colorSamples == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorSamples.size)
            colorSamples.forEach { colorSamp -> colorSamp.writeToParcel(parcel, flags) }
        }
        // itemPageUrl is the last field both written and read; anything appended after it must
        // also be appended at the end of the constructor.
        parcel.writeString(itemPageUrl)
    }

    // Returns 0 because none of the written fields are special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemSummaryModel> {
            override fun createFromParcel(parcel: Parcel): ItemSummaryModel {
                return ItemSummaryModel(parcel)
            }

            // Lets Parcel allocate typed arrays of this model; the slots start as null and are
            // filled by the caller.
            override fun newArray(size: Int): Array<ItemSummaryModel?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Builds a summary carrying only id, name, size, color and imageUrl. Every other field
         * keeps its default, so the lists are empty, rank is -1 and brandName is "". A null name,
         * size or color becomes an empty string. The size and color strings are passed as both
         * constructor arguments, unlike the setters, which leave the first argument empty.
         */
        fun convert(model: PostItemModel): ItemSummaryModel {
            return ItemSummaryModel(id = model.id, name = model.name ?: "",
                size = ItemSizeModel(model.size ?: "", model.size ?: ""),
                color = ItemColorModel(model.color ?: "", model.color ?: ""),
                imageUrl = model.imageUrl)
        }
    }
}
