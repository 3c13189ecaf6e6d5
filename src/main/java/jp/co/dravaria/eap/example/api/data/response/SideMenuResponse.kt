/*
 * Gson target whose "sections" array fills sectionsModel, which stays null when absent.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

class SideMenuResponse {
    @SerializedName("sections")
    var sectionsModel: ArrayList<SectionsModel>? = null
        private set
}
