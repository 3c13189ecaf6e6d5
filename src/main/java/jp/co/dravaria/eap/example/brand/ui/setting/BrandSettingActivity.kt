/*
 * Hosts the brand selection screen: it sets the data-bound layout, makes the cancel button act as
 * back, and places a new BrandSettingFragment in the container, while both analytics hooks return
 * null.
 */
package jp.co.dravaria.eap.example.brand.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.ActivityBrandSettingBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * ブランド選択画面
 */
class BrandSettingActivity : EAPBaseActivity() {
    companion object {
        /**
         * Adds no extras, so the screen takes no input through the Intent.
         */
        fun createIntent(context: Context): Intent =
                Intent(context, BrandSettingActivity::class.java)
    }

    override fun getAnalyticsScreenView(): Nothing? = null

    override fun getAnalyticsPageData(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityBrandSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_brand_setting)
        binding.cancel.setOnClickListener { onBackPressed() }

        // Runs on every onCreate, including after recreation, so replace swaps any restored
        // fragment in the container for a fresh instance.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                        BrandSettingFragment.newInstance(), BrandSettingFragment::class.java.name)
                .commit()
    }
}
