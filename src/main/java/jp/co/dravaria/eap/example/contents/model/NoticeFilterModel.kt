/*
 * Process-wide flag, false until set; @JvmStatic lets Java call its accessors as static methods.
 */
package jp.co.dravaria.eap.example.contents.model

/**
 * お知らせ一覧のフィルタ状態(クリップのみ表示)
 */
object NoticeFilterModel {
    private var filterClipped = false

    @JvmStatic
    fun isFilterClipped(): Boolean = filterClipped

    @JvmStatic
    fun setFilterClipped(clipped: Boolean) {
        filterClipped = clipped
    }
}
