/*
 * Carries one coupon draw result as content, which stays null unless it is set.
 */
package jp.co.dravaria.eap.example.api.data.response

/**
 * Azulタッチクーポン抽選処理のレスポンス定義
 */
class AzulTouchCouponDrawResponse : BaseResponse() {
    var content: AzulTouchCouponDrawModel? = null
}
