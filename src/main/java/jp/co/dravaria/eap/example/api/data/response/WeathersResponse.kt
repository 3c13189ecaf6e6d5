/*
 * Response whose "content" object deserializes into a WeatherSnapListModel, null when missing.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.WeatherSnapListModel

class WeathersResponse : BaseResponse() {
    @SerializedName("content")
    var content: WeatherSnapListModel? = null
}
