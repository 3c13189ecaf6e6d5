/*
 * Supplies the pages of the image-selection pager, a file list and a camera page, in the order
 * given by tabItems. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed.
 * Tab titles come from a string array indexed by each tab type's enum ordinal.
 */
package jp.co.dravaria.eap.example.image.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.image.ui.camera.SearchCameraFragment
import jp.co.dravaria.eap.example.image.ui.file.ImageFileListFragment
import jp.prisatia.core.toolkit.string.ResourceUtils

/**
 * カメラタブAdapter
 */
class ImageSelectAdapter internal constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)  {

    /**
     * タブ種類
     */
    enum class SearchContainerTabType{
        /**
         * ファイル
         */
        FILE,
        /**
         * カメラ
         */
        CAMERA;

        /**
         * タブ種類に応じたタイトル名
         */
        fun getTitle(): String {
            // Relies on the string array listing titles in the same order as the enum constants:
            // FILE at index 0, CAMERA at index 1.
            return ResourceUtils.getStringArray(R.array.camera_tab_names)[this.ordinal]
        }
    }
    /**
     * Sets the page order. getItem, getCount and getPageTitle all index into this list, so
     * reordering it reorders the tabs.
     */
    val tabItems: MutableList<SearchContainerTabType> = mutableListOf(SearchContainerTabType.FILE, SearchContainerTabType.CAMERA)

    /**
     * Builds a new fragment for the position. FragmentPagerAdapter asks for one only when it holds
     * none for that position.
     */
    override fun getItem(position: Int): Fragment {
        return when(tabItems[position]){
            SearchContainerTabType.FILE -> {
                ImageFileListFragment.newInstance()
            }
            SearchContainerTabType.CAMERA -> {
                SearchCameraFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position].getTitle()
    }
}
