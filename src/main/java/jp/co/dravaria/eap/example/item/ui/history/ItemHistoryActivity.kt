/*
 * Full-screen host for the item history list. It shows a modal layout whose toolbar back arrow
 * behaves like the back button, and it places an ItemHistoryFragment in the container. Callers
 * build the intent with createIntent. The fragment sets the result and finishes this activity when
 * an item is tapped.
 */
package jp.co.dravaria.eap.example.item.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemHistoryActivity : EAPBaseActivity() {

    private lateinit var binding: ActivityEapModalBinding

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_eap_modal
        )

        binding.toolbar.title = ResourceUtils.getString(R.string.post_input_item_history_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // This runs only on first creation; on recreation the restored fragment is kept in the
        // container. The tag is the fragment's class name.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    ItemHistoryFragment.newInstance(),
                    ItemHistoryFragment::class.java.name
                )
                .commit()
        }
    }

    override
    /**
     * Both analytics hooks return null, which is the only value a Nothing? return type allows.
     */
    fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override
    fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    companion object {
        /**
         * The intent is explicit and carries no extras; the tapped item comes back as an activity
         * result, so callers start it for a result.
         */
        fun createIntent(context: Context): Intent {
            return Intent().setClass(context, ItemHistoryActivity::class.java)
        }
    }
}
