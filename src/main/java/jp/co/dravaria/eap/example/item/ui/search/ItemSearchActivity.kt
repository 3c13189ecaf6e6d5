/*
 * Hosts the item search screen in a modal layout and picks which search fragment to show from the
 * int extra "VIEW_TYPE". createIntent leaves the extra unset, so it reads as 0. createPostIntent
 * sets it to 1. onCreate inflates the layout first, because initView reads the toolbar and
 * container from the binding.
 */
package jp.co.dravaria.eap.example.item.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import java.security.InvalidParameterException
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 商品検索画面
 *
 */
class ItemSearchActivity : EAPBaseActivity() {

    /**
     * Assigned in onCreate before initView runs. This lateinit property throws if it is read
     * before that point.
     */
    private lateinit var binding: ActivityEapModalBinding

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ItemSearchActivity::class.java)
        }

        fun createPostIntent(context: Context): Intent {
            return createIntent(context).putExtra("VIEW_TYPE", 1)
        }
    }

    override fun getAnalyticsPageData(): Nothing? = null

    override fun getAnalyticsScreenView(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {

        // The default of 0 makes an intent from createIntent, which has no extra, show the
        // standard search fragment.
        val viewType = intent.getIntExtra("VIEW_TYPE", 0)
        val transaction = supportFragmentManager.beginTransaction()
        binding.toolbar.setTitle(R.string.search_item_title)
        // Only type 0 makes the toolbar the action bar. Type 1 still gets the title, back icon and
        // click handler on the toolbar itself.
        if (viewType == 0) {
            setSupportActionBar(binding.toolbar)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Any value other than 0 or 1 throws here and fails onCreate. The fragment is built on
        // every call, even when the check below keeps a restored one.
        val fragment = when (viewType) {
            0 -> ItemSearchFragment.newInstance()
            1 -> ItemSearchFragment.newPostCommonInstance()
            else -> throw InvalidParameterException("表示形式の指定がありません")
        }

        // This runs on every onCreate, including recreation; a fragment restored into the
        // container is kept, and a new one is put in only when the container is empty.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            transaction.replace(binding.container.id, fragment).commit()
        }
    }

}
