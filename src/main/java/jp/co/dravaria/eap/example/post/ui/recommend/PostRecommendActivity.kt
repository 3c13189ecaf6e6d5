/*
 * Shows the recommended post list on a modal-style screen. onCreate inflates the modal layout and
 * gives the toolbar the recommend title and a back arrow that goes back. It then places a
 * PostMainListFragment from newRecommendInstance into the layout's container. Callers get the
 * launch intent from createIntent.
 */
package jp.co.dravaria.eap.example.post.ui.recommend

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.databinding.ActivityArticleGridListBinding
import jp.co.dravaria.eap.example.post.ui.list.main.list.PostMainListFragment
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class PostRecommendActivity : EAPBaseActivity() {
    companion object {
        /**
         * Builds the intent from the application instance, so the caller does not need to pass a
         * context.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.instance, PostRecommendActivity::class.java)
        }
    }

    private var binding: ActivityArticleGridListBinding? = null

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityEapModalBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        binding.apply {
            toolbar.setTitle(R.string.content_pic_up_code_recommend)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Runs only on a fresh start. After recreation the fragment manager restores the
            // fragment itself, and replacing it again would throw away the restored instance. The
            // class-name tag lets the fragment be looked up by tag later.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().replace(container.id, PostMainListFragment.newRecommendInstance(), PostMainListFragment::class.java.name).commit()
            }
        }

    }
}
