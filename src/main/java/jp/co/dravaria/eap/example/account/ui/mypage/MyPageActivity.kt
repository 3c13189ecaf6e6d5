/*
 * Activity that hosts MyPageFragment for one user inside a modal toolbar layout. The user id
 * arrives as the USER_ID extra, set by one of the two companion factories: either from a caller's
 * id or from the app user id in SharedPreferencesManager. A missing or zero id logs a warning and
 * closes the activity before any fragment is added.
 */
package jp.co.dravaria.eap.example.account.ui.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

class MyPageActivity : AppCompatActivity() {
    lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // getIntExtra falls back to 0 when the extra is absent, so 0 means no user. The value is
        // Int? only because intent is read with ?.
        val targetUserId = intent?.getIntExtra("USER_ID", 0)
        if(targetUserId == 0) { EAPLogger.w("none target user Id").also { finish() }; return }
        // replace swaps whatever sits in the container, so running initView again leaves a single
        // MyPageFragment there.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, MyPageFragment.newInstance(targetUserId))
            .commit()
    }

    companion object {
        fun createIntent(context: Context, targetId: Int): Intent {
            return Intent(context, MyPageActivity::class.java).apply {
                putExtra("USER_ID", targetId)
            }
        }
        fun createMyUserIntent(context: Context): Intent {
            return Intent(context, MyPageActivity::class.java).apply {
                // initView reads this back, and a stored id of 0 closes the activity right away.
                putExtra("USER_ID", SharedPreferencesManager.getInstance().appUserId)
            }
        }
    }
}
