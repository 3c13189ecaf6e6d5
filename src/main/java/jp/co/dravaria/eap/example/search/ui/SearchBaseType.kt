/*
 * Lists the search tabs with their position, title and tab key. It maps a key to an index in
 * SearchBasePagerAdapter.items order and builds the fragment shown for each tab.
 */
package jp.co.dravaria.eap.example.search.ui

import androidx.fragment.app.Fragment

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment
import jp.co.dravaria.eap.example.post.ui.staff.StaffFragment
import jp.co.dravaria.eap.example.webstore.ui.sso.WebSsoMainFragment
import jp.prisatia.core.toolkit.string.ResourceUtils

enum class SearchBaseType(val position: Int, val title: String, val tab: String) {

  SEARCH_ITEM(0, "ITEM", "item"),
  STAFF_SNAP(1, "STAFF SNAP", "snap"),
  STAFF_LIST(2, "STAFF一覧", "staff");

  companion object {
    /**
     * With the current three items, "snap" yields 1 and an unknown key yields 2. An empty list
     * would return -1.
     */
    fun getTargetIndex(tab: String): Int {
      // 一致しない場合は最後のインデックスを返す
      var index = -1
      for (type in SearchBasePagerAdapter.items) {
        index++
        if (type.tab == tab) {
          break
        }
      }

      return index
    }

    /**
     * Any type other than the first two, which is currently STAFF_LIST, falls through to
     * StaffFragment.
     */
    fun targetFragment(type: SearchBaseType): Fragment {
      return when (type) {
        SEARCH_ITEM -> WebSsoMainFragment.newInstance(
          ResourceUtils.getString(R.string.search_item_url),
          ResourceUtils.getString(R.string.ga_search_item),
          ResourceUtils.getString(R.string.ga_search_item_ea),
          ResourceUtils.getString(R.string.search_item_param),
          "item"
        )
        STAFF_SNAP -> CodeListFragment.newSearchInstance(R.string.ga_search_staff_coordinate)
        else -> StaffFragment.newInstance()
      }
    }
  }

}
