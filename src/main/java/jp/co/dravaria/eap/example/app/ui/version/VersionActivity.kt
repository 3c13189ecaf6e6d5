/*
 * Hosts the version screen. onCreate inflates the data-bound layout, sets up a close-icon toolbar,
 * then places a fresh VersionFragment into the container view. Closing runs an exit animation
 * after the default finish, and both analytics hooks return null.
 */
package jp.co.dravaria.eap.example.app.ui.version

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.ActivityVersionBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class VersionActivity : EAPBaseActivity() {
    /**
     * Set in onCreate, and the helpers dereference it with !!, so they must only run after
     * setContentView.
     */
    private var mBinding: ActivityVersionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initToolbar and showVersion, because both read mBinding with !!.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_version)
        initToolbar()
        showVersion()
    }

    override fun finish() {
        super.finish()
        // The animation call comes after super.finish, so every path that finishes this activity
        // also runs the exit animation.
        ViewAnimatorManager.finishAnimation(this)
    }

    private fun initToolbar() {
        mBinding!!.toolbar.title = ""
        mBinding!!.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        val activity = this
        // The close icon goes through the back-press path, so it behaves the same as the system
        // back key.
        mBinding!!.toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    private fun showVersion() {
        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container. commitAllowingStateLoss commits
        // even after the activity state has been saved, instead of throwing.
        transaction.replace(mBinding!!.container.id, VersionFragment.newInstance()).commitAllowingStateLoss()
    }

    override fun getAnalyticsPageData(): Nothing? = null

    override fun getAnalyticsScreenView(): Nothing? = null
}
