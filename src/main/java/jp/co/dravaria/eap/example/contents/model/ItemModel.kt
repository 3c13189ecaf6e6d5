/*
 * Holds one catalogue item decoded from JSON with Gson, where four fields take snake-case keys
 * through SerializedName, and lets it travel between Android components as a Parcelable. The
 * nested Price, Label and Category classes each write and read their own fields in a fixed order,
 * and ItemModel's writeToParcel and CREATOR call into them. Because of this, each createFromParcel
 * must read values in exactly the order the matching writeToParcel wrote them. Lists go out as a
 * count followed by their elements, and nullable nested objects go out behind an int presence
 * flag.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemModel(
        val id: Long,
        val itemCode: String?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("base_price") val basePrice: String?,
        val janCode: String?,
        val categories: List<Category>,
        val name: String,
        val subText: String?,
        val price: Price?,
        val labels: List<Label>?
): Parcelable {
    data class Price(val regular: String, val sale: String?, val taxNotation: String?): Parcelable {
        val price: String get() {
            // Formats the sale price if one is set, otherwise the regular price, with the default
            // locale's grouping separator: regular "12800" with sale null gives "12,800" in an
            // English locale. parseInt throws NumberFormatException for any text that is not a
            // plain integer, such as "12,800" or "".
            return String.format("%,d", Integer.parseInt(sale ?: regular) )
        }
        companion object CREATOR : Parcelable.Creator<Price> {
            /**
             * Reads regular, sale and taxNotation in the order writeToParcel writes them; regular
             * is forced non-null because the constructor requires it.
             */
            override fun createFromParcel(parcel: Parcel): Price = parcel.run { Price(readString()!!, readString(), readString()) }
            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeString(regular); writeString(sale); writeString(taxNotation) }
    }

    data class Label(val id: Long, val name: String, val backgroundColor: String): Parcelable {
        companion object CREATOR : Parcelable.Creator<Label> {
            /**
             * Reads id, name and backgroundColor in write order; both strings are forced non-null
             * to match the constructor.
             */
            override fun createFromParcel(parcel: Parcel): Label = parcel.run { Label(readLong(), readString()!!, readString()!!) }
            override fun newArray(size: Int): Array<Label?>  = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeLong(id); writeString(name); writeString(backgroundColor) }
    }

    data class Category(val id: Long, val code: String?, val name: String): Parcelable {
        companion object CREATOR: Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = parcel.run { Category(readLong(), readString(), readString()!!) }
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeLong(id); writeString(code); writeString(name) }
    }

    companion object CREATOR: Parcelable.Creator<ItemModel> {
        /**
         * Mirrors writeToParcel step by step: six leading values, a category count followed by
         * that many Category records, name and subText, the price flag, then the labels flag and
         * count. Inside apply, this@run names the parcel, because there this is the list being
         * filled.
         */
        override fun createFromParcel(parcel: Parcel): ItemModel = parcel.run {ItemModel(
                readLong(), readString(), readString(), readString(), readString(), readString(),
                readInt().let { count -> ArrayList<Category>(count).apply { 0.until(count).forEach { add(Category.createFromParcel(this@run)) } } },
                readString()!!, readString(),
                if (readInt() == 0) null else Price.createFromParcel(this),
                if (readInt() == 0) null else readInt().let { count -> ArrayList<Label>(count).apply { 0.until(count).forEach { add(Label.createFromParcel(this@run)) } } }
        )}
        override fun newArray(size: Int): Array<ItemModel?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(id); writeString(itemCode); writeString(brandName); writeString(imageUrl); writeString(basePrice); writeString(janCode)
        // Categories are non-null, so they carry only a count and no presence flag; an empty list
        // writes a single 0.
        writeInt(categories.size); categories.forEach { it.writeToParcel(parcel, flags) }
        writeString(name); writeString(subText)
        // nullable values are preceded by a presence flag: 1 present, 0 null
        price?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: run { writeInt(0) }
        // A present labels list writes 1, its size, then each label. An empty list therefore
        // writes 1, 0 and reads back as an empty list, not as null.
        labels?.let { writeInt(1); writeInt(it.size); it.forEach { l ->l.writeToParcel(parcel, flags) } } ?: run { writeInt(0) }

    }

}
