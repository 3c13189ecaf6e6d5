/*
 * Hosts the coupon screen in a modal layout with a close icon and a reload menu, and places a new
 * CouponBaseFragment in the layout container. Toolbar actions are sent to the page that fragment's
 * pager currently shows. Reload calls pageReload on the current page fragment, and the home button
 * passes the current WebView to WebViewUtile.onOptionsItemSelected. couponBaseFragment is set in
 * onCreate, and until then the handlers do nothing.
 */
package jp.co.dravaria.eap.example.account.ui.coupon

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class CouponBaseActivity : EAPBaseActivity() {
    var couponBaseFragment: CouponBaseFragment? = null

    companion object {
        /**
         * The intent is built with the application instance as context, so creating it needs no
         * activity.
         */
        fun createIntent(): Intent =
                Intent(MyApplication.instance, CouponBaseActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(
                this, R.layout.activity_eap_modal)

        setToolbarTop()

        // replace removes whatever sits in the container, so after a recreation any restored
        // fragment gives way to this new instance. commit is asynchronous, so the fragment's view
        // and pager exist only later.
        couponBaseFragment = CouponBaseFragment.newInstance().apply {
            supportFragmentManager
                    .beginTransaction()
                    .replace(binding.container.id, this,
                            CouponBaseFragment::class.java.name)
                    .commit()
        }
    }

    /**
     * Returning true lets the inflated refresh menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean =
            menuInflater.inflate(R.menu.menu_refresh, menu).let {
                true
            }

    override fun getAnalyticsScreenView(): Nothing? = null

    override fun getAnalyticsPageData(): Nothing? = null

    private fun setToolbarTop() {

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The title is blank, so the toolbar shows only the close icon and the menu.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        // The listener is set after setSupportActionBar, so it takes over menu item clicks from
        // the action bar, and reload is handled here, not in onOptionsItemSelected. Every item is
        // reported as consumed.
        toolbar.setOnMenuItemClickListener { item ->
            couponBaseFragment?.getTargetWebView()
            when (item.itemId) {
                R.id.reload -> couponBaseFragment?.getTargetWebViewFragment()?.pageReload()
            }
            return@setOnMenuItemClickListener true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is consumed even when no WebView is found, so the activity is not closed by the
            // default handling in that case.
            android.R.id.home -> {
                couponBaseFragment?.getTargetWebView()?.let {
                    WebViewUtile.onOptionsItemSelected(this, it)
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Every close path, including calls from outside, runs the finish animation after the activity
     * is marked finishing.
     */
    override fun finish() {
        super.finish()
        ViewAnimatorManager.finishAnimation(this)
    }

}
