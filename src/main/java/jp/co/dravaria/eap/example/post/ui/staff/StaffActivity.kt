/*
 * Hosts StaffFragment in a modal layout with a back-arrow toolbar and passes it the
 * SearchStaffModel list from the launching intent. createIntent builds that intent from the
 * application context, and onCreate adds the fragment only on a fresh start.
 */
package jp.co.dravaria.eap.example.post.ui.staff

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import java.util.ArrayList

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.search.model.SearchStaffModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class StaffActivity : EAPBaseActivity() {

    /**
     * Both analytics hooks return null for this screen.
     */
    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityEapModalBinding>(
            this,
            R.layout.activity_eap_modal
        )

        binding.toolbar.setTitle(R.string.search_code_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)

        // The toolbar's back arrow behaves the same as the system back action.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Tagged with StaffFragment's class name so the fragment can be looked up by that tag. A
        // fragment restored after recreation is kept.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            // A null or missing list extra becomes an empty list before it reaches StaffFragment.
            ft.replace(
                binding.container.id,
                StaffFragment.newInstance(
                    intent.getParcelableArrayListExtra<SearchStaffModel>(ARGS_MODEL) ?: arrayListOf()
                ),
                StaffFragment::class.java.name
            ).commit()
        }
    }

    companion object {
        private const val ARGS_MODEL = "ARGS_MODEL"

        /**
         * list defaults to null; a null extra reads back as null in onCreate and is replaced there
         * by an empty list.
         */
        fun createIntent(
            list: ArrayList<SearchStaffModel>? = null
        ) = Intent(MyApplication.getInstance(),
            StaffActivity::class.java).apply {
            putParcelableArrayListExtra(ARGS_MODEL, list)
        }
    }
}
