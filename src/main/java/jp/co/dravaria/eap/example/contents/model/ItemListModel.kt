/*
 * Mutable holder whose counters and timestamp start at zero and whose list starts empty.
 */
package jp.co.dravaria.eap.example.contents.model

class ItemListModel {
    var total: Int = 0
    var count: Int = 0
    var lastUpdatedAt: Long = 0L
    var items: MutableList<ItemSummaryModel> = mutableListOf()
}
