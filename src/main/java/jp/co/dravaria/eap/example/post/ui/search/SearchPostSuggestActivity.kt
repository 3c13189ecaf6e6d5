/*
 * Opens the tag search screen. onCreate binds the container layout before initView, which reads
 * binding. initView gives the toolbar a close icon that goes back and sets the tag-search title.
 * It then puts a SearchPostSuggestFragment into the container unless one is already there.
 */
package jp.co.dravaria.eap.example.post.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.databinding.ActivitySearchContrainerBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class SearchPostSuggestActivity : EAPBaseActivity() {
    companion object {
        fun createIntent(): Intent {
            val intent = Intent()
            // The application context is used only to resolve the target component; the intent
            // gets no extras here.
            intent.setClass(MyApplication.instance.applicationContext, SearchPostSuggestActivity::class.java)
            return intent
        }
    }

    private lateinit var binding: ActivitySearchContrainerBinding
    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_contrainer)
        initView()
    }

    private fun initView() {
        binding.apply {
            toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
            toolbar.setNavigationOnClickListener { v -> onBackPressed() }
            toolbar.setTitle(R.string.post_list_to_tag_search_title)
            // Checks the container instead of savedInstanceState. When the activity is recreated,
            // the restored fragment already sits in the container, so a second one is not added.
            if (supportFragmentManager.findFragmentById(container.id) == null) {
                val tx = supportFragmentManager.beginTransaction()
                tx.replace(container.id, SearchPostSuggestFragment.newInstance()).commit()
            }
        }
    }
}
