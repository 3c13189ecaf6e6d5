/*
 * Hosts SearchStaffCommonFragment as a modal screen for one search condition. Callers build the
 * launch Intent with createIntent. onCreate then reads the condition model, selected id and
 * cancel-button title back from those extras, titles the toolbar with the model name, and hands
 * all three values to the fragment.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseFragment

class SearchStaffCommonActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEapModalBinding

    companion object {
        private const val ARGS_MODEL = "ARGS_MODEL"
        private const val ARGS_TARGET_ID = "ARGS_TARGET_ID"

        /**
         * ボタン名称
         */
        const val ARGS_VIEW_CANCEL_BTN_TITLE = "ARGS_VIEW_CANCEL_BTN_TITLE"

        /**
         * A null selectId is stored as an empty extra, which targetId later reads back as -1.
         */
        fun createIntent(
            context: Context?,
            model: SearchConditionsModel,
            selectId: Int? = null,
            cancelBtn: String? = null
        ): Intent {
            return Intent(context, SearchStaffCommonActivity::class.java).apply {
                putExtra(ARGS_MODEL, model)
                putExtra(ARGS_TARGET_ID, selectId)
                putExtra(ARGS_VIEW_CANCEL_BTN_TITLE, cancelBtn)
            }
        }
    }

    private fun parcelableModel(): SearchConditionsModel {
        // Falls back to a default-constructed model when the extra is missing, so the toolbar
        // title and the fragment still get a non-null model.
        return intent.getParcelableExtra(ARGS_MODEL) ?: SearchConditionsModel()
    }

    private fun targetId(): Int {
        // Returns -1 when no id was put or when a null selectId was put; for example,
        // createIntent(context, model) yields -1.
        return intent.getIntExtra(ARGS_TARGET_ID, -1)
    }

    private fun cancelBtn(): String? {
        return intent.getStringExtra(ARGS_VIEW_CANCEL_BTN_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        // The back arrow goes through onBackPressed, so it closes the screen the same way the
        // system back button does.
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setTitle(parcelableModel().name)
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            val fragment: EAPBaseFragment = SearchStaffCommonFragment.newInstance(
                cancelBtn(),
                parcelableModel(),
                targetId())

            // This runs only when no fragment was restored after recreation.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commit()
        }
    }
}
