/*
 * Sets up a toolbar whose back arrow finishes the screen, then shows the notice detail fragment,
 * built either from a parcelled notice or from an id alone. Clip state comes in from the fragment
 * through showClipIcon. That method stores the state, sets the activity result and rebuilds the
 * options menu. The single menu item sends the opposite state back to the fragment's onClip. Until
 * the fragment first reports a state, mClipped stays null and no clip item appears.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.co.dravaria.eap.example.databinding.ActivityNotificationBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * Hosts NoticeDetailFragment for the notice given as "target_model" or "target_id". The toolbar
 * item toggles the clip, and the last clip state is returned as "result_clipped".
 */
class NoticeDetailActivity : EAPBaseActivity(), NoticeDetailFragment.NoticeDetailClipListener {

	/**
	 * Stays -1 when neither extra supplies an id, and that value is still sent back as target_id
	 * in the result.
	 */
	private var mNoticeId = -1
	/**
	 * Null means the fragment has not reported a clip state yet. While it is null, the menu stays
	 * empty and menu taps are passed to the base class.
	 */
	private var mClipped: Boolean? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding: ActivityNotificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
		val toolbar = binding.toolbar
		toolbar.setTitle("")
		this.setSupportActionBar(toolbar)
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
		toolbar.setNavigationOnClickListener {
			finish()
		}

		val notice: NoticeModel? = intent.getParcelableExtra("target_model")
		// An explicit target_id extra wins over the parcelled model's id. For example, model id 12
		// with target_id 5 gives 5, and an intent with no extras gives -1.
		mNoticeId = intent.getIntExtra("target_id", notice?.id ?: -1)
		val fragment = if (notice != null) NoticeDetailFragment.newNoticeInstance(notice) else NoticeDetailFragment.newInstance(mNoticeId)
		// The fragment is tagged with its class name so that onOptionsItemSelected can look it up
		// again.
		this.supportFragmentManager
			.beginTransaction()
			.replace(R.id.container, fragment, NoticeDetailFragment::class.java.name)
			.commit()
	}

	override fun showClipIcon(clipped: Boolean) {
		mClipped = clipped
		// Each report replaces the previous result, so the caller receives only the last state,
		// paired with mNoticeId.
		setResult(Activity.RESULT_OK, Intent().putExtra("target_id", mNoticeId).putExtra("result_clipped", clipped))
		// Makes the system call onCreateOptionsMenu again, so the item label switches between clip
		// and unclip.
		invalidateOptionsMenu()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val clipped = mClipped ?: return super.onCreateOptionsMenu(menu)
		// The label names the action to take: unclip when the notice is clipped, clip otherwise.
		menu.add(if (clipped) R.string.notice_unclip else R.string.notice_clip)
			.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val clipped = mClipped
		val fragment = supportFragmentManager.findFragmentByTag(NoticeDetailFragment::class.java.name) as NoticeDetailFragment?
		if (clipped == null || fragment == null) {
			return super.onOptionsItemSelected(item)
		}
		// Sends the requested new state, which is the inverse of the state last reported.
		fragment.onClip(!clipped)
		return true
	}

	override fun finish() {
		super.finish()
		// Called after super.finish(), so every call to finish(), including the toolbar arrow,
		// plays this exit animation.
		ViewAnimatorManager.finishAnimation(this)
	}

	/**
	 * This screen reports neither a screen view nor page data.
	 */
	override fun getAnalyticsScreenView(): ScreenView? {
		return null
	}

	override fun getAnalyticsPageData(): String? {
		return null
	}
}
