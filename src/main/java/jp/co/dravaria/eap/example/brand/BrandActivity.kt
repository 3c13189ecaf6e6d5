/*
 * Shows the brand list screen. onCreate sets the data-bound layout, then the toolbar, then places
 * a BrandListFragment in the layout's container. mBinding is assigned before either helper runs,
 * because both read it with !!. The toolbar's close icon goes back, and its menu opens the brand
 * settings screen.
 */
package jp.co.dravaria.eap.example.brand

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.brand.ui.list.BrandListFragment
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingActivity
import jp.co.dravaria.eap.example.databinding.ActivityBrandListBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class BrandActivity: EAPBaseActivity() {

    private var mBinding: ActivityBrandListBinding? = null

    /**
     * Both analytics hooks return null, so this screen gives the base class no screen view or page
     * data.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_brand_list)
        initToolbar()
        startLinkListFragment()
    }

    private fun initToolbar(){
        val toolbar = mBinding!!.toolbar
        toolbar.setTitle(R.string.brands_setting_title)
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        toolbar.inflateMenu(R.menu.brand_list)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The listener ignores which item was tapped, so any item in the brand_list menu opens the
        // settings screen. Returning true marks the click as handled.
        toolbar.setOnMenuItemClickListener {
            startActivity(BrandSettingActivity.createIntent(baseContext))
            true
        }
    }

    private fun startLinkListFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            mBinding!!.container.id,
            BrandListFragment.newInstance()
        ).commit()
    }
}
