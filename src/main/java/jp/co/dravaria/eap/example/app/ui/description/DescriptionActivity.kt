/*
 * Screen that hosts a single DescriptionFragment. startActivity puts the DescriptionModel into the
 * intent extras, and onCreate reads it back and hands it to the fragment, which stores it in its
 * own arguments. The analytics hooks return null, which leaves tracking to the fragment.
 */
package jp.co.dravaria.eap.example.app.ui.description

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.DescriptionModel
import jp.co.dravaria.eap.example.databinding.ActivityDescriptionBinding
import jp.prisatia.core.ui.base.EAPBaseActivity
import kotlin.jvm.JvmStatic

class DescriptionActivity : EAPBaseActivity() {
    private var binding: ActivityDescriptionBinding? = null

    companion object {
        const val ARGS_DESCRIPTION_KEY = "ARGS_DESCRIPTION_KEY"

        @JvmStatic
        fun startActivity(description: DescriptionModel, activity: EAPBaseActivity) {
            // Does nothing when called from a description screen, so it never stacks a second copy
            // on top of itself.
            if (activity is DescriptionActivity) {
                return
            }
            val intent = Intent(activity, DescriptionActivity::class.java).apply {
                putExtra(ARGS_DESCRIPTION_KEY, description)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_description)
        // The binding is set just above, so this block always runs; the model may be null if the
        // extra is missing, and the fragment then falls back to an empty model.
        binding?.let { binding ->
            supportFragmentManager.beginTransaction().apply {
                replace(
                    binding.container.id,
                    DescriptionFragment.newInstance(intent.getParcelableExtra(ARGS_DESCRIPTION_KEY))
                )
            }.also {
                // Commits even after state has been saved, where commit would throw; the cost is
                // that this transaction may be lost if the activity is then restored.
                it.commitAllowingStateLoss()
            }
        }
    }

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null
}
