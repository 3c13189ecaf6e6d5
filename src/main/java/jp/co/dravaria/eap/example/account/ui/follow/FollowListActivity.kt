/*
 * Hosts the follow list as a modal screen: it sets up the toolbar, whose back arrow calls
 * onBackPressed, and places a new FollowListFragment in the container. createIntent builds the
 * intent from the application instance, so callers need no context of their own. Both analytics
 * hooks return null here, and the fragment reports its own page data.
 */
package jp.co.dravaria.eap.example.account.ui.follow

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class FollowListActivity : EAPBaseActivity() {

    companion object {
        fun createIntent(): Intent {
            return Intent(MyApplication.instance, FollowListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(this, R.layout.activity_eap_modal)
        binding.toolbar.setTitle(R.string.account_follow_user_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // savedInstanceState is not checked, so each onCreate, including after recreation, swaps
        // in a brand-new fragment tagged with its class name.
        supportFragmentManager.beginTransaction()
                .replace(binding.container.id, FollowListFragment.newInstance(), FollowListFragment::class.java.name)
                .commit()
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }
}
