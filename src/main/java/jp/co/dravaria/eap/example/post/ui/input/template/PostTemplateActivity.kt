/*
 * Hosts the template picker as a modal screen: it sets a toolbar with a back arrow over the
 * container and places a PostTemplateFragment inside it. The fragment, not this activity, sets the
 * result and finishes the screen, so the chosen template reaches callers that start it through
 * createIntent for a result.
 */
package jp.co.dravaria.eap.example.post.ui.input.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

class PostTemplateActivity : EAPBaseActivity(){
    /**
     * Returns null for both analytics hooks, so this activity reports no page data or screen view
     * of its own; the fragment supplies them.
     */
    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    private lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        with(binding) {
            toolbar.title = ResourceUtils.getString(R.string.post_input_template_title)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; the class-name tag lets the fragment be found by tag later.
        if (savedInstanceState == null) {
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.container, PostTemplateFragment.newInstance(), PostTemplateFragment::class.java.name)
                .commit()
        }

    }

    companion object {
        /**
         * Builds an explicit intent with no extras, since the template list takes no input.
         */
        fun createIntent(context: Context): Intent {

            return Intent().setClass(context, PostTemplateActivity::class.java)
        }
    }

}
