/*
 * Shows a full-screen modal for searching by conditions, with a toolbar close button and a single
 * fragment container holding a SearchCodeFragment. The fragment receives the search content and
 * the selected brand id that createIntent packed into the launching Intent. When the activity
 * finishes, ViewAnimatorManager's closing animation runs after the base finish.
 */
package jp.co.dravaria.eap.example.search.ui.code

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.prisatia.core.databinding.ActivityEapModalBinding

class SearchCodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding has to be assigned here before initView, because initView reads both the toolbar
        // and the container from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so every route that finishes the activity, including the
        // close icon through onBackPressed, gets the same closing animation.
        ViewAnimatorManager.finishAnimation(this)
    }

    private fun initView() {
        binding.toolbar.setTitle(R.string.item_search_title)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // If the brand id extra is absent or was put as null, it reads back as -1. A fragment
        // restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id,
                    SearchCodeFragment.newInstance(intent.getParcelableExtra(KEY_SEARCH_CONTENT),
                        intent.getIntExtra(KEY_SELECT_BRAND_ID, -1))
                )
                .commit()
        }
    }

    companion object {
        private const val KEY_SEARCH_CONTENT = "KEY_SEARCH_CONTENT"
        private const val KEY_SELECT_BRAND_ID = "KEY_SELECT_BRAND_ID"

        /**
         * Uses the application instance as the Context, so a caller can build the Intent without
         * holding an Activity.
         */
        fun createIntent(searchContent: SearchConditionsResponse.Content?, selectBrandId: Int?): Intent =
            Intent(MyApplication.instance, SearchCodeActivity::class.java).apply {
                putExtra(KEY_SEARCH_CONTENT, searchContent)
                putExtra(KEY_SELECT_BRAND_ID, selectBrandId)
            }

        /**
         * Adds no extras, so the fragment is created with a null search content and a brand id of
         * -1.
         */
        fun createIntent(): Intent = Intent(MyApplication.instance, SearchCodeActivity::class.java)
    }
}
