/*
 * Hosts the snap tabs. onCreateView inflates the binding, injects the presenter through the post
 * Dagger component and attaches SnapAdapter to the view pager and tab layout. onResume applies a
 * tab position left in UriPageMoveManager.snapSelectTab, then resets it to -1 so it is used only
 * once.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.snap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.databinding.FragmentHomeSnapBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment

class SnapFragment : EAPBaseFragment(), SnapContract.View {
    companion object {
        fun newInstance() = SnapFragment()
    }

    private lateinit var binding: FragmentHomeSnapBinding
    @Inject
    internal lateinit var presenter: SnapPresenter

    private lateinit var pagerAdapter: SnapAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_snap, container, false)
        // Injection runs before the pager is set up and before the root is returned, so the
        // presenter holds this view from the start.
        initPresenter()

        setupViewPager()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val position = UriPageMoveManager.snapSelectTab
        // -1 means nothing is pending; a value of 1 selects the second tab, which is STAFF_CODE
        // with the default list.
        if (position == -1) {
            return
        }
        binding.viewPager.setCurrentItem(position)
        UriPageMoveManager.snapSelectTab = -1
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
        presenter.setView(this)
    }

    private fun setupViewPager() {
        // The child manager is used because the pages are nested inside this fragment.
        pagerAdapter = SnapAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the tab count, so every page stays alive once it has been created.
        binding.viewPager.offscreenPageLimit = SnapAdapter.tabItems.size
        binding.viewPager.isSwappable = true
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }
}
