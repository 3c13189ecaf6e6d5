/*
 * Sends screen-view and event hits to a list of recorders: a Google Analytics recorder always, and
 * the EAP recorder only when a boolean resource enables it. Each send merges the persistent and
 * one-time custom dimensions into a fresh map and passes it, with the pending new-session flag, to
 * every recorder. It then clears the one-time dimensions and the flag, so both apply to a single
 * hit. Setting the CODE or VOS key can arm a new session, and setUniqueId forwards the ID to the
 * recorders and stores it as a persistent dimension.
 */
package jp.prisatia.core.toolkit.analytics

import android.content.Context
import jp.prisatia.core.R
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * Analyticsクライアント
 *
 * 利用方法
 * 1) 計測計画に従って、View/Eventを計測
 *
 */
class AnalyticsClient(context: Context, resourceID: Int) {
    // リコーダー
    private val mLoggers = ArrayList<AnalyticsRecorder>()

    // カスタムディメンジョン
    private val mCustomDimensions: MutableMap<Int, String> = HashMap()
    private val mOneTimeCustomDimensions: MutableMap<Int, String> = HashMap()

    /**
     * Set by startNewSession and used by the next sendScreenName or sendEvent, which clears it
     * again in resetParameters.
     */
    private var mNewSession = false

    init {
        mLoggers.add(GoogleAnalyticsRecorder(context, resourceID))
        if (ResourceUtils.getBoolean(R.bool.eap_analytics_activate)) {
            mLoggers.add(EapAnalyticsRecorder())
        }
    }

    /**
     * 画面表示イベント
     *
     * @param screenName 画面タイトル
     */
    fun sendScreenName(screenName: String) {
        val customDimension = combineCustomDimensions()

        EAPLogger.d("[GA] sendScreenName:$screenName customDimension:$customDimension")
        for (logger in mLoggers) {
            logger.sendScreenName(screenName, mNewSession, customDimension)
        }
        resetParameters()
    }

    /**
     * Event イベント
     *
     * @param category Category
     * @param action Action
     * @param label Label
     * @param value Value
     */
    fun sendEvent(category: String?, action: String?, label: String?, value: Long?) {
        val customDimension = combineCustomDimensions()
        EAPLogger.d("[GA] sendEvent category:$category action:$action label:$label value:$value customDimension:$customDimension")
        for (logger in mLoggers) {
            logger.sendEvent(category, action, label, value, mNewSession, customDimension)
        }
        resetParameters()
    }

    /**
     * Webview用にユニークIDをCustomDimension及びCookieに利用するドメインを含めてセットします
     *
     * @param dimensionKey ディメンションのkey
     * @param uniqueId ユニークID
     * @param domains WebviewのURLドメイン
     */
    fun setUniqueId(dimensionKey: Int, uniqueId: String, domains: Array<String>) {
        EAPLogger.d("[GA] setUniqueId uniqueId:$uniqueId")
        // Recorders are called only when the ID changes, so calling twice with the same key and ID
        // sets the cookies once and skips setCustomDimension.
        if (hasCustomDimension(dimensionKey)
            && mCustomDimensions[dimensionKey] == uniqueId) {
            // 既にセットされているuniqueIdが同じ場合は何もしない
            return
        }

        for (logger in mLoggers) {
            logger.setUniqueId(uniqueId, domains)
        }

        // カスタムディメンション形式でセットする
        setCustomDimension(dimensionKey, uniqueId)
    }

    private fun combineCustomDimensions(): HashMap<Int, String> {
        val customDimension = HashMap<Int, String>()
        customDimension.putAll(mCustomDimensions)
        // One-time values are put last, so they win on a shared key: persistent key 2 "a" plus
        // one-time key 2 "b" sends "b".
        customDimension.putAll(mOneTimeCustomDimensions)
        return customDimension
    }

    /**
     * パラメータをリセットする
     */
    private fun resetParameters() {
        mNewSession = false
        mOneTimeCustomDimensions.clear()
    }

    /**
     * 新規セッションの開始
     *
     * ScreenName/Eventの計測時に一度だけ適用される
     *
     * @param clearCustomDimensions セッション開始時に使われているCustomDimensionをリセットする
     */
    fun startNewSession(clearCustomDimensions: Boolean?) {
        EAPLogger.d("[GA] start new session on next screen(event). clearCustomDimensions=$clearCustomDimensions")
        mNewSession = true
        // Clearing both maps drops every dimension set before this call from the next hit, and the
        // flag stays armed either way.
        if (clearCustomDimensions!!) {
            mCustomDimensions.clear()
            mOneTimeCustomDimensions.clear()
        }
    }

    /**
     * CustomDimensionを計測する
     *
     * 既にセットされているディメンションと異なる値の場合は上書きする。CODEの場合は新規セッションを開始する
     *
     * @param key Key int
     * @param value Value string
     */
    fun setCustomDimension(key: Int, value: String) {

        if (!hasCustomDimension(key)) {
            mCustomDimensions[key] = value
        } else if (hasCustomDimension(key) && mCustomDimensions[key] == value) {
            // 既にセットされている値が同じ場合は何もしない
            return
        } else {
            // Only a change to an already-set CODE value starts a session; it clears all
            // dimensions before storing the new value, so the next hit carries only this value
            // plus later additions.
            if (key == GACustomDimension.CODE.key) {
                startNewSession(true)
            }
            mCustomDimensions[key] = value
        }
    }

    /**
     * OneTime CustomDimensionを計測する
     *
     * ScreenName,Eventを投げた後に自動的に破棄される
     *
     * @param key Key
     * @param value Value
     */
    fun setOneTimeCustomDimension(key: Int, value: String) {
        // A VOS one-time value arms a new session but keeps the stored dimensions.
        if (key == GACustomDimension.VOS.key) {
            startNewSession(false)
        }
        mOneTimeCustomDimensions[key] = value
    }

    /**
     * key値に該当するカスタムディメンションがあるか
     *
     * @param key Key
     * @return True/False
     */
    fun hasCustomDimension(key: Int): Boolean {
        return mCustomDimensions.containsKey(key)
    }
}
