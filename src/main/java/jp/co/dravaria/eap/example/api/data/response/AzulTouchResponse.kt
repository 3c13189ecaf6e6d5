package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Azulタッチ登録処理のレスポンス定義
 */
class AzulTouchResponse {

    /**
     * ビジターUUID
     */
    @SerializedName("visitor_uuid")
    var uuid: String = ""

    /**
     * 組織コード
     */
    @SerializedName("org_code")
    var orgCode: String = ""

    /**
     * APIリクエストに対する一意なID
     * (成功時：APIに対しリクエストの一意なID
     *  エラー時：APIエラーに対する一意なID)
     */
    @SerializedName("request_id")
    var requestId: String = ""

    /**
     * ビジタレーベルID
     */
    @SerializedName("group_ids")
    var groupList: List<String> = emptyList()
}
