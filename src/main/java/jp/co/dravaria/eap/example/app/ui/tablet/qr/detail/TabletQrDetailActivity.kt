/*
 * Hosts TabletQrDetailFragment under a toolbar with a close icon. Both the close icon and the back
 * key finish the activity with RESULT_OK, so the caller sees the same result either way. The
 * fragment is added only on first creation; after recreation the fragment manager restores it.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.ActivityQrBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class TabletQrDetailActivity : EAPBaseActivity() {

    private lateinit var binding: ActivityQrBinding

    companion object {
        /**
         * The intent carries no extras; the fragment fetches everything it shows by itself.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TabletQrDetailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content; initToolbar and showFragment both read
        // binding, so this must run first.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_qr)
        }
        initToolbar()
        // savedInstanceState is non-null only on recreation, when the restored fragment is already
        // in the container; replacing it again would throw away that instance.
        if (savedInstanceState == null) showFragment()
    }


    /**
     * Both analytics hooks return null here; the hosted fragment reports its own page data and
     * screen view.
     */
    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    /**
     * 戻る
     *
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles back itself so the result is set to RESULT_OK before finishing; other keys keep
        // the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK)
            finish()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    private fun initToolbar() {
        // The empty title leaves only the close icon visible in the toolbar.
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showFragment() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of the transaction not being in that saved state.
        ft.replace(binding.container.id, TabletQrDetailFragment.newInstance()).commitAllowingStateLoss()
    }
}
