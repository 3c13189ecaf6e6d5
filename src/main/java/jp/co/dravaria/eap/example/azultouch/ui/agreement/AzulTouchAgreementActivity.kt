/*
 * Shows the terms page in a web view. Once the user accepts, it records the agreement in shared
 * preferences and opens the start screen, passing on the URI this screen was launched with. Back
 * presses are swallowed, so accepting is the way forward from here. Analytics page names come from
 * string resources.
 */
package jp.co.dravaria.eap.example.azultouch.ui.agreement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchAgreementBinding
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

class AzulTouchAgreementActivity : EAPBaseActivity() {
    private var binding: ActivityAzultouchAgreementBinding? = null

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_az_0001)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_az_0001_ea))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_azultouch_agreement)

        initPresenter()
        initView()
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 処理なし
            }
        })
    }

    private fun initView() {
        binding?.webView?.loadUrl(ResourceUtils.getString(R.string.app_azul_touch_policy_url))
        binding?.acceptButton?.setOnClickListener {
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.AZUL_TOUCH_AGREEMENT, true)
            startActivity(
                AzulTouchStartActivity.createIntent(
                    this@AzulTouchAgreementActivity, this@AzulTouchAgreementActivity.intent.data, false
                )
            )
        }
    }

    fun initPresenter() {

    }


    companion object {
        /**
         * When uri is left as null the intent carries no data, so intent.data read by the accept
         * button is null as well.
         */
        fun createIntent(context: Context, uri: Uri? = null): Intent {
            val intent = Intent(context, AzulTouchAgreementActivity::class.java)
            intent.data = uri
            // NEW_TASK with CLEAR_TASK clears the existing task so that this screen becomes its
            // root, and it also lets a non-activity context start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
