/*
 * Shows a developer menu with a toolbar and four clickable entries, all wired in onCreate once the
 * data-binding layout is set. The entries show a message dialog, clear stored preferences and the
 * Firebase token after sending a logout event, open a link from a string resource, or open the
 * in-app web view on a bundled asset page with SSO and close-on-complete flags. The screen reports
 * no analytics screen or page data, and its dialog button callbacks do nothing.
 */
package jp.co.dravaria.eap.example.develop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.ActivityDevelopBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 開発者メニュー画面のActivityクラス.
 *
 */
class DevelopActivity : EAPBaseActivity(), AlertDialogFragment.DialogListener {
    private lateinit var mBinding: ActivityDevelopBinding

    override fun getAnalyticsScreenView(): ScreenView? {
        return null // 未使用
    }

    override fun getAnalyticsPageData(): String? {
        return null // 未使用
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned first, because initToolbar and showVersion both read the
        // lateinit mBinding and would throw if it were unset.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_develop)
        initToolbar()
        showVersion()
    }

    /**
     * ツールバーの設定を行っています.
     */
    private fun initToolbar() {
        mBinding.toolbar.setTitle("開発者メニュー")
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        // The close icon goes through onBackPressed, so it behaves like the system back button.
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * 各メニューのクリック処理を設定
     */
    private fun showVersion() {
        // クーポンリセット押下
        mBinding.message1.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle("クーポンリセットしました！！")
                    .create().show()
        }

        // SharedPreferenceリセット押下
        mBinding.message2.setOnClickListener {
            // The dialog appears at once, and the steps below run while it is showing.
            AlertDialog.Builder(this)
                    .setTitle("SharedPreferenceしました！！再起動してください！！")
                    .create().show()
            // The logout event is sent before resetAll clears the preferences.
            EAPBaseApplication.getInstance().sendLogoutEvent()
            SharedPreferencesManager.getInstance().resetAll()
            MyApplication.getInstance().saveFireBaseToken("")
        }

        // デバッグMenu押下
        mBinding.message3.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // startActivity throws ActivityNotFoundException if no installed app can handle this
            // ACTION_VIEW intent.
            intent.data = Uri.parse(getString(R.string.sidemenu_develop_link_url))
            startActivity(intent)
        }

        // URLスキーム押下
        mBinding.message4.setOnClickListener {
            val intent =  Intent(this, GbmWebViewActivity::class.java)
            intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true)
            intent.putExtra(GbmWebViewActivity.ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)
            intent.data = Uri.parse("file:///android_asset/url_scheme.html")
            startActivity(intent)
            // The shared transition animation starts after the web view activity has been
            // launched.
            ViewAnimatorManager.startAnimation()
        }
    }

    /**
     * Both button callbacks are required by AlertDialogFragment.DialogListener and do nothing
     * here.
     */
    override fun onPositiveButtonClick() {
    }

    override fun onNegativeButtonClick() {
    }
}
