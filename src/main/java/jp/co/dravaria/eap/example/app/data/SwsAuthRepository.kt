/*
 * Implements SwsAuthSource on top of SwsAuthApi, wrapping each call's Single in a NetworkFunction
 * map. The token call passes its response through unchanged, while both auth-code calls turn the
 * response's barcode type, code and expiry into an SwsBarcodeModel with a formatted expiry.
 */
package jp.co.dravaria.eap.example.app.data

import io.reactivex.Single
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse
import jp.co.dravaria.eap.example.api.data.response.SwsAuthCodeResponse
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi
import jp.co.dravaria.eap.example.api.handler.NetworkFunction
import jp.co.dravaria.eap.example.app.model.SwsBarcodeModel
import jp.elteFen.core.toolkit.str.DateFormatUtils
import jp.prisatia.core.toolkit.log.EAPLogger

class SwsAuthRepository @Inject constructor(private val mSwsAuthApi: SwsAuthApi): SwsAuthSource {
    override fun updateSwsAccessToken(id: String, pw: String): Single<SwsAccessTokenResponse> =
            mSwsAuthApi.updateAccessToken(id, pw).map(object:NetworkFunction<SwsAccessTokenResponse, SwsAccessTokenResponse>(){
                // Returns the response as is; mapping through NetworkFunction is the only step
                // added.
                override fun networkApply(response: SwsAccessTokenResponse): SwsAccessTokenResponse {
                    return response
                }
            })

    override fun requestAuthCode():Single<SwsBarcodeModel> {
        return mSwsAuthApi.requestAuthCode().map(object:NetworkFunction<SwsAuthCodeResponse, SwsBarcodeModel>(){
            override fun networkApply(response: SwsAuthCodeResponse): SwsBarcodeModel {
                val barcodeType: String = response.content.barcode.type
                val barcodeCode: String = response.content.barcode.code
                // expiryDate is scaled by 1000 to milliseconds; the 1000L keeps the product a
                // Long, so 2000000000 becomes 2000000000000 rather than overflowing Int.
                val expiryDate = DateFormatUtils.defaultDateTimeFormat(response.content.expiryDate * 1000L)
                return SwsBarcodeModel(barcodeType, barcodeCode, expiryDate)
            }

        })
    }

    override fun requestSignageAuthCode(items: String): Single<SwsBarcodeModel> {
        // Same mapping as requestAuthCode; only the endpoint and the items argument, logged at
        // debug level, differ.
        EAPLogger.d("items:"+items)
        return mSwsAuthApi.requestSignageAuthCode(items).map(object:NetworkFunction<SwsAuthCodeResponse, SwsBarcodeModel>(){
            override fun networkApply(response: SwsAuthCodeResponse): SwsBarcodeModel {
                val barcodeType: String = response.content.barcode.type
                val barcodeCode: String = response.content.barcode.code
                val expiryDate = DateFormatUtils.defaultDateTimeFormat(response.content.expiryDate * 1000L)
                return SwsBarcodeModel(barcodeType, barcodeCode, expiryDate)
            }

        })
    }
}
