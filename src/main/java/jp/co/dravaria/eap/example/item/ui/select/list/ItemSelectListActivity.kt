/*
 * Hosts an ItemSelectListFragment in a modal layout with a back-arrow toolbar, passing on the
 * filter the caller packed into the launch intent. createIntent lets ItemFilterModel write itself
 * into the intent, and initView reads it back with getParcelable, so both sides rely on the same
 * encoding. The activity also listens for the web store login dialog result and opens a web view
 * for the given URL when the user is not logged in.
 */
package jp.co.dravaria.eap.example.item.ui.select.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemSelectListActivity : EAPBaseActivity(), WebStoreLoginDialogFragment.ResultListener {

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? {
        return null
    }

    companion object {
        fun createIntent(context: Context?, itemFilterModel: ItemFilterModel): Intent {
            return itemFilterModel.createIntent(Intent(context, ItemSelectListActivity::class.java))
        }
    }

    lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        binding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding?.toolbar?.setNavigationOnClickListener { _ -> onBackPressed() }

        // Runs on every onCreate, so after recreation a fresh fragment built from the intent
        // replaces the existing one.
        supportFragmentManager.beginTransaction()
                .replace(binding.container.id, ItemSelectListFragment.newInstance(ItemFilterModel.getParcelable(intent)))
                .commit()
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    override fun onWebStoreNotLogin(url: String) {
        // Opens the web view with the application instance as context, not this activity.
        WebStoreUtility.openEcWebView(url, EAPBaseApplication.getInstance())
    }
}
