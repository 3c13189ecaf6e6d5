/*
 * Names the two pages of the store-list pager with their pager positions and tab titles, and maps
 * each to a new fragment for that page.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list

import jp.co.dravaria.eap.example.store.ui.follow.list.follow.CommonStoreFollowListFragment
import jp.co.dravaria.eap.example.store.ui.follow.list.store.MapStoreFollowListFragment

enum class StoreMapPageType(var position: Int, var title: String) {
    MAP_STORE(0, "マップ上の店舗リスト"),
    LIKE_STORE(1, "お気に入り店舗リスト");

    companion object {
        /**
         * The when covers every constant, so adding a constant does not compile until it is given
         * a fragment here.
         */
        fun targetFragment(type: StoreMapPageType): androidx.fragment.app.Fragment {
            return when (type) {
                MAP_STORE -> {
                    MapStoreFollowListFragment.newInstance()
                }
                LIKE_STORE -> {
                    CommonStoreFollowListFragment.newInstance()
                }
            }
        }
    }
}
