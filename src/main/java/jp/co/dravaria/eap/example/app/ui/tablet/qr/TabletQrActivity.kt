/*
 * Hosts TabletQrFragment under a toolbar whose only control is a close icon that routes to back
 * handling. The fragment is added only on first creation, because after recreation the fragment
 * manager restores it and adding it again would stack a second copy. Analytics screen and page
 * data are null.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.ActivityQrBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class TabletQrActivity : EAPBaseActivity() {
    private lateinit var binding: ActivityQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_qr)
        }
        initToolbar()
        if (null == savedInstanceState) showFragment()
    }

    private fun initToolbar() {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun showFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction
            .replace(binding.container.id, TabletQrFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun getAnalyticsScreenView(): ScreenView? = null

    override fun getAnalyticsPageData(): String? = null
}
