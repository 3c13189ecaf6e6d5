/*
 * Shows image search results in a full-screen modal. createIntent stores a file URL as an extra.
 * onCreate inflates the modal layout, sets a toolbar with a back arrow, and puts an
 * ItemListImageFragment built from that URL into the container. The activity also receives results
 * from the web store login dialog and opens the given URL in the store web view when the user is
 * not logged in.
 */
package jp.co.dravaria.eap.example.item.ui.list.image

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding

class ItemListImageActivity : AppCompatActivity(), WebStoreLoginDialogFragment.ResultListener {

    private lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title = "検索結果"

        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, ItemListImageFragment.newInstance(intent.getStringExtra(ARGS_FILE_URL).orEmpty()))
            .commit()
    }

    override fun onWebStoreNotLogin(url: String) {
        // The application instance is passed as the context here, not this activity.
        WebStoreUtility.openEcWebView(url, EAPBaseApplication.getInstance())
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    companion object {
        fun createIntent(context: Context, originalFile: String): Intent {
            return Intent(context, ItemListImageActivity::class.java).apply {
                putExtra(ARGS_FILE_URL, originalFile)
            }
        }

        private const val ARGS_FILE_URL = "ARGS_FILE_URL"
    }
}
