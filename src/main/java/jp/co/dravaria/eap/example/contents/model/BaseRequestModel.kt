package jp.co.dravaria.eap.example.contents.model

/**
 * 一覧取得リクエストModel
 *
 * @param offset   現在取得済みの一覧サイズ
 * @param limit    一回あたりの取得件数(Default:20)
 * @param maxCount 最大件数(Default:1)
 */
@Suppress("UNUSED_PARAMETER")
class BaseRequestModel(
    var offset: Int = 0,
    var limit: Int = 20,
    total: Int = 0,
    var maxCount: Int = 1,
    lastUpdatedAt: Long? = null
)
