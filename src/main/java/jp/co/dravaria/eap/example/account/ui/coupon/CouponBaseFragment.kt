/*
 * Shows the coupon pages in a ViewPager with tabs, and turns the tabs into count badges when the
 * presenter delivers a CouponModel. onCreate injects the presenter and binds this view to it.
 * onCreateView builds the adapter and labels the tabs. setCouponCount then swaps in custom tab
 * views and colours the selected tab's text. The activity reaches the current page's fragment and
 * WebView through the adapter, and both lookups return null until onCreateView has run.
 */
package jp.co.dravaria.eap.example.account.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.di.MeComponent
import jp.co.dravaria.eap.example.app.model.CouponModel
import jp.co.dravaria.eap.example.databinding.FragmentBaseBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class CouponBaseFragment : EAPBaseFragment(), CouponBaseContract.View {
    private lateinit var binding: FragmentBaseBinding
    /**
     * This stays null until initViewPager runs in onCreateView.
     */
    private var adapter: AccountFragmentPagerAdapter? = null

    @Inject internal lateinit var presenter: CouponBasePresenter

    companion object {
        fun newInstance(): CouponBaseFragment = CouponBaseFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is injected in onCreate, before any view exists, so it is ready when
        // onCreateView and later callbacks use it.
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_base, container, false)
        initViewPager()
        return binding.root
    }

    /**
     * setView must follow inject, because presenter is lateinit and is unset until the component
     * fills it.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerMeComponent::class.java) as MeComponent)
                .inject(this)
        presenter.setView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the presenter's pending subscriptions, so no results are delivered to
        // this fragment after destroy.
        presenter.compositeDisposable.clear()
    }

    override fun getAnalyticsScreenView(): ScreenView? = null

    override fun getAnalyticsPageData(): Nothing? = null

    private fun initViewPager() {
        // The child fragment manager makes the page fragments nested in this fragment and tied to
        // its lifecycle.
        adapter = AccountFragmentPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        // setupWithViewPager creates one tab per page, and the labels are applied right after.
        binding.tabs.setupWithViewPager(binding.viewPager)
        // Labels are placed by each type's own position, for example WEB_STORE labels tab 1 with
        // its title.
        adapter!!.items.forEach { type ->
            binding.tabs.getTabAt(type.position)?.apply {
                text = type.title
            }
        }
    }

    override fun setCouponCount(couponModel: CouponModel) {
        setImageTab(couponModel)
    }

    private fun setImageTab(couponModel: CouponModel) {
        val pagerAdapter = adapter!!
        // Each tab gets the coupon_tab_view layout as its custom view, and that layout holds the
        // badge.
        for (position in 0 until pagerAdapter.count) {
            binding.tabs.getTabAt(position)?.apply {
                setCustomView(R.layout.coupon_tab_view)

                var count = 0
                // The null branch leaves count at 0, which hides the badge.
                when (adapter?.items?.get(position)) {
                    AccountPageType.SHOP -> count = couponModel.shopCouponCount
                    AccountPageType.WEB_STORE -> count = couponModel.webstoreCouponCount
                    null -> {}
                }

                // The badge shows at most 99 and is hidden when there are no coupons
                view.findViewById<TextView>(R.id.ranking).apply {
                    // For example, 150 coupons show "99", 5 show "5", and 0 hides the badge.
                    text = (if (count <= 99) count else 99).toString()
                    visibility = if (count == 0) View.GONE else View.VISIBLE
                }
            }
        }

        // Only tab 0 is set to black here, since the pager starts on page 0. The other tabs keep
        // their default colour until a page is selected.
        binding.tabs.getTabAt(0)?.view?.findViewById<TextView>(android.R.id.text1)
                ?.setTextColor(ResourceUtils.getColor(R.color.black))

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The selection is read from the pager's currentItem, not the position argument:
                // the current tab's text becomes black and every other tab's text becomes light
                // gray.
                for (i in 0 until adapter!!.count) {
                    val color = if (binding.viewPager.currentItem == i)
                        ResourceUtils.getColor(R.color.black)
                    else
                        ResourceUtils.getColor(R.color.lightGray)

                    binding.tabs.getTabAt(i)?.view?.findViewById<TextView>(android.R.id.text1)
                            ?.setTextColor(color)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Returns the fragment of the page now shown, or null if the pager has not been set up yet.
     */
    fun getTargetWebViewFragment(): EAPBaseFragment? =
            adapter?.getTargetFragment(binding.viewPager)

    /**
     * Returns the WebView of the current page by way of the adapter's per-type cast.
     */
    fun getTargetWebView(): WebView? =
            adapter?.getTargetWebView(binding.viewPager)


}
