/*
 * Carries one staff search entry and round-trips it through an Android Parcel, with viewType as a
 * nullable String written by writeString. The private Parcel constructor, used by CREATOR, reads
 * the fields in exactly the order writeToParcel writes them.
 */
package jp.co.dravaria.eap.example.search.model

import android.os.Parcel
import android.os.Parcelable

class SearchStaffModel(
  var id: Int,
  var viewType: String? = null,
  val text: String = "",
  val link: String? = null,
  val count: Int? = null,
  val icon: String? = null,
  var isSelected: Boolean = false
) : Parcelable {


  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchStaffModel> {
      override fun createFromParcel(parcel: Parcel): SearchStaffModel {
        return SearchStaffModel(parcel)
      }

      override fun newArray(size: Int): Array<SearchStaffModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(viewType)
    parcel.writeString(text)
    parcel.writeString(link)
    // Count is written as a presence flag: null writes only 0, while a value such as 3 writes 1
    // then 3, matching the reader's conditional read.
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
