/*
 * Hosts the my-page registration screen as a modal. createIntent attaches a UserInfoModel built
 * from the stored app user id when there is one. onCreate inflates the modal layout, sets up a
 * toolbar with a close button, and puts a MyPageCreateFragment built from that model into the
 * container.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseActivity

class MyPageCreateActivity : EAPBaseActivity() {
    lateinit var binding: ActivityEapModalBinding

    /**
     * Both analytics hooks return null (typed Nothing?), so this screen supplies no page data and
     * no screen view.
     */
    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MyPageCreateActivity::class.java)
            // When appUserId is null no extra is added, and initView then falls back to an empty
            // UserInfoModel().
            SharedPreferencesManager.getInstance().appUserId?.also {
                intent.putExtra("ARGS_USER_MODEL", UserInfoModel(it))
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned before initView, because initView reads the toolbar and the
        // container from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        initView()
    }

    private fun initView() {
        val userModel = intent?.getParcelableExtra<UserInfoModel>("ARGS_USER_MODEL") ?: UserInfoModel()
        binding.toolbar.title = "マイページ登録"
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        // The close icon calls onBackPressed, so dismissing the modal follows the same path as the
        // back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        supportFragmentManager.beginTransaction().replace(binding.container.id,
            MyPageCreateFragment.newInstance(userModel)).commit()
    }
}
