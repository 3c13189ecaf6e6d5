/*
 * Hosts the favorite-user list screen: a modal layout whose toolbar shows a title and a back
 * arrow, with FavoriteUserFragment placed in its container. The activity reports no analytics data
 * of its own, because both analytics hooks return null.
 */
package jp.co.dravaria.eap.example.favorite.user

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.follow.FollowListFragment
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class FavoriteUserActivity : EAPBaseActivity() {

    companion object {
        const val ARGS_TARGET_ID = "target_id"

        /**
         * Builds the launch intent from the application instance rather than a caller context, so
         * it takes no arguments and carries no extras.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.getInstance(), FavoriteUserActivity::class.java)
        }
    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityEapModalBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        binding.toolbar.setTitle(R.string.favorite_user_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Uses replace rather than add, so a second pass through onCreate still leaves one
        // fragment in the container; the tag is the FollowListFragment class name.
        supportFragmentManager.beginTransaction().replace(
            binding.container.id,
            FavoriteUserFragment.newInstance(),
            FollowListFragment::class.java.name
        )
            .commit()
    }
}
