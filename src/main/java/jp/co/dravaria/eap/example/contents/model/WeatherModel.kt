/*
 * Carries a place's weather icon URL and its lowest, highest and average temperatures from JSON,
 * adds display strings for them, and parcels the five fields in declaration order. The parcel
 * holds two strings and then three ints with no flags, so the read order in createFromParcel must
 * match exactly.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.elteFen.core.toolkit.str.DateFormatUtils
import java.util.Date

class WeatherModel(
        @SerializedName("place")
        var place: String,
        @SerializedName("weather_condition_url")
        var weatherConditionUrl: String,
        @SerializedName("lowest_temperature")
        var lowestTemperature: Int,
        @SerializedName("highest_temperature")
        var highestTemperature: Int,
        @SerializedName("average_temperature")
        var averageTemperature: Int
        ) : Parcelable {
    /**
     * Each temperature string appends the degree sign to the raw integer, so -2 becomes "-2℃".
     */
    fun lowestTemperatureStr(): String = "${lowestTemperature}℃"
    fun highestTemperatureStr(): String = "${highestTemperature}℃"
    fun averageTemperatureStr(): String = "${averageTemperature}℃"
    /**
     * The date prefix comes from the device's current time at each call, not from the model.
     * DateFormatUtils formats it with a month, day and weekday pattern, and a space and place
     * follow it.
     */
    fun placeStr(): String = "${DateFormatUtils.format(Date().time, "M月d日（EEE）")} $place"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(place)
        parcel.writeString(weatherConditionUrl)
        parcel.writeInt(lowestTemperature)
        parcel.writeInt(highestTemperature)
        parcel.writeInt(averageTemperature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherModel> = object : Parcelable.Creator<WeatherModel> {
            override fun createFromParcel(parcel: Parcel): WeatherModel {
                return WeatherModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WeatherModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
