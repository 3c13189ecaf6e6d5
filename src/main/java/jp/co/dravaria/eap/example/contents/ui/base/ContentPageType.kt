/*
 * Maps a home tab code to the fragment and title shown for that tab. The companion holds the four
 * codes in tab order, an `activePage` value shared by all callers, and `getIndex`, which turns a
 * code into its index in `list`. Each instance wraps one code. `targetFragment` builds that tab's
 * fragment from string resources, and `title` returns its label; both throw
 * `IllegalArgumentException` for any code other than 0 to 3.
 */
package jp.co.dravaria.eap.example.contents.ui.base

import androidx.fragment.app.Fragment
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListFragment
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainFragment
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment
import jp.prisatia.core.toolkit.string.ResourceUtils

class ContentPageType(var position: Int) {
    companion object {
        const val TYPE_WEB_STORE = 0
        const val TYPE_NEW = 1
        const val TYPE_RANKING = 2
        const val TYPE_NEWS = 3

        /**
         * This order is the tab order that `getIndex` walks. The codes are 0 to 3 in sequence, so
         * a valid code's index equals the code itself: for example, `TYPE_RANKING` (2) gives index
         * 2.
         */
        val list: List<Int> = listOf(TYPE_WEB_STORE, TYPE_NEW, TYPE_RANKING, TYPE_NEWS)

        /**
         * This lives in the companion, so one value is shared by every instance and caller. It
         * starts at 0, the code of `TYPE_WEB_STORE`.
         */
        var activePage: Int = 0

        /**
         * 開こうとしているページのposition
         */
        fun getIndex(position: Int): Int {
            // Stops at the matching entry; without a match the last index is returned
            var index = -1
            for (value in list) {
                index++
                if (position == value) break
            }
            // For example, `getIndex(7)` runs through all four entries and returns 3, so an
            // unknown code lands on the NEWS slot and not on -1.
            return index
        }
    }

    /**
     * Each call creates a new fragment. WEB STORE uses its own top-page factory, while NEW and
     * RANKING both use `WebSsoMainFragment` and differ only in URL parameter and analytics
     * strings. NEWS takes no arguments.
     */
    fun targetFragment(): Fragment {
        return when (position) {
            TYPE_WEB_STORE -> {
                WebStoreMainFragment
                    .newWebStoreTopInstance(
                        ResourceUtils.getString(R.string.web_store_top_param),
                        ResourceUtils.getString(R.string.ga_home_web_store),
                        ResourceUtils.getString(R.string.ga_home_web_store_ea)
                    )

            }
            TYPE_NEW -> {
                WebSsoMainFragment.newInstance(
                    BaroqueWebUtil.appendHomeWebViewNewParameter(),
                    ResourceUtils.getString(R.string.ga_home_new),
                    ResourceUtils.getString(R.string.ga_home_new_ea),
                    ResourceUtils.getString(R.string.ec_new_site_base_param)
                )
            }
            TYPE_RANKING -> {
                WebSsoMainFragment.newInstance(
                    BaroqueWebUtil.appendHomeWebViewRankingCategoryParameter(),
                    ResourceUtils.getString(R.string.ga_home_item_ranking),
                    ResourceUtils.getString(R.string.ga_home_item_ranking_ea),
                    ResourceUtils.getString(R.string.webview_ranking_param)
                )
            }
            TYPE_NEWS -> NewsListFragment.newInstance()
            else -> throw IllegalArgumentException("unknown content type")
        }
    }

    /**
     * These labels are literals, unlike the resource strings in `targetFragment`, so they do not
     * change with the locale.
     */
    fun title(): String {
        return when (position) {
            TYPE_WEB_STORE -> "WEB STORE"
            TYPE_NEW -> "新着"
            TYPE_RANKING -> "ランキング"
            TYPE_NEWS -> "NEWS"
            else -> throw IllegalArgumentException("unknown content type")
        }
    }
}
