/*
 * Wraps the list of weather snaps that JSON supplies under the weathers key, and parcels it as a
 * count followed by each WeatherSnapModel's own parcel data.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WeatherSnapListModel(
        @SerializedName("weathers")
        var weathers: List<WeatherSnapModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size has to be written before the elements, because the reader uses it to know how
        // many entries follow.
        parcel.writeInt(weathers.size)
        for (weather in weathers) {
            weather.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherSnapListModel> = object : Parcelable.Creator<WeatherSnapListModel> {
            override fun createFromParcel(parcel: Parcel): WeatherSnapListModel {
                // let only scopes the reading steps. The count read first decides how many
                // WeatherSnapModel entries are rebuilt, and a count of 0 yields an empty list.
                return let {
                    val size = parcel.readInt()
                    val list: MutableList<WeatherSnapModel> = ArrayList(size)
                    repeat(size) {
                        list.add(WeatherSnapModel.CREATOR.createFromParcel(parcel))
                    }
                    WeatherSnapListModel(list)
                }
            }

            override fun newArray(size: Int): Array<WeatherSnapListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
