/*
 * Supplies the two account pages to a ViewPager as fragments built by AccountPageType for each
 * entry of items, and lets callers reach the fragment and WebView of the page now shown. Both
 * lookups go through instantiateItem at the pager's current position, which returns the fragment
 * already added for that position or creates one through getItem.
 */
package jp.co.dravaria.eap.example.account.ui.coupon

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewFragment
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * With this behaviour, only the fragment of the current page is resumed, and the other pages stay
 * at most started.
 */
class AccountFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order here sets each page's position, and it must agree with each type's position field,
     * because the tabs are labelled by that field.
     */
    val items: List<AccountPageType> = listOf(AccountPageType.SHOP,
            AccountPageType.WEB_STORE)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = AccountPageType.targetFragment(items[position])

    fun getTargetFragment(viewPager: ViewPager): EAPBaseFragment {
        instantiateItem(viewPager, viewPager.currentItem).let {
            return it as EAPBaseFragment
        }
    }

    fun getTargetWebView(viewPager: ViewPager): WebView? {
        instantiateItem(viewPager, viewPager.currentItem).let {
            // The casts rely on targetFragment creating a GbmWebViewFragment for SHOP and an
            // EcWebViewFragment for WEB_STORE, and any other fragment type here throws
            // ClassCastException.
            return when (items[viewPager.currentItem]) {
                AccountPageType.SHOP -> (it as GbmWebViewFragment).getTargetWebView()
                AccountPageType.WEB_STORE -> (it as EcWebViewFragment).getTargetWebView()
            }
        }
    }

}
