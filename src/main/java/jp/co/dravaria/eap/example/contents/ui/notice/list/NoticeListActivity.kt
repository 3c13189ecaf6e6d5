/*
 * Shows the notice list screen: the data-bound layout's toolbar becomes the action bar, with an
 * empty title and a back arrow, and a new NoticeListFragment fills the container. Both analytics
 * hooks return null.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.ActivityNotificationBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class NoticeListActivity: EAPBaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Toolbar
		val binding : ActivityNotificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
		var toolbar = binding.toolbar
		toolbar.setTitle("")
		this.setSupportActionBar(toolbar)
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
		// The arrow calls finish, so leaving this way also runs the exit animation added below.
		toolbar.setNavigationOnClickListener{
			finish()
		}

		this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
		this.supportActionBar?.setDisplayShowHomeEnabled(true)
		// This runs on every onCreate, including recreation, so any restored fragment in the
		// container is replaced by a fresh one tagged with this activity's class name.
		this.supportFragmentManager
			.beginTransaction()
			.replace(
				R.id.container,
				NoticeListFragment.newInstance(),
				NoticeListActivity::class.java.name
			)
			.commit()
	}

	/**
	 * The exit animation is started only after super.finish has returned.
	 */
	override fun finish() {
		super.finish()
		// アニメーション
		ViewAnimatorManager.finishAnimation(this)
	}

	override fun getAnalyticsScreenView(): ScreenView? {
		return null
	}

	override fun getAnalyticsPageData(): Nothing? {
		return null
	}
}
