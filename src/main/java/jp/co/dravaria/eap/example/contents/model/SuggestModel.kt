/*
 * Holds a name and its list of string values, read from JSON.
 */
package jp.co.dravaria.eap.example.contents.model

import com.google.gson.annotations.SerializedName

class SuggestModel(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("values")
    var values: List<String> = ArrayList()
)
