package jp.co.dravaria.eap.example.api.data.response

import com.google.gson.annotations.SerializedName

import jp.co.dravaria.eap.example.contents.model.PostDayModel

/**
 * 「コンテンツ＞記事一覧取得処理(日単位)」のレスポンス定義
 */
class ArticleDayListResponse : BaseResponse() {
    /** コンテンツ */
    val content: Content = Content()

    /**
     * コンテンツ定義
     */
    class Content {
        /** 記事リスト */
        @SerializedName("posts")
        val posts: List<PostDayModel> = ArrayList()
    }
}
