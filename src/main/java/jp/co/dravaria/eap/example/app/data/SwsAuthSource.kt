/*
 * Contract for SWS auth calls: refresh an access token from id and password, or fetch a barcode
 * auth code, plain or for signage items.
 */
package jp.co.dravaria.eap.example.app.data

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse
import jp.co.dravaria.eap.example.app.model.SwsBarcodeModel

interface SwsAuthSource {
    fun updateSwsAccessToken(id:String, pw:String): Single<SwsAccessTokenResponse>
    fun requestAuthCode(): Single<SwsBarcodeModel>
    fun requestSignageAuthCode(items: String): Single<SwsBarcodeModel>
}
