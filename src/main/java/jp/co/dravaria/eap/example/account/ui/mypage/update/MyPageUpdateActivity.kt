/*
 * Hosts the profile-edit screen. createIntent packs a UserInfoModel into an Intent extra, and
 * initView reads it back and hands it to a MyPageUpdateFragment placed in the layout's container.
 * The toolbar's close icon routes to onBackPressed, and both analytics hooks return null.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class MyPageUpdateActivity : EAPBaseActivity() {

    /**
     * Assigned in onCreate before initView runs. Being lateinit, reading it earlier throws.
     */
    lateinit var binding: ActivityEapModalBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
                DataBindingUtil.setContentView(this, jp.co.dravaria.eap.example.R.layout.activity_eap_modal)

        initView()
    }

    private fun initView() {
        // Falls back to a default UserInfoModel when the extra is absent, so the fragment always
        // receives a non-null model.
        val userModel = intent?.getParcelableExtra<UserInfoModel>(ARGS_USER_MODEL) ?: UserInfoModel()
        binding.toolbar.title = "マイページ編集"
        binding.toolbar.setNavigationIcon(jp.co.dravaria.eap.example.R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // replace keeps a single fragment in the container when onCreate runs again after
        // recreation.
        supportFragmentManager.beginTransaction().replace(binding.container.id, MyPageUpdateFragment.newInstance(userModel))
                .commit()
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null

    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    companion object {
        /**
         * createIntent writes under this key and initView reads under it.
         */
        private const val ARGS_USER_MODEL = "ARGS_USER_MODEL"

        fun createIntent(context: Context, userInfoModel: UserInfoModel): Intent {
            val intent = Intent(context, MyPageUpdateActivity::class.java)
            intent.putExtra(ARGS_USER_MODEL, userInfoModel)
            return intent
        }
    }

}
