/*
 * Hosts the QR screen. The intent from createIntent carries a shop id and a shop name, and
 * onCreate sets up the modal layout with a back-navigating toolbar, then places an ItemQRFragment
 * built from those two extras in the container. The activity gives no analytics page data or
 * screen view of its own and returns null for both.
 */
package jp.co.dravaria.eap.example.item.ui.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * QR Activity
 */
class ItemQRActivity : EAPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(this, R.layout.activity_eap_modal)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // replace swaps out any fragment already in the container, tagged by class name. A missing
        // extra makes getStringExtra return null, and that null is passed to the fragment
        // unchanged.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, ItemQRFragment.newInstance(intent.getStringExtra(ARGS_TARGET_SHOP_ID), intent.getStringExtra(ARGS_TARGET_SHOP_NAME)),
                        ItemQRFragment::class.java.name)
                .commit()
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    companion object {

        const val ARGS_TARGET_SHOP_ID = "ARGS_TARGET_SHOP_ID"
        const val ARGS_TARGET_SHOP_NAME = "ARGS_TARGET_SHOP_NAME"

        /**
         * The keys must match the ones read in onCreate. Both values are nullable and travel as
         * they are.
         */
        fun createIntent(context: Context, shopId: String?, shopName: String?): Intent {
            return Intent(context, ItemQRActivity::class.java).apply {
                putExtra(ARGS_TARGET_SHOP_ID, shopId)
                putExtra(ARGS_TARGET_SHOP_NAME, shopName)
            }
        }
    }

}
