/*
 * Response holding suggestion entries under content.suggests; both levels start empty rather than
 * null.
 */
package jp.co.dravaria.eap.example.api.data.response

import jp.co.dravaria.eap.example.contents.model.SuggestModel

class SuggestResponse : BaseResponse() {
    var content: Content = Content()
    class Content {
        var suggests: ArrayList<SuggestModel> = arrayListOf()
    }
}
