/*
 * Describes a side menu entry whose target address joins two string resources and is opened
 * according to a TransitionType. showContent passes a null URI for SETTINGS, returns at once for
 * NONE, and otherwise parses getUri() and hands it to the chosen constant. The constants cover a
 * plain view intent, Custom Tabs with page tracking for two known menu addresses, an in-app web
 * view carrying the SSO flag, a store web view gated by a login dialog, an intent that falls back
 * to launching a package, the app's settings page and the coupon screen. Only NONE items are
 * unclickable.
 */
package jp.co.dravaria.eap.example.navigation.model

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.coupon.CouponModule
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.navigation.SideMenu
import jp.co.dravaria.eap.example.navigation.ui.NavigationListAdapter
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

class NavigationDrawerUriItem(
        private val mTitleResId: Int,
        private val mBaseUrl: Int,
        private val mPath: Int,
        private val mTransitionType: TransitionType,
        private val mUseSso: Boolean,
        val viewType: Int = NavigationListAdapter.MENU,
        private val iconRes: Int = 0,
        private val trackingEventResId: Int? = null
) : NavigationDrawerItem {

    enum class TransitionType {
        EXTERNAL_BROWSER {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                // The system chooses the handler for the view intent; useSso is not used.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
        },
        CHROME {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                EAPLogger.d("showContent:" + uri)
                // The URI is compared as a string with the addresses of two SideMenu entries; only
                // a match records a page view before opening, and any other address opens
                // untracked.
                when (uri?.toString()) {
                    SideMenu.List.WebSHELMAG.navigationDrawerItem.getUri() -> {
                        EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_web_view_shelmag), ScreenView(ResourceUtils.getString(R.string.ga_web_view_shelmag_ea)))
                    }
                    SideMenu.List.Recruit.navigationDrawerItem.getUri() -> {
                        EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_web_view_recruit), ScreenView(ResourceUtils.getString(R.string.ga_web_view_recruit_ea)))
                    }
                }
                val customTabsIntent: CustomTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
                // A null uri throws here, after any tracking has already run.
                customTabsIntent.launchUrl(context, uri!!)
            }
        },
        GBM_WEB_VIEW {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                val intent = Intent(context, GbmWebViewActivity::class.java)
                // The SSO flag travels as an extra and the address as the intent data.
                intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, useSso)
                intent.data = uri
                context.startActivity(intent)
                ViewAnimatorManager.startAnimation()
            }
        },
        EC_WEB_VIEW {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                // Needs MainActivity for its supportFragmentManager, so any other Context throws
                // ClassCastException.
                val activity = context as MainActivity

                // When the utility reports that it showed the login dialog, the web view is not
                // opened here.
                val showLoginDialog = WebStoreUtility.showLoginDialog(uri.toString(), activity.supportFragmentManager, WebStoreLoginDialogFragment.TYPE_MODAL_WEBVIEW_ACTIVITY)
                if (showLoginDialog) return

                WebStoreUtility.openEcWebView(uri.toString(), context)
            }
        },
        URL_SCHEME {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                try {
                    // The intent has data but no action. If nothing resolves it, the URI path is
                    // tried as a package name. A missing launch intent is turned into
                    // ActivityNotFoundException so it reaches the toast. A null uri or path throws
                    // NullPointerException, which is not caught.
                    val uriIntent = Intent()
                    uriIntent.data = uri
                    context.startActivity(uriIntent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(uri?.path!!) ?: throw ActivityNotFoundException())
                    } catch (aE: ActivityNotFoundException) {
                        Toast.makeText(context, "対象のアプリが存在しませんでした。", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        },
        SETTINGS {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                val intent = Intent()
                // Opens this app's details settings page, addressed as "package:" plus its package
                // name, in a new task kept out of history and the recents list.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + MyApplication.getInstance().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                context.startActivity(intent)
            }
        },
        COUPON {
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {
                // The uri and SSO flag are ignored.
                CouponModule.startMainPage(context)
            }
        },
        NONE {
            // Never reached through the item's own showContent, which returns first for NONE.
            override fun showContent(context: Context, uri: Uri?, useSso: Boolean) {}
        };

        internal abstract fun showContent(context: Context, uri: Uri?, useSso: Boolean)
    }

    override fun getIconRes(): Int {
        return iconRes
    }

    override fun showContent(activity: Activity) {
        // SETTINGS gets no URI because its intent builds its own data.
        when (mTransitionType) {
            TransitionType.SETTINGS ->
                mTransitionType.showContent(activity, null, mUseSso)
            TransitionType.NONE ->
                return
            else ->
                mTransitionType.showContent(activity, Uri.parse(getUri()), mUseSso)
        }
    }

    // サイドメニュー項目のオープンイベントを送信
    override fun trackingEvent() {
        // Items without a label resource id send no event.
        if (trackingEventResId == null) {
            return
        }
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


    override fun getUri(): String {
        // Resources are joined with no separator, so base "a/" and path "b" give "a/b".
        return ResourceUtils.getString(mBaseUrl) + ResourceUtils.getString(mPath)
    }

    override fun getType(): Int {
        return viewType
    }

    override fun getTitleResId(): Int {
        return mTitleResId
    }

    override fun clickable(): Boolean {
        // Only NONE, whose showContent does nothing, is reported as not clickable.
        return mTransitionType !== TransitionType.NONE
    }
}
