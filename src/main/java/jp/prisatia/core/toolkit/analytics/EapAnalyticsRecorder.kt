/*
 * Sends screen views and events to the Kinesis log pipeline and keeps its own session timing in
 * seconds. Each send goes through getCurrentTime. That method starts a new session when 30 minutes
 * have passed since the previous send, or when the caller asks for one. It also updates the
 * last-send time and returns a formatted timestamp. The session start and that timestamp go out
 * with each log, events are joined into one underscore-separated name, and setUniqueId records
 * nothing.
 */
package jp.prisatia.core.toolkit.analytics

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.prisatia.core.toolkit.log.EAPLogger

/**
 * EAP独自リコーダー
 *
 */
class EapAnalyticsRecorder : AnalyticsRecorder() {
    /**
     * Epoch seconds; starting at 0 makes the first send open a session.
     */
    private var mLastEventAt: Long = 0
    private var mSessionStartAt: Long = 0
    /**
     * 30 minutes in seconds, matching the units of the two timestamps above.
     */
    private val mSessionTimeout = 30 * 60L
    private val mSimpleDateFormat: DateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.JAPAN)

    /**
     * 画面表示の記録
     *
     * 30分以上過ぎていた場合はセッション開始とみなし、セッション開始記録
     *
     * @param screenName 画面名
     * @param customDimensions カスタムディメンション
     */
    override fun sendScreenName(screenName: String, newSession: Boolean, customDimensions: Map<Int, String>) {
        val currentTime = getCurrentTime(newSession)
        KinesisSdkWrapper.sendLog(screenName, customDimensions, mSessionStartAt, currentTime)
    }

    /**
     * カスタムイベントの記録
     *
     * 30分以上過ぎていた場合はセッション開始とみなし、セッション開始記録
     *
     * @param category カテゴリ
     * @param action アクション
     * @param label ラベル
     * @param value バリュー
     * @param customDimensions カスタムディメンション
     */
    override fun sendEvent(
        category: String?, action: String?, label: String?, value: Long?, newSession: Boolean, customDimensions: Map<Int, String>
    ) {
        // Events without a category are dropped and do not touch session timing.
        if (category == null) return
        val currentTime = getCurrentTime(newSession)
        KinesisSdkWrapper.sendLog(
            stringValueOfEvent(category, action, label, value),
            customDimensions,
            mSessionStartAt,
            currentTime
        )
    }

    /**
     * UserID,CustomDimension計測
     * EAP独自のロガーでは記録しない
     *
     * @param uniqueId ユニークID
     * @param domains WebviewのURLドメイン
     */
    override fun setUniqueId(uniqueId: String, domains: Array<String>) {
    }

    private fun stringValueOfEvent(category: String, action: String?, label: String?, value: Long?): String {
        // Appends only the non-null parts: category "shop", action null, label "tap", value 3
        // gives "shop_tap_3".
        var event = category
        if (action != null) {
            event += "_$action"
        }
        if (label != null) {
            event += "_$label"
        }
        if (value != null) {
            event += "_$value"
        }
        return event
    }

    /**
     * 現在の時刻から30分過ぎて居ないかを判定する。
     * 30分過ぎている場合併新規セッションとしてセッション開始時間を保存する
     *
     * 新たにセッションを開始したい場合にはnewSessionを引数に渡す
     *
     * @param newSession セッション開始時のイベントかどうか、開始時であればtrue
     * @return datetime
     */
    private fun getCurrentTime(newSession: Boolean): String {
        val currentTime: Long = System.currentTimeMillis() / 1000
        val elapsedTime = currentTime - mLastEventAt
        // Example: last send at 1000 s and now 2800 s gives 1800 elapsed, which reaches the
        // timeout, so the session start becomes 2800.
        if (elapsedTime >= mSessionTimeout || newSession) {
            EAPLogger.d("[GA] EAP Analytics new session start")
            mSessionStartAt = currentTime
        }
        mLastEventAt = currentTime
        // The timestamp comes from a second clock read in milliseconds, separate from the seconds
        // value used for session timing.
        return mSimpleDateFormat.format(Date(System.currentTimeMillis()))
    }
}
