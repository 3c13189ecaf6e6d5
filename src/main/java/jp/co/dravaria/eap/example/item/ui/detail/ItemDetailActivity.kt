/*
 * Hosts the item detail screen inside a modal layout with a toolbar, and offers helpers both to
 * start the screen and to open an EC item page. createIntent stores the web content parameters
 * through BaroqueWebUtil and packs the item id and shop strings as extras. onCreate reads those
 * extras back to build an ItemDetailFragment in the container. startWebView adds EC parameters to
 * an item URL and opens it, unless a login dialog is shown instead.
 */
package jp.co.dravaria.eap.example.item.ui.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemDetailActivity : EAPBaseActivity() {

    /**
     * This screen reports no analytics screen view and no page data.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id reads as -1 and missing shop strings read as null, and all three are passed
        // straight to the fragment.
        val targetId = intent.getLongExtra(ARGS_TARGET_ID, -1)
        val targetShopName = intent.getStringExtra(ARGS_TARGET_SHOP_NAME)
        val targetShopId = intent.getStringExtra(ARGS_TARGET_SHOP_ID)
        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(this, R.layout.activity_eap_modal)
        binding.toolbar.title = "商品詳細"
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Using replace with the class name as tag leaves a single detail fragment in the
        // container.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ItemDetailFragment.newInstance(targetId, targetShopId, targetShopName), ItemDetailFragment::class.java.name)
            .commit()
    }

    companion object {

        const val ARGS_TARGET_ID = "target_id"
        const val ARGS_TARGET_SHOP_ID = "ARGS_TARGET_SHOP_ID"
        const val ARGS_TARGET_SHOP_NAME = "ARGS_TARGET_SHOP_NAME"

        /**
         * Create IntentTo this activity
         */
        fun createIntent(
            context: Context,
            targetId: Long,
            shopId: String?,
            shopName: String?,
            webViewContentParam: String,
            webViewContentParamUserId: String? = null
        ): Intent {
            // These parameters are stored when the intent is created, not when the activity
            // starts, and they are not carried in the intent.
            BaroqueWebUtil.setContentParam(webViewContentParam, webViewContentParamUserId)
            val intent = Intent(context, ItemDetailActivity::class.java)
            intent.putExtra(ARGS_TARGET_ID, targetId)
            intent.putExtra(ARGS_TARGET_SHOP_ID, shopId)
            intent.putExtra(ARGS_TARGET_SHOP_NAME, shopName)
            return intent
        }

        /**
         * ECサイトのURLでWebView起動
         */
        fun startWebView(activity: FragmentActivity?, itemPageUrl: String?, param: String) {
            try {
                var builder: Uri.Builder = Uri.parse(itemPageUrl).buildUpon()
                builder = BaroqueWebUtil.appendECParameter(builder, false, param)
                val uriString = builder.build().toString()
                // When showLoginDialog returns true the web view is not opened, and a null
                // activity passes a null fragment manager.
                if (!WebStoreUtility.showLoginDialog(uriString, activity?.supportFragmentManager, 2)) {
                    WebStoreUtility.openEcWebView(uriString, activity)
                }
            } catch (e: Exception) {
                // Any exception from parsing the URL or opening the page is only logged, so the
                // caller gets no signal of failure.
                EAPLogger.d(e)
            }
        }
    }
}
