/*
 * Lists the four favorites tabs, each with its pager position, its shown title and the string key
 * used to look it up. It also maps each tab to the fragment that fills it. getTargetIndex searches
 * the adapter's items list rather than the enum, so its result is an index into that list.
 */
package jp.co.dravaria.eap.example.favorite

import androidx.fragment.app.Fragment
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.login.LoginFragment
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandFragment
import jp.co.dravaria.eap.example.favorite.snap.FavoriteSnapListFragment
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * お気に入り画面 表示種別ENUM.
 *
 */
enum class FavoriteBaseType private constructor(val position: Int, val title: String, val tab: String)  {

    FAVORITE_ITEM(0, "ITEM", "item"),
    FAVORITE_SNAP(1, "SNAP", "snap"),
    FAVORITE_BRAND(2, "BRAND", "brand"),
    FAVORITE_SHOP(3, "店舗", "store");

    companion object {

        /**
         * 対象のタブのインデックスを取得.
         *
         * @param tab 種別文字列
         * @return タブのインデックス
         */
        fun getTargetIndex(tab: String): Int {
            // -1 is returned when no tab matches; for example, "store" gives 3 and "unknown" gives
            // -1, and the comparison is case-sensitive.
            var index = -1 // デフォルト値
            // The loop stops at the first match, so if a key appeared twice, its first index would
            // be returned.
            for ((i, type) in FavoriteBasePagerAdapter.items.withIndex()) {
                if (type.tab == tab) {
                    index = i
                    break
                }
            }
            EAPLogger.d("### tab:$tab index:$index")
            return index
        }

        /**
         * お気に入り 各表示Fragmentを取得する.
         *
         * @param type 各表示種別
         * @return Fragment
         */
        fun targetFragment(type: FavoriteBaseType): Fragment {
            // The when expression covers every constant without an else branch, so a new constant
            // needs its own branch here before the code compiles.
            return when (type) {
                FAVORITE_ITEM -> {
                    // When ifWebStoreLogin() returns true, the item tab shows LoginFragment;
                    // otherwise it shows a WebSsoMainFragment built from four string resources.
                    if (WebStoreUtility.ifWebStoreLogin()) {
                        LoginFragment.newInstance()
                    } else {
                        WebSsoMainFragment.newInstance(ResourceUtils.getString(R.string.favorite_item_url),
                                ResourceUtils.getString(R.string.ga_favorite_item),ResourceUtils.getString(R.string.ga_favorite_item_ea), ResourceUtils.getString(R.string.favorite_item_param))
                    }
                }

                FAVORITE_SNAP -> FavoriteSnapListFragment.newInstance()

                FAVORITE_BRAND -> FavoriteBrandFragment.newInstance()

                FAVORITE_SHOP -> StoreFollowListFragment.newInstance()
            }
        }
    }
}
