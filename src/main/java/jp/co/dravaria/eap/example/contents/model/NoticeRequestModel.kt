/*
 * Mutable paging request: id is null until set, offset 0, limit 20, maxCount 1.
 */
package jp.co.dravaria.eap.example.contents.model

/**
 * お知らせ一覧取得リクエストModel
 */
class NoticeRequestModel {
    var id: Int? = null
    /** 現在取得済みの一覧サイズ */
    var offset: Int = 0
    /** 一回あたりの取得件数 */
    var limit: Int = 20
    /** 最大件数 */
    var maxCount: Int = 1
}
