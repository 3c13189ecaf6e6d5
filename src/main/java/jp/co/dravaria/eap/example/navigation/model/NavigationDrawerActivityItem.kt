/*
 * Describes a side menu entry that opens a fixed Activity class instead of a URL. showContent
 * hands that class to TransitionType, which builds an explicit Intent, adds any given flags and
 * starts it from the calling Activity. getType uses ICON_MENU when no viewType is given.
 * trackingEvent sends matching analytics events only when a label resource id was supplied. The
 * item is always clickable and never has a URI.
 */
package jp.co.dravaria.eap.example.navigation.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import jp.co.brimetec.engagementanalytics.Event
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * ナビゲーションアイテム（アクティビティ遷移用）
 */
class NavigationDrawerActivityItem(
        private val mTitleResId: Int,
        private val mTransitionType: TransitionType,
        private val mClazz: Class<out Any>,
        private val viewType: Int?,
        private val icon: Int = 0,
        private val trackingEventResId: Int? = null
) : NavigationDrawerItem {


    //端末のアクティビティで遷移先の表示内容を切り替えます
    override fun showContent(activity: Activity) {
        // No flags are passed here, so the flag loop in SHOW_ACTIVITY adds nothing and the
        // Activity itself serves as the Context for startActivity.
        mTransitionType.showContent(activity, mClazz)
    }

    /**
     * Always null, because this item navigates by class rather than by address.
     */
    override fun getUri(): Nothing? {
        return null
    }

    //サイドメニューのタイトルIDを取得
    override fun getTitleResId(): Int {
        return mTitleResId
    }

    //itemの判別処理をする為type毎の定数を定義しそれを返す(itemが複数あるわけではない)
    override fun getType(): Int {
        // Without a viewType the type falls back to ICON_MENU.
        return viewType ?: NavigationListAdapter.ICON_MENU
    }

    //サイドメニューアイコンを取得
    override fun getIconRes(): Int {
        return icon
    }

    // イベントのみ送信
    override fun trackingEvent() {
        // A null id marks an untracked item, so nothing is sent.
        if (trackingEventResId == null) {
            return
        }
        // Both event objects get the same category, action and label strings, with the label
        // resolved from trackingEventResId and null as the fourth argument.
        EAPBaseApplication.getInstance().trackingEvent(
                GAEvent(
                        ResourceUtils.getString(R.string.ga_side_menu),
                        ResourceUtils.getString(R.string.ga_side_menu_open_action),
                        ResourceUtils.getString(trackingEventResId),
                        null
                ),
                Event(
                        ResourceUtils.getString(R.string.ga_side_menu),
                        ResourceUtils.getString(R.string.ga_side_menu_open_action),
                        ResourceUtils.getString(trackingEventResId),
                        null
                )
        )
    }

    /**
     * Activity items are always selectable.
     */
    override fun clickable(): Boolean {
        return true
    }

    //画面遷移の種類を列挙
    enum class TransitionType {
        //Activity遷移の見た目に変化のあるものを定数化（アクセスするとActivityが表示される）
        SHOW_ACTIVITY {
            // A null clazz makes this a no-op. Each flag is unwrapped with !!, so a null element
            // throws NullPointerException before any Activity starts. Flags accumulate through
            // addFlags, so passing two flags sets both.
            override fun showContent(context: Context, clazz: Class<out Any>?, vararg flags: Int?) {
                if (clazz != null) {
                    val intent = Intent(context, clazz)
                    for (flag in flags) {
                        intent.addFlags(flag!!)
                    }
                    context.startActivity(intent)
                }
            }
        };

        /**
         * Every constant must supply its own way of opening the target class.
         */
        abstract fun showContent(context: Context, clazz: Class<out Any>?, vararg flags: Int?)
    }
}
