/*
 * Mutable result holder: notices start empty, counts and lastUpdatedAt start at zero, and banner
 * starts null.
 */
package jp.co.dravaria.eap.example.contents.model

/**
 * お知らせ一覧取得結果Model
 */
class NoticeListModel {
    var noticeModels: List<NoticeModel> = ArrayList()
    var count: Int = 0
    var total: Int = 0
    var lastUpdatedAt: Long = 0
    @JvmField
    var banner: BannerModel? = null
}
