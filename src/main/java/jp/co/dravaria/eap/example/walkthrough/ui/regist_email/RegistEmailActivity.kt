/*
 * Hosts the email registration screen as a modal activity: it sets the modal layout and places
 * RegistEmailFragment in its container. The toolbar close icon finishes the activity, and every
 * finish plays ViewAnimatorManager's exit animation. createIntent builds the intent that starts
 * it.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.regist_email

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class RegistEmailActivity : EAPBaseActivity(){

    private lateinit var binding: ActivityEapModalBinding


    /**
     * The Nothing? return type allows only null, so this activity supplies no analytics page data
     * of its own.
     */
    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // This replace only runs when no fragment was restored into the container.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            // Plain commit is used here because onCreate runs before any state has been saved.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id,RegistEmailFragment.newInstance())
                .commit()
        }
    }

    override fun finish() {
        // The animation call comes after super.finish(), and it also runs for the toolbar close,
        // since that path calls finish().
        super.finish()
        ViewAnimatorManager.finishAnimation(this)
    }
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RegistEmailActivity::class.java)
        }
    }
}
