/*
 * Hosts the brand setting menu screen: it inflates a data-bound layout, puts a
 * BrandSettingMenuFragment in its container and closes when the root view is tapped.
 */
package jp.co.dravaria.eap.example.brand.ui.setting.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.ActivityBrandSettingMenuBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class BrandSettingMenuActivity : EAPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps that reach the root view without being handled by a child view act as a back press.
        val binding = DataBindingUtil.setContentView<ActivityBrandSettingMenuBinding>(this, R.layout.activity_brand_setting_menu)
        binding.root.setOnClickListener {
            onBackPressed()
        }
        // Runs on every onCreate, so after recreation a fresh fragment replaces the restored one
        // under the same class-name tag.
        supportFragmentManager.beginTransaction()
                .replace(binding.container.id, BrandSettingMenuFragment.newInstance(), BrandSettingMenuFragment::class.java.name)
                .commit()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, BrandSettingMenuActivity::class.java)

        }
    }

    /**
     * Both analytics hooks return null.
     */
    override fun getAnalyticsPageData(): Nothing? = null

    override fun getAnalyticsScreenView(): Nothing? = null

}
