/*
 * Shows the user's favourite brands as tabs over a ViewPager2, one page per brand, with a button
 * that opens the brand setting menu. onCreateView injects the presenter through the brand DI
 * component, hands it this view and builds the pages. showMyBrandPage can run again later to
 * rebuild them. On resume the presenter is notified.
 */
package jp.co.dravaria.eap.example.brand.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.brand.ui.select.MyBrandSelectFragment
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuActivity
import jp.co.dravaria.eap.example.databinding.FragmentMyBrandBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * My Brand tab: one tab and page per favourite brand, and a button to the brand setting menu.
 */
class MyBrandFragment : EAPBaseFragment(), MyBrandContract.View {

    @Inject
    lateinit var mPresenter: MyBrandPresenter
    private lateinit var mBinding: FragmentMyBrandBinding
    private var mTabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_brand, container, false)
        // The presenter must be injected before showMyBrandPage runs, because that method calls
        // setView on it.
        initPresenter()
        mBinding.brandConfig.setOnClickListener {
            startActivity(BrandSettingMenuActivity.createIntent(requireContext()))
        }
        showMyBrandPage()
        return mBinding.root
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java) as BrandComponent).inject(this)
        mPresenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    /**
     * Rebuilds the pages from the current my-brand list. With no brand left, the select screen
     * takes this fragment's place.
     */
    override fun showMyBrandPage() {
        // setView takes a new snapshot of the list, so an unchanged list is not reloaded again.
        mPresenter.setView(this)
        if (!LoginManager.getInstance().hasMyBrand()) {
            // id is this fragment's id; for a fragment added to a container, that is the
            // container's view id. So the select screen takes this fragment's place in the same
            // container.
            parentFragmentManager.beginTransaction()
                .replace(id, MyBrandSelectFragment.newInstance(R.id.menu_brand))
                .commit()
            return
        }
        // The adapter and the tab titles share this copied list, so later changes to
        // LoginManager's list cannot shift titles against pages.
        val brands = ArrayList(LoginManager.getInstance().myBrandList)
        mBinding.viewPager.adapter = MyBrandFragmentPagerAdapter(brands, this)
        // The previous mediator is detached before a new one is attached; otherwise two mediators
        // would both drive the same TabLayout.
        mTabMediator?.detach()
        mTabMediator = TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position ->
            tab.text = brands[position].name
        }.apply { attach() }
    }

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    companion object {
        @JvmStatic
        fun newInstance(): MyBrandFragment {
            return MyBrandFragment()
        }
    }
}
