/*
 * Supplies the pages of the snap tab pager. The order of the shared tabItems list sets each tab's
 * position, getItem builds a new fragment for the type at that position, and titles come from a
 * string array indexed by enum ordinal. SnapFragment also reads tabItems to size the pager's
 * offscreen limit.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.snap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment
import jp.co.dravaria.eap.example.post.ui.list.main.day.PostDayListFragment
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * With this behavior flag, only the visible page reaches the resumed state.
 */
class SnapAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        val tabItems = mutableListOf(SnapTabType.POST_DAY, SnapTabType.STAFF_CODE)
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getItem(position: Int): Fragment {
        return when (tabItems[position]) {
            SnapTabType.POST_DAY -> PostDayListFragment.newInstance()
            SnapTabType.STAFF_CODE -> CodeListFragment.newSearchInstance(R.string.ga_staff_coordinate)
        }
    }

    override fun getPageTitle(position: Int): String {
        return tabItems[position].title
    }

    enum class SnapTabType {
        POST_DAY,
        STAFF_CODE;

        /**
         * This is read once when the enum initializes, so the array order must match the
         * declaration order: entry 0 is POST_DAY and entry 1 is STAFF_CODE.
         */
        val title: String = ResourceUtils.getStringArray(R.array.home_snap_tab_names)[ordinal]
        /**
         * Counts entries up to and including the match; with the default list, POST_DAY gives 0
         * and STAFF_CODE gives 1.
         */
        fun getTabIndex(): Int {
            var index = -1
            for (type in tabItems) {
                index++
                if (this == type) {
                    break
                }
            }
            return index
        }
    }
}
