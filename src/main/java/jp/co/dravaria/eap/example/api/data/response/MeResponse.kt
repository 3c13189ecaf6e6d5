/*
 * Wraps the current user's MeModel.Content as the response content.
 */
package jp.co.dravaria.eap.example.api.data.response

import jp.co.dravaria.eap.example.account.model.MeModel

class MeResponse(var content: MeModel.Content) : BaseResponse()
