/*
 * Mutable result holder: both news lists start empty, banner and lastUpdatedAt start null, and the
 * counts start at zero.
 */
package jp.co.dravaria.eap.example.contents.model

/**
 * ニュース一覧取得結果Model
 */
class NewsListModel {
    var bannerModel: NewsModel? = null
    var pickupNewsModels: MutableList<NewsModel> = ArrayList()
    var newsModels: MutableList<NewsModel> = ArrayList()
    var count: Int = 0
    var total: Int = 0
    var lastUpdatedAt: Long? = null
}
