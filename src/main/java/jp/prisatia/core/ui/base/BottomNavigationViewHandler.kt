/*
 * Base for bottom-navigation listeners that turn a menu item into its position in the
 * BottomNavigationView's menu and hand that index to a TabFragmentManager. Reselecting a tab calls
 * clearStackAndNewInstance for that index. Subclasses supply the handling for a new selection,
 * since the selected-item callback is left abstract.
 */
package jp.prisatia.core.ui.base

import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView

import jp.prisatia.core.TabFragmentManager

abstract class BottomNavigationViewHandler protected constructor(
    private val mBottomNavigationView: BottomNavigationView,
    private val mTabFragmentManager: TabFragmentManager

) : BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Compares itemId in menu order, so the third item gives 2. An id not found in the menu throws
     * IllegalStateException.
     */
    protected fun findPositionByMenuItem(menuItem: MenuItem): Int {
        val menu = mBottomNavigationView.menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            item?.let { mItem ->
                if (mItem.itemId == menuItem.itemId) {
                    return i
                }
            }
        }
        throw IllegalStateException("該当するMenuItemが存在しません。")
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        mTabFragmentManager.clearStackAndNewInstance(findPositionByMenuItem(item))
    }

    companion object {
        const val TAB_PASS = -1

        const val TAB_NEWS = 0

        const val TAB_BRAND = 1

        const val TAB_POST = 2

        const val TAB_FAVORITE = 3
    }
}
