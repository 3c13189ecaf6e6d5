/*
 * Hosts a modal screen that lists condition categories. createIntent packs a title, a category
 * list, a selected id and a cancel label into extras. onCreate inflates the modal layout, and
 * initView wires the back-arrow toolbar and builds SearchCodeCommonFragment from those extras, but
 * only when no fragment is already in the container. Small accessors read the extras back, each
 * with a fallback for missing values.
 */
package jp.co.dravaria.eap.example.search.ui.code.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import java.util.ArrayList
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.prisatia.core.databinding.ActivityEapModalBinding

class SearchCodeCommonActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEapModalBinding

    companion object {
        private const val ARGS_LIST_TITLE = "ARGS_LIST_TITLE"
        private const val VIEW_DATA_LIST = "VIEW_DATA_LIST"
        private const val ARGS_TARGET_ID = "ARGS_TARGET_ID"
        /**
         * This key is public, unlike the others, so code outside the companion can read the cancel
         * label by the same key.
         */
        const val ARGS_VIEW_CANCEL_BTN_TITLE = "ARGS_VIEW_CANCEL_BTN_TITLE"

        /**
         * With a null selectId, targetId reads back -1. With a null selectModel, parcelableList
         * reads back an empty list.
         */
        fun createIntent(context: Context?, title: String, selectModel: ArrayList<ConditionsCategoryModel>? = arrayListOf(), selectId: Int? = null, cancelBtn: String? = null): Intent {
            return Intent(context, SearchCodeCommonActivity::class.java).apply {
                putExtra(ARGS_LIST_TITLE, title)
                putExtra(VIEW_DATA_LIST, selectModel)
                putExtra(ARGS_TARGET_ID, selectId)
                putExtra(ARGS_VIEW_CANCEL_BTN_TITLE, cancelBtn)
            }
        }
    }

    private fun parcelableList(): ArrayList<ConditionsCategoryModel> {
        // A missing or null list extra gives an empty list, so the fragment always gets a non-null
        // list.
        return intent.getParcelableArrayListExtra(VIEW_DATA_LIST) ?: arrayListOf()
    }

    private fun targetId(): Int {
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
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The title falls back to an empty string when the extra is absent.
        binding.toolbar.title = intent?.getStringExtra(ARGS_LIST_TITLE) ?: ""
        val cancelBtn = cancelBtn()

        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            // The fragment gets the same title plus the cancel label, the list and the target id,
            // all read from this activity's extras.
            val fragment = SearchCodeCommonFragment.newInstance(cancelBtn, parcelableList(), targetId(), intent.getStringExtra(ARGS_LIST_TITLE) ?: "")
            // replace keeps a single fragment in the container. It runs only when no fragment was
            // restored after recreation.
            supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
        }
    }
}
