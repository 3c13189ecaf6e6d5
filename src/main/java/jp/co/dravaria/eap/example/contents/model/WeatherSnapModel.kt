/*
 * Holds one weather snapshot whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, or values land in the
 * wrong properties. The helper methods turn the numeric and date fields into display strings.
 */
package jp.co.dravaria.eap.example.contents.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.elteFen.core.toolkit.str.DateFormatUtils

/**
 * 天気スナップモデル
 */
class WeatherSnapModel(
    @SerializedName("feeling_temperature")
    var feelingTemperature: String,
    @SerializedName("feeling_temperature_label_color")
    var feelingTemperatureLabelColor: String,
    @SerializedName("feeling_temperature_text_color")
    var feelingTemperatureTextColor: String,
    @SerializedName("date")
    var date: Long,
    @SerializedName("label")
    var label: String,
    @SerializedName("place")
    var place: String,
    @SerializedName("weather_condition_name")
    var weatherConditionName: String,
    @SerializedName("weather_condition_url")
    var weatherConditionUrl: String,
    @SerializedName("lowest_temperature")
    var lowestTemperature: Int,
    @SerializedName("highest_temperature")
    var highestTemperature: Int,
    @SerializedName("average_temperature")
    var averageTemperature: Int,
    @SerializedName("chance_of_rain")
    var chanceOfRain: Int,
    @SerializedName("humidity")
    var humidity: Int?,
    @SerializedName("temperature_text")
    var temperatureText: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feelingTemperature)
        out.writeString(feelingTemperatureLabelColor)
        out.writeString(feelingTemperatureTextColor)
        // placeStr multiplies this value by 1000 before formatting it.
        out.writeLong(date)
        out.writeString(label)
        out.writeString(place)
        out.writeString(weatherConditionName)
        out.writeString(weatherConditionUrl)
        out.writeInt(lowestTemperature)
        out.writeInt(highestTemperature)
        out.writeInt(averageTemperature)
        out.writeInt(chanceOfRain)
        // 湿度は有無フラグの後に、値がある場合のみ書き込む
        out.writeInt(humidity?.run { 1 } ?: 0)
        humidity?.let { out.writeInt(it) }
        // temperatureText may be null; createFromParcel reads it back without a non-null
        // assertion, so a null value survives the round trip.
        out.writeString(temperatureText)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun lowestTemperatureStr(): String{
        return lowestTemperature.toString()
    }

    fun highestTemperatureStr(): String{
        return highestTemperature.toString()
    }

    /**
     * Returns the raw number with no unit, so 30 becomes "30".
     */
    fun chanceOfRainTemperatureStr(): String{
        return chanceOfRain.toString()
    }

    fun humidityTemperatureStr(): String{
        // Returns an empty string when humidity is null, otherwise its digits, so 65 gives "65".
        return humidity?.run { humidity.toString() } ?: ""
    }

    fun placeStr(): String{
        // Joins the formatted date with temperatureText, using an empty string when it is null;
        // the place field is not used here.
        return DateFormatUtils.format(date * 1000, "M月d日（EEE）") + (temperatureText ?: "")
    }

    class Creator : Parcelable.Creator<WeatherSnapModel> {
        override fun createFromParcel(parcel: Parcel): WeatherSnapModel {
            // Reads fields in the order writeToParcel wrote them. Humidity is read only when its
            // flag is not 0, which keeps every later read aligned.
            return WeatherSnapModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeatherSnapModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherSnapModel> = Creator()
    }
}
