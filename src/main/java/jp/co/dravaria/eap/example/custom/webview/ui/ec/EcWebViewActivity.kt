/*
 * Builds a toolbar with a close icon and a refresh menu, then places one EcWebViewFragment that
 * receives the intent's data string under the key URL. The fragment reference is kept so that the
 * reload item, the close button and the back key can act on its web view. The back key first steps
 * back through the web history and falls through to the default handling only when there is no
 * history left.
 */
package jp.co.dravaria.eap.example.custom.webview.ui.ec

import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.WebViewUtile
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * ECサイトのURL(intentのdata)をEcWebViewFragmentで表示するモーダル画面
 */
class EcWebViewActivity : EAPBaseActivity() {
    @Inject
    lateinit var mPresenter: EcWebViewPresenter

    /**
     * Assigned on every onCreate, including after recreation, when a new fragment replaces the one
     * in the container.
     */
    private var fragment: EcWebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(this, R.layout.activity_eap_modal)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }
        // Consumes every menu item click, and only the reload id triggers an action.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.reload) fragment?.pageReload()
            true
        }

        fragment = EcWebViewFragment().apply {
            // intent.dataString is null when the intent carries no data, and the URL argument is
            // then null too.
            arguments = Bundle().apply { putString("URL", intent.dataString) }
            // Runs inside apply, so this refers to the new fragment and supportFragmentManager
            // belongs to the activity.
            supportFragmentManager.beginTransaction().replace(binding.container.id, this).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // When there is no fragment or web view yet, the close button falls back to
            // onBackPressed. Otherwise WebViewUtile handles it with this activity and the web
            // view.
            fragment?.getTargetWebView()?.let { WebViewUtile.onOptionsItemSelected(this, it) } ?: onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = fragment?.getTargetWebView()
        // For example, two pages deep, back returns to the first page. On the first page canGoBack
        // is false, so the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    // The fragment reports its own page data and screen view.
    override fun getAnalyticsPageData(): String? = null

    /**
     * Declaring the return type as Nothing? still satisfies the base signature, since its only
     * value is null.
     */
    override fun getAnalyticsScreenView(): Nothing? = null

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so every caller of finish() gets the exit animation.
        ViewAnimatorManager.finishAnimation(this)
    }
}
