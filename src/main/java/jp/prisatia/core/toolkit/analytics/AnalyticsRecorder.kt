package jp.prisatia.core.toolkit.analytics

/**
 * ログリコーダー抽象クラス
 *
 */
abstract class AnalyticsRecorder {
    /**
     * 画面表示
     *
     * @param screenName 画面名
     * @param newSession セッション開始時のイベントかどうか、開始時であればtrue
     * @param customDimensions カスタムディメンション
     */
    abstract fun sendScreenName(
        screenName: String,
        newSession: Boolean,
        customDimensions: Map<Int, String>
    )

    /**
     * イベント記録
     *
     * @param category カテゴリ
     * @param action アクション
     * @param label ラベル
     * @param value 値
     * @param newSession セッション開始時のイベントかどうか、開始時であればtrue
     * @param customDimensions カスタムディメンション
     */
    abstract fun sendEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Long?,
        newSession: Boolean,
        customDimensions: Map<Int, String>
    )

    /**
     * ユーザーIDセット
     *
     * @param uniqueId ユニークID
     * @param domains WebviewのURLドメイン
     */
    abstract fun setUniqueId(uniqueId: String, domains: Array<String>)
}
