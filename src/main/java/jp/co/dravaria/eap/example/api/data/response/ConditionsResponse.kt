package jp.co.dravaria.eap.example.api.data.response

import jp.co.dravaria.eap.example.contents.model.ConditionsModel

/**
 * 「利用登録変更条件」のレスポンス定義
 */
class ConditionsResponse : BaseResponse() {

    /** コンテンツ */
    var content: ConditionsModel = ConditionsModel()

}
