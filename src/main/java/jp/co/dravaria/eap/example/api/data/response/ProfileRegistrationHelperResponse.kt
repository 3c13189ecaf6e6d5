/*
 * Holds the choice lists used when registering or updating an account: heights, occupations and
 * brands under content. Each entry is an id and name pair in ProfileHelperModel. Because all three
 * lists share that one entry type, a change to ProfileHelperModel affects every list.
 */
package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * アカウント登録＋更新補助情報受信データ
 *
 * 下位ネストがある場合は別クラスとして作る
 */
class ProfileRegistrationHelperResponse : BaseResponse() {
    /**
     * Null until parsed; the three lists inside start empty rather than null, but each entry's id
     * and name may still be null.
     */
    @SerializedName("content")
    var content: jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse.ProfileRegistrationHelperModel? = null

    /**
     * ネストしたデータクラス(下位)
     */
    class ProfileRegistrationHelperModel {
        /**
         * 身長情報
         */
        @SerializedName("heights")
        var heights: ArrayList<jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse.ProfileHelperModel> = ArrayList()

        /**
         * 職業情報
         */
        @SerializedName("occupations")
        var occupations: ArrayList<jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse.ProfileHelperModel> = ArrayList()

        /**
         * 所有ブランド情報
         */
        @SerializedName("brands")
        var brands: ArrayList<jp.co.dravaria.eap.example.api.data.response.ProfileRegistrationHelperResponse.ProfileHelperModel> = ArrayList()
    }

    /**
     * ネストしたネストデータクラス(下位々)
     */
    class ProfileHelperModel(
        var id: String? = null,
        var name: String? = null
    )
}
