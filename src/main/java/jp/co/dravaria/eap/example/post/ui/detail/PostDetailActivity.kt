/*
 * Shows the post detail screen as a modal: it sets up a toolbar whose close icon acts as back and
 * places a PostDetailFragment for the post id from the launching intent. createIntent stores the
 * id under ARGS_TARGET_ID, and onCreate reads it back from there. The activity also handles the
 * web store login dialog's callbacks, opening the given url in a web view when the user is not
 * logged in. It plays the closing animation after finish.
 */
package jp.co.dravaria.eap.example.post.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class PostDetailActivity : EAPBaseActivity(), WebStoreLoginDialogFragment.ResultListener {

    companion object {
        const val ARGS_TARGET_ID = "target_id"

        /**
         * Callers should start the screen through this method so the id sits under the key
         * onCreate reads.
         */
        fun createIntent(context: Context, targetId: Int): Intent {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra(ARGS_TARGET_ID, targetId)
            return intent
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(
            this,
            R.layout.activity_eap_modal
        )
        // The title is blanked, so the toolbar shows only the close icon set on the next line.
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            // The close icon takes the same path as the system back button.
            onBackPressed()
        }

        // The fragment is tagged with its class name so it can be looked up by tag. It gets the
        // target id from the intent, or -1 if none was passed. A fragment restored after recreation
        // is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    PostDetailFragment.newInstance(intent.getIntExtra(ARGS_TARGET_ID, -1)),
                    PostDetailFragment::class.java.name
                )
                .commit()
        }
    }

    /**
     * The Nothing? return type allows only null, so no screen view is reported for analytics.
     */
    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    /**
     * The url is opened with the application instance as context rather than this activity.
     */
    override fun onWebStoreNotLogin(url: String) {
       WebStoreUtility.openEcWebView(url, EAPBaseApplication.getInstance())
    }

    /**
     * Nothing is done when the login dialog is destroyed.
     */
    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    override fun finish() {
        super.finish()
       // This runs after super.finish(), when the activity is already finishing.
       ViewAnimatorManager.finishAnimation(this)
    }
}
