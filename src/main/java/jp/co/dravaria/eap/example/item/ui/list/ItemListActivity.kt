/*
 * Hosts an ItemListFragment that is built from the filter carried in the launching intent, under a
 * toolbar whose navigation icon acts as back. createIntent is the way to build that intent, and by
 * default it also saves the filter to search history. As the web store login listener, it opens
 * the store web view when the user is not logged in.
 */
package jp.co.dravaria.eap.example.item.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.SearchHistoryUtil
import jp.co.dravaria.eap.example.contents.model.ItemSearchRequestModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemListActivity : EAPBaseActivity(), WebStoreLoginDialogFragment.ResultListener {
    /**
     * Returns no analytics data for this screen.
     */
    override fun getAnalyticsPageData(): String? = null
    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? = null
    override fun onWebStoreLoginDialogFragmentDestroy() {}
    /**
     * Uses the application instance, not this activity, as the context for opening the web view.
     */
    override fun onWebStoreNotLogin(url: String) {
        WebStoreUtility.openEcWebView(url, EAPBaseApplication.getInstance())
    }

    lateinit var binding: ActivityEapModalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }
    private fun initView() {
        // An empty title keeps the action bar from showing a label.
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The filter that createIntent wrote into the intent is read back here and handed to the
        // fragment.
        supportFragmentManager.beginTransaction().replace(
                binding.container.id, ItemListFragment.newInstance(ItemFilterModel.getParcelable(intent)))
                .commit()
    }



    companion object {

        /**
         * With saveHistory true, the filter is recorded before the intent exists, whether or not
         * the activity is then started.
         */
        fun createIntent(context: Context?, filterModel: ItemFilterModel, saveHistory: Boolean = true): Intent {
            if (saveHistory) {
                SearchHistoryUtil.setItemHistory(
                        ItemSearchRequestModel().itemSearchList.putFilter(filterModel))
            }
            // The filter model writes itself into the intent, and initView reads it back with
            // getParcelable.
            return filterModel.createIntent(Intent(context, ItemListActivity::class.java))
        }
    }
}
