/*
 * Opens a web store page in a modal screen. A caller builds the launch Intent with createIntent,
 * and onCreate reads those extras back and hands them to a WebStoreMainFragment placed in the
 * layout's container. The toolbar's reload item and the home button both act on that fragment, so
 * they do nothing useful until onCreate has set baseFragment. Closing the screen plays an exit
 * animation after finish.
 */
package jp.co.dravaria.eap.example.webstore.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class WebStoreMainActivity : EAPBaseActivity() {

    /**
     * Both analytics hooks return null, so this screen gives no screen view or page data of its
     * own.
     */
    override fun getAnalyticsScreenView(): ScreenView? = null
    override fun getAnalyticsPageData(): String? = null
    /**
     * Null until onCreate creates the fragment, which is why the menu handlers check it before
     * use.
     */
    var baseFragment: WebStoreMainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding: ActivityEapModalBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        setToolbarTop()

        val brandModel =
            intent.getParcelableExtra<BrandModel>(BUNDLE_KEY_IS_BRAND_MODEL)
        // A missing target URL becomes an empty string, while the other extras stay null when
        // absent.
        val targetUrl = intent.getStringExtra(BUNDLE_TARGET_URL) ?: ""
        val loadUrlParameter = intent.getStringExtra(BUNDLE_LOAD_URL_PARAMETER)
        val gaName = intent.getStringExtra(BUNDLE_GA_NAME)
        val eaName = intent.getStringExtra(BUNDLE_EA_NAME)
        val eaLabel = intent.getStringExtra(BUNDLE_EA_LABEL)
        val eaValue = intent.getStringExtra(BUNDLE_EA_VALUE)

        baseFragment = WebStoreMainFragment.newWebStoreBrandInstance(
            brandModel,
            targetUrl,
            loadUrlParameter,
            gaName,
            eaName,
            eaLabel,
            eaValue
        )

        // Each onCreate, including after the activity is recreated, builds a new fragment, and
        // replace swaps out whatever the container already holds.
        supportFragmentManager.beginTransaction()
            .replace(
                mBinding.container.id,
                baseFragment!!,
                WebStoreMainFragment::class.java.name
            )
            .commit()

    }

    private fun setToolbarTop() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The action bar exists here because setSupportActionBar was just called with the toolbar;
        // its title is blanked and the up button shows a close icon.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        // Returns true for every toolbar item, so each click counts as handled, but only reload
        // does anything.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.reload ->
                    if ( baseFragment != null){
                        baseFragment!!.pageReload()
                    }
            }
            true
        }
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish so the exit transition applies to this close.
        ViewAnimatorManager.finishAnimation(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home press goes to WebViewUtile only when the fragment, its binding and its web
            // view all exist; otherwise nothing happens, yet true is still returned, so the base
            // class never sees it.
            android.R.id.home -> {
                if ( baseFragment != null
                    && baseFragment!!.mBinding != null
                    && baseFragment!!.mBinding!!.webView != null){
                    WebViewUtile.onOptionsItemSelected(this, baseFragment!!.mBinding!!.webView!!)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return true
    }

    companion object {
        /**
         * Private, so only createIntent and onCreate use this key.
         */
        private const val BUNDLE_KEY_IS_BRAND_MODEL = "BUNDLE_KEY_IS_BRAND_MODEL"
        const val BUNDLE_TARGET_URL = "BUNDLE_TARGET_URL"
        const val BUNDLE_LOAD_URL_PARAMETER = "LOAD_URL_PARAMETER"
        const val BUNDLE_GA_NAME = "BUNDLE_GA_NAME"
        const val BUNDLE_EA_NAME = "BUNDLE_EA_NAME"
        const val BUNDLE_EA_LABEL = "BUNDLE_EA_LABEL"
        const val BUNDLE_EA_VALUE = "BUNDLE_EA_VALUE"

        /**
         * For example, createIntent(brand, url) leaves the parameter and the four analytics extras
         * null, and onCreate reads them back as null.
         */
        fun createIntent(
            brandModel: BrandModel?,
            targetUrl: String,
            parameter: String? = null,
            ga: String? = null,
            ea: String? = null,
            eaLabel: String? = null,
            eaValue: String? = null
        ): Intent {
            val intent = Intent()
            intent.setClass(MyApplication.getInstance(), WebStoreMainActivity::class.java)
            intent.putExtra(BUNDLE_KEY_IS_BRAND_MODEL, brandModel)
            intent.putExtra(BUNDLE_TARGET_URL, targetUrl)
            intent.putExtra(BUNDLE_LOAD_URL_PARAMETER, parameter)
            intent.putExtra(BUNDLE_GA_NAME, ga)
            intent.putExtra(BUNDLE_EA_NAME, ea)
            intent.putExtra(BUNDLE_EA_LABEL, eaLabel)
            intent.putExtra(BUNDLE_EA_VALUE, eaValue)

            return intent
        }
    }
}
