/*
 * Hosts the condition-picking screen as a modal: a toolbar with a close icon and a container
 * holding a SearchStaffFragment. Callers build the launch Intent with createIntent, which packs
 * the current search content and the selected brand id. onCreate reads them back and hands them to
 * the fragment. The fragment is created only on a fresh start, so a restored fragment keeps its
 * state.
 */
package jp.co.dravaria.eap.example.search.ui.staff

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.databinding.ActivityEapModalBinding

/**
 * 条件指定画面 Activity Class.
 */
class SearchStaffActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEapModalBinding

    /**
     * アクティビティを初期化.
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads the lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        initView()
    }

    /**
     * Viewを初期化.
     *
     */
    private fun initView() {
        // Set toolbar
        binding.toolbar.setTitle(R.string.item_search_title)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        // The close icon simply finishes the activity, with no result set here.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // This runs on every onCreate; a new fragment built from the intent extras is added only
        // when no fragment was restored after recreation.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, SearchStaffFragment.newInstance(
                        intent.getParcelableExtra(KEY_SEARCH_CONTENT),
                        intent.getIntExtra(KEY_SELECT_BRAND_ID, -1)
                    )
                )
                .commit()
        }
    }

    /**
     * この画面に遷移するIntentを作成
     *
     */
    companion object {
        private const val KEY_SEARCH_CONTENT = "KEY_SEARCH_CONTENT"
        private const val KEY_SELECT_BRAND_ID = "KEY_SELECT_BRAND_ID"

        fun createIntent(searchContent: SearchConditionsResponse.Content?, selectBrandId: Int?): Intent {
            // The application context serves only to name the target class; either argument may be
            // null.
            val intent = Intent(MyApplication.instance, SearchStaffActivity::class.java)
            intent.putExtra(KEY_SEARCH_CONTENT, searchContent)
            intent.putExtra(KEY_SELECT_BRAND_ID, selectBrandId)
            return intent
        }
    }
}
