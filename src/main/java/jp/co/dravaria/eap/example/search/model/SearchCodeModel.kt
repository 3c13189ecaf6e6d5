/*
 * Carries one search entry and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must always change together.
 */
package jp.co.dravaria.eap.example.search.model

import android.os.Parcel
import android.os.Parcelable

class SearchCodeModel(
  var id: Int,
  var viewType: Int = 0,
  val text: String = "",
  val link: String? = null,
  val count: Int? = null,
  val icon: String? = null,
  var isSelected: Boolean = false
) : Parcelable {

  companion object {
    val TYPE_WORD = 1
    val TYPE_TAG = 2
    val TYPE_CATEGORY = 3
    val TYPE_BRAND = 4

    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchCodeModel> {
      override fun createFromParcel(parcel: Parcel): SearchCodeModel {
        return SearchCodeModel(parcel)
      }

      override fun newArray(size: Int): Array<SearchCodeModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(viewType)
    parcel.writeString(text)
    parcel.writeString(link)
    // A nullable count goes out as a presence flag, followed by the value only when it exists:
    // null writes just 0, while 5 writes 1 then 5, which the constructor's conditional readInt
    // undoes.
    if (count == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(count)
    }
    parcel.writeString(icon)
    parcel.writeInt(if (isSelected) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }
}
