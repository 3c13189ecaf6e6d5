/*
 * Hosts the search screen's tabbed pager. onCreateView inflates the layout once, builds the pager
 * adapter once, links the tab strip to it and creates a HomeToolBarUtil for the hosting activity.
 * On each resume it jumps to a tab index requested through UriPageMoveManager.searchSelectTab,
 * then resets that shared value to -1 so the jump happens only once. The toolbar helper is resumed
 * and stopped in step with the fragment.
 */
package jp.co.dravaria.eap.example.search.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.HomeToolBarUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.databinding.FragmentSearchBaseBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.base.EAPBaseFragment

class SearchBaseFragment : EAPBaseFragment() {

  private var adapter: SearchBasePagerAdapter? = null
  private var binding: FragmentSearchBaseBinding? = null
  private var homeToolBarUtil: HomeToolBarUtil? = null

  override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView?
    = null

  override fun getAnalyticsPageData(): String?
    = null

  override fun initPresenter() {
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    EAPLogger.d("onCreateView")
    // The binding is kept across view recreation, so later calls reuse the same view tree instead
    // of inflating it again.
    if (binding == null) {
      binding = DataBindingUtil.inflate<FragmentSearchBaseBinding>(inflater, R.layout.fragment_search_base, container, false)
    }
    initViewPager()
    homeToolBarUtil = HomeToolBarUtil(activity as Activity)
    return binding!!.root
  }

  override fun onResume() {
    super.onResume()
    EAPLogger.d("onResume")
    homeToolBarUtil?.onResume()
    if (adapter == null) {
      return
    }
    val tab = UriPageMoveManager.searchSelectTab
    // -1 is the marker for no pending tab request.
    if (tab == -1) {
      // なにもしない
      return
    }
    binding?.viewPager?.currentItem = tab
    UriPageMoveManager.searchSelectTab = -1
  }

  override fun onPause() {
    super.onPause()
    homeToolBarUtil?.onStop()
  }

  private fun initViewPager() {
    if (adapter != null) {
      return
    }
    adapter = SearchBasePagerAdapter(childFragmentManager)
    binding?.let { baseBinding ->
      baseBinding.viewPager?.let { viewPager ->
        viewPager.offscreenPageLimit = adapter?.count ?: 0
        viewPager.adapter = adapter
      }
    }
    binding?.let { baseBinding ->
      baseBinding.tabs?.setupWithViewPager(baseBinding.viewPager)
    }
  }

  companion object {

    @JvmStatic
    fun newInstance(): SearchBaseFragment {
      return SearchBaseFragment()
    }
  }


}
