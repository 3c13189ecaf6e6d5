/*
 * Supplies a two-page pager of store lists, with the map page at position 0 and the liked-store
 * page at position 1, and builds each page's fragment through StoreMapPageType.targetFragment.
 * Only the page on screen is resumed. The two typed getters return the page's fragment already
 * attached to the pager, or have it built.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import jp.co.dravaria.eap.example.store.ui.follow.list.follow.CommonStoreFollowListFragment
import jp.co.dravaria.eap.example.store.ui.follow.list.store.MapStoreFollowListFragment

class StoreFollowTabAdapter(fm: androidx.fragment.app.FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val items: List<StoreMapPageType> =
        listOf(StoreMapPageType.MAP_STORE, StoreMapPageType.LIKE_STORE)

    override fun getCount(): Int {
        return items.count()
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return StoreMapPageType.targetFragment(items[position])
    }

    /**
     * The cast holds only while items keeps each type at the index given by its position field.
     */
    fun getMapStoreFragment(viewPager: ViewPager): MapStoreFollowListFragment {
        return instantiateItem(
            viewPager,
            StoreMapPageType.MAP_STORE.position
        ) as MapStoreFollowListFragment
    }

    fun getLikeStoreFragment(viewPager: ViewPager): CommonStoreFollowListFragment {
        return instantiateItem(
            viewPager,
            StoreMapPageType.LIKE_STORE.position
        ) as CommonStoreFollowListFragment
    }
}
