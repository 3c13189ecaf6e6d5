/*
 * Lists the account pages with their tab index and tab label, and builds each page's fragment: a
 * GbmWebViewFragment for SHOP and an EcWebViewFragment for WEB_STORE, each given a string resource
 * id and two strings read through ResourceUtils.
 */
package jp.co.dravaria.eap.example.account.ui.coupon

import androidx.fragment.app.Fragment
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewFragment
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewFragment
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * position is the tab index the label goes to, so it must equal the type's index in the adapter's
 * items list.
 */
enum class AccountPageType(var position: Int,
                           var title: String) {
    SHOP(0, "店舗・共通"),
    WEB_STORE(1, "WEB STORE");

    companion object {
        fun targetFragment(type: AccountPageType): Fragment = when (type) {
            SHOP -> GbmWebViewFragment.newInstance(
                    R.string.webview_coupon,
                    ResourceUtils.getString(R.string.ga_coupon_shop),
                    ResourceUtils.getString(R.string.ga_coupon_shop_ea))
            WEB_STORE -> EcWebViewFragment.newInstance(
                    R.string.web_store_url,
                    ResourceUtils.getString(R.string.ga_coupon_web_store),
                    ResourceUtils.getString(R.string.ga_coupon_web_store_ea))
        }
    }

}
