/*
 * Requests a coupon draw through the injected API and maps the response to its content model for
 * callers of the data source.
 */
package jp.co.dravaria.eap.example.azultouch.data

import io.reactivex.Single
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawResponse
import jp.co.dravaria.eap.example.api.definitions.AzulTouchApi
import jp.co.dravaria.eap.example.api.handler.NetworkFunction

class AZulTouchRepository @Inject constructor(
    private var api: AzulTouchApi
) : AzulTouchDataSource {
    override fun couponDraw(
        orgCode: String,
        campaignId: String,
        groupId: String,
        requestId: String
    ): Single<AzulTouchCouponDrawModel> {
        // The mapping goes through NetworkFunction, which calls networkApply. The non-null
        // assertion throws inside the Rx map step whenever a response arrives without content, so
        // no empty model is ever emitted.
        return api.couponDraw(orgCode, campaignId = campaignId, groupId = groupId, requestId = requestId).map(object : NetworkFunction<AzulTouchCouponDrawResponse, AzulTouchCouponDrawModel>(){
            override fun networkApply(response: AzulTouchCouponDrawResponse): AzulTouchCouponDrawModel = response.content!!
        })
    }
}
