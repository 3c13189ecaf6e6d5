/*
 * Response whose "content" object deserializes into a single WeatherModel, null when missing.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.WeatherModel

class WeatherResponse : BaseResponse() {
    @SerializedName("content")
    var content : WeatherModel? = null
}
