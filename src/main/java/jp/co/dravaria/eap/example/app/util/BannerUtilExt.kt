/*
 * Routes a banner tap by the banner's viewType. URL-scheme banners go through the URI page router.
 * Web-view banners open in the in-app EC web view or in a Chrome Custom Tab. On either path a
 * WebStore login dialog may be shown first, and once it is shown nothing else opens. Any other
 * viewType does nothing.
 */
package jp.co.dravaria.eap.example.app.util

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentManager
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper

/**
 * Opens a banner's target by its viewType, as the brand detail banners do.
 */
object BannerUtilExt {

    fun movePage(bannerModel: BannerModel, fragmentManager: FragmentManager, activity: Activity) {
        val url = bannerModel.url
        when (bannerModel.viewType) {
            BannerModel.VIEW_TYPE_URL_SCHEME -> {
                // A login dialog, when shown, takes over the flow.
                if (WebStoreUtility.isAllowedView(url) && WebStoreUtility.showLoginDialog(url, fragmentManager, WebStoreLoginDialogFragment.TYPE_MODAL_WEBVIEW_FRAGMENT)) {
                    return
                }
                // The main screen routes the URI itself; other screens hand tab moves back.
                if (activity is UriPageMoveListener) {
                    UriPageMoveManager.openUri(url, activity)
                } else {
                    UriPageMoveManager.openUriActivity(url, activity)
                }
            }
            BannerModel.VIEW_TYPE_WEB_VIEW -> {
                // Allowed EC URLs open in the in-app EC web view unless showLoginDialog reports
                // that it showed a login dialog. Every other URL leaves the app's web views.
                if (WebStoreUtility.isAllowedEcWebview(url)) {
                    if (!WebStoreUtility.showLoginDialog(url, fragmentManager, WebStoreLoginDialogFragment.TYPE_MODAL_WEBVIEW_FRAGMENT)) {
                        WebStoreUtility.openEcWebView(url, activity)
                    }
                } else {
                    // The custom tab is built for this activity and launched with the banner url
                    // parsed as a Uri.
                    ChromeCustomTabsHelper.createCustomTabsIntent(activity).launchUrl(activity, Uri.parse(url))
                }
            }
        }
    }
}
