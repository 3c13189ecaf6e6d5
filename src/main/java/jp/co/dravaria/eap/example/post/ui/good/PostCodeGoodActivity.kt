/*
 * Hosts the liked-post list. It inflates a modal layout and sets the toolbar title, plus a back
 * arrow that calls onBackPressed. On first creation it places a PostCodeGoodFragment in the
 * container, tagged with its class name. Callers launch it through createIntent.
 */
package jp.co.dravaria.eap.example.post.ui.good

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class PostCodeGoodActivity : EAPBaseActivity() {

    /**
     * Both analytics hooks return null here, while the hosted fragment supplies its own screen
     * view and page data.
     */
    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? = null

    override fun getAnalyticsPageData(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(this@PostCodeGoodActivity, R.layout.activity_eap_modal)
        binding.toolbar.setTitle(R.string.content_pic_up_code_good)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }


        // Runs only on first creation, so a fragment restored under this tag after recreation is
        // kept.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(binding.container.id, PostCodeGoodFragment.newInstance(), PostCodeGoodFragment::class.java.name)
                .commit()
        }
    }

    companion object {
        /**
         * The intent is built from the application instance, so callers need no context of their
         * own.
         */
        fun createIntent(): Intent = Intent(MyApplication.getInstance(), PostCodeGoodActivity::class.java)
    }
}
