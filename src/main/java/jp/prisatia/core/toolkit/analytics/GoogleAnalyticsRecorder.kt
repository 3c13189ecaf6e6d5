/*
 * Sends screen views and events to a Google Analytics tracker created from the given resource,
 * with exception reporting enabled. Both send paths build a hit and pass it through
 * setParametersOnBuilder. That step applies the new-session flag and every custom dimension by
 * index, and the hit is then sent on the tracker. setUniqueId sets the tracker's user ID field and
 * writes the same ID as a uid cookie for each given WebView domain.
 */
package jp.prisatia.core.toolkit.analytics

import android.content.Context
import android.webkit.CookieManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import jp.prisatia.core.toolkit.log.EAPLogger

/**
 * GoogleAnalyticsの記録を行う
 *
 */
class GoogleAnalyticsRecorder(context: Context, resourceID: Int) : AnalyticsRecorder() {

    // Google Analyticsのインスタンス
    private val mTracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(resourceID).apply {
        enableExceptionReporting(true)
    }

    /**
     * 画面表示イベント
     *
     * @param screenName 画面名
     * @param newSession セッション開始時のイベントかどうか、開始時であればtrue
     * @param customDimensions カスタムディメンション
     */
    override fun sendScreenName(screenName: String, newSession: Boolean, customDimensions: Map<Int, String>) {
        // &cdに画面名をセットした後にcustomDimensionをセットする
        val screenViewBuilder = HitBuilders.ScreenViewBuilder().set("&cd", screenName)
        // setParametersOnBuilder also applies this flag, so a new-session screen view sets it
        // twice.
        if (newSession) {
            screenViewBuilder.setNewSession()
        }
        setParametersOnBuilder(screenViewBuilder, newSession, customDimensions)
        mTracker.send(screenViewBuilder.build())
    }

    /**
     * Eventイベント
     *
     * @param category カテゴリ
     * @param action アクション
     * @param label ラベル
     * @param value 値
     * @param newSession セッション開始時のイベントかどうか、開始時であればtrue
     * @param customDimensions カスタムディメンション
     */
    override fun sendEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Long?,
        newSession: Boolean,
        customDimensions: Map<Int, String>
    ) {
        var eventBuilder =
            HitBuilders.EventBuilder()
        // Only non-null fields are set, so a null argument leaves that field out of the hit.
        if (category != null) eventBuilder = eventBuilder.setCategory(category)
        if (action != null) eventBuilder = eventBuilder.setAction(action)
        if (label != null) eventBuilder = eventBuilder.setLabel(label)
        if (value != null) eventBuilder = eventBuilder.setValue(value)
        setParametersOnBuilder(eventBuilder, newSession, customDimensions)
        mTracker.send(eventBuilder.build())
    }

    /**
     * Allows this method to reference HitBuilders.HitBuilder members that Kotlin otherwise reports
     * as not visible.
     */
    @Suppress("INVISIBLE_REFERENCE")
    private fun setParametersOnBuilder(hitBuilder: HitBuilders.HitBuilder<*>, newSession: Boolean, customDimensions: Map<Int, String>) {
        if (newSession) {
            hitBuilder.setNewSession()
        }
        for ((key, value) in customDimensions) {
            // Keys are used as dimension indices: key 2 with "x" sets dimension 2 to "x".
            hitBuilder.setCustomDimension(key, value)
        }
    }

    /**
     * UserID,CustomDimension計測
     *
     * setCookieは引数にセットされたドメインのcookieに対し、ユーザーIDをセットする
     *
     * @param uniqueId ユニークID
     * @param domains WebviewのURLドメイン
     */
    override fun setUniqueId(uniqueId: String, domains: Array<String>) {
        // The &uid field stays set on the tracker, so every later hit from it carries this ID.
        mTracker.set("&uid", uniqueId)
        val cookieManager = CookieManager.getInstance()
        // Cookies are enabled before writing so the setCookie calls below are accepted.
        cookieManager.setAcceptCookie(true)
        for (webviewDomain in domains) {
            EAPLogger.d(String.format("[GA] Set uniqueId for Webview domain:%s uniqueId:%s", webviewDomain, uniqueId))
            cookieManager.setCookie(webviewDomain, "uid=$uniqueId; Path=/;")
            // Flushing after each domain writes the cookie to storage at once.
            cookieManager.flush()
        }
    }
}
