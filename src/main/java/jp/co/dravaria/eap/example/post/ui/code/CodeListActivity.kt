/*
 * Hosts a screen with a toolbar and a single CodeListFragment, which receives the SearchCodeModel
 * list passed in the launching Intent. createIntent packs the list under ARGS_MODEL, and onCreate
 * reads it back and hands it to the fragment.
 */
package jp.co.dravaria.eap.example.post.ui.code

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import java.util.ArrayList
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.search.model.SearchCodeModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 検索 Activity.
 */
class CodeListActivity : EAPBaseActivity() {

    companion object {
        private const val ARGS_MODEL = "ARGS_MODEL"

        /**
         * Built from the application instance rather than an Activity context; a null list is
         * stored as is, which onCreate later turns into an empty list.
         */
        fun createIntent(list: ArrayList<SearchCodeModel>? = null) = Intent(MyApplication.getInstance(), CodeListActivity::class.java).apply {
            putParcelableArrayListExtra(ARGS_MODEL, list);
        }
    }

    /**
     * Both analytics hooks return null, so this screen supplies no screen-view or page data.
     */
    override fun getAnalyticsScreenView(): Nothing? = null

    override fun getAnalyticsPageData(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityEapModalBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        // setup toolbar
        binding.toolbar.setTitle(R.string.search_code_title)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The back arrow behaves like the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }


        // This runs only on first creation; after recreation the restored fragment is kept. The
        // CodeListFragment is tagged with its class name and always receives a non-null list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                    binding.container.id,
                    CodeListFragment.newInstance(intent.getParcelableArrayListExtra(ARGS_MODEL)
                            ?: ArrayList()), CodeListFragment::class.java.name).commit()
        }
    }
}
