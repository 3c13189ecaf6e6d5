/*
 * Presents a category picker screen: sets up a toolbar with a back arrow and title, then hosts one
 * CategorySearchFragment built from the launching intent's category id and filter extras. Callers
 * get that intent from createIntent, which writes the keys the fragment reads. The fragment, not
 * this activity, sets the result and finishes. For a category with children, the fragment launches
 * this activity again, one level deeper.
 */
package jp.co.dravaria.eap.example.search.ui.category.search

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.databinding.ActivityEapModalBinding

class CategorySearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEapModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads the toolbar and container from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.setTitle(R.string.item_search_category_title)
        }

        // A missing category id reads as 0, so the fragment always receives a non-null id here. A
        // fragment restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.container.id,
                    CategorySearchFragment.newInstance(
                        intent.getIntExtra(
                            CategorySearchFragment.VIEW_CATEGORY_ID,
                            0
                        ), ItemFilterModel.getParcelable(intent)
                    )
                )
                .commit()
        }
    }

    companion object {

        /**
         * Uses the application context, so the intent can be built without an activity at hand;
         * the filter extras are added by the model's own createIntent on the same intent.
         */
        fun createIntent(
            targetId: Int? = null,
            itemFilterModel: ItemFilterModel
        ): Intent {
            val intent =
                Intent(MyApplication.getInstance(), CategorySearchActivity::class.java)
            intent.putExtra(CategorySearchFragment.VIEW_CATEGORY_ID, targetId)
            return itemFilterModel.createIntent(intent)
        }

    }
}
