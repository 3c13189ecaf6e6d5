/*
 * Shows the post-user ranking as a full screen with a toolbar. onCreate inflates the modal layout,
 * sets the title and adds a back arrow that calls onBackPressed. It then places a new
 * PostUserRankingFragment in the layout's container, and that fragment does all the loading and
 * listing. The activity reports no analytics page or screen view of its own, while the fragment
 * returns its own values.
 */
package jp.co.dravaria.eap.example.account.ui.ranking

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.follow.FollowListFragment
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 投稿ユーザーランキングページ
 *
 */
final class PostUserRankingActivity : EAPBaseActivity() {

    companion object {

        const val ARGS_TARGET_ID: String = "target_id"
        private const val ARGS_TARGET_MODEL = "target_model"

        /**
         * Built from the application instance rather than a calling Activity, so callers need no
         * context, and the intent carries no extras.
         */
        fun createIntent(): Intent {
            return Intent(
                MyApplication.getInstance(),
                PostUserRankingActivity::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityEapModalBinding = DataBindingUtil
            .setContentView(this, R.layout.activity_eap_modal)

        // ヘッダー
        binding.toolbar.setTitle(R.string.content_pic_up_user_ranking)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // replace runs on every onCreate, including after a restore, so any fragment already in
        // the container is swapped for a fresh one.
        val fragment = PostUserRankingFragment.newInstance()

        // フラグメントを挿入
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment, FollowListFragment::class.java.name)
            .commit()
    }
    override fun getAnalyticsPageData(): String? {
        return null
    }
    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }
}
