/*
 * Contract for a coupon draw, answered as a one-value Rx Single; AZulTouchRepository implements it
 * over the API.
 */
package jp.co.dravaria.eap.example.azultouch.data

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel

interface AzulTouchDataSource {
    fun couponDraw(
        orgCode: String,
        campaignId: String,
        groupId: String,
        requestId: String
    ): Single<AzulTouchCouponDrawModel>
}
