/*
 * Supplies the search pager's pages from the shared items list, mapping each position to a
 * SearchBaseType that provides the fragment and the title. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package jp.co.dravaria.eap.example.search.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchBasePagerAdapter : FragmentPagerAdapter {

  companion object {
    var items: ArrayList<SearchBaseType> = arrayListOf(SearchBaseType.SEARCH_ITEM, SearchBaseType.STAFF_SNAP, SearchBaseType.STAFF_LIST)
  }

  constructor(fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

  override fun getItem(index: Int): Fragment {
    return SearchBaseType.targetFragment(items[index])
  }

  override fun getCount(): Int {
    return items.size
  }

  override fun getPageTitle(position: Int): String {
    return items[position].title
  }
}
