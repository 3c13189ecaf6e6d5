/*
 * Hosts ItemDetailStockFragment in the shared modal layout, under a toolbar with a back arrow.
 * Callers build the launch Intent with createIntent, which packs the item model and the optional
 * shop id and name into extras. onCreate reads them back under the same keys, passes them to the
 * fragment factory and places the fragment in the container. Both analytics hooks return null.
 */
package jp.co.dravaria.eap.example.item.ui.detail.stock

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemDetailStockActivity : EAPBaseActivity() {

    companion object {

        const val ARGS_TARGET_MODEL = "ARGS_TARGET_MODEL"
        // ショップ情報も渡す
        const val ARGS_TARGET_SHOP_ID = "ARGS_TARGET_SHOP_ID"
        const val ARGS_TARGET_SHOP_NAME = "ARGS_TARGET_SHOP_NAME"

        /**
         * shopId and shopName may be null; a null extra is read back by getStringExtra as null, so
         * the fragment must accept missing shop data.
         */
        fun createIntent(context: Context, model: ItemSummaryModel, shopId: String?, shopName: String?): Intent {
            val intent = Intent(context, ItemDetailStockActivity::class.java)
            intent.putExtra(ARGS_TARGET_MODEL, model)
            intent.putExtra(ARGS_TARGET_SHOP_ID, shopId)
            intent.putExtra(ARGS_TARGET_SHOP_NAME, shopName)
            return intent
        }
    }

    /**
     * Both analytics hooks return null, so this screen supplies no page data and no screen view of
     * its own.
     */
    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(this, R.layout.activity_eap_modal)
        binding.toolbar.title = "在庫一覧"
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val fragment = ItemDetailStockFragment.newInstance(
                intent.getParcelableExtra(ARGS_TARGET_MODEL),
                intent.getStringExtra(ARGS_TARGET_SHOP_ID),
                intent.getStringExtra(ARGS_TARGET_SHOP_NAME)
        )
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment's class name is used as its tag, so it can be looked up later with
        // findFragmentByTag.
        transaction.replace(R.id.container, fragment, ItemDetailStockFragment::class.java.name)
        transaction.commit()
    }

}
