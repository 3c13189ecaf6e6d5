/*
 * Serves one pager page per ContentPageType, in the order the types were added. The page count,
 * each page's fragment and each page's title all come from the items list. Only the visible page's
 * fragment is resumed.
 */
package jp.co.dravaria.eap.example.contents.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * コンテンツフラグメントページアダプター
 *
 */
class ContentFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val items = arrayListOf<ContentPageType>()

    fun addContent(contentPageType: ContentPageType) {
        items.add(contentPageType)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // When targetFragment returns null, the code falls through to an empty Fragment.
        getValueAt(position)?.run {
            this.targetFragment()?.run {
                return this
            }
        }
        return Fragment()
    }

    private fun getValueAt(position: Int): ContentPageType? {
        // With an empty list this returns null. Otherwise the position must be a valid index into
        // items.
        return if (items.size == 0) null else items[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val data = getValueAt(position)
        data?.run {
            return data.title()
        }
        return null
    }
}
