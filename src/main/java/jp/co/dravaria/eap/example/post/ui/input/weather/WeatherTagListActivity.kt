/*
 * Hosts the weather tag list screen. A caller builds the launch intent with createPostIntent,
 * which carries a title resource and the currently chosen tags. onCreate reads both back to title
 * the toolbar and to hand the tag list to a WeatherTagListFragment placed in the container.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.ActivitySearchContrainerBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

class WeatherTagListActivity : AppCompatActivity() {

    companion object {

        const val ARGS_TITLE = "ARGS_TITLE"

        const val ARGS_SELECT_LIST = "ARGS_SELECT_LIST"

        /**
         * Copies the given tags into a new ArrayList under ARGS_SELECT_LIST; the title is always
         * the post-input tag button string, whatever tags are passed.
         */
        fun createPostIntent(context: Context, postTagModels: ArrayList<PostTagItemModel>): Intent {
            return Intent().apply {
                setClass(context, WeatherTagListActivity::class.java)
                putExtra(ARGS_TITLE, R.string.post_input_button_name_tag)
                putParcelableArrayListExtra(ARGS_SELECT_LIST, ArrayList(postTagModels))
            }
        }
    }

    private lateinit var binding: ActivitySearchContrainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_contrainer)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener({
            onBackPressed()
        })
        intent?.also {
            // ARGS_TITLE holds a string resource id rather than text, so it is read as an int and
            // passed to setTitle as a resource.
            val titleRes = it.getIntExtra(ARGS_TITLE, -1)
            binding.toolbar.setTitle(titleRes)
        }
        // A missing list extra falls back to an empty list. A new fragment built from the intent's
        // list is put in only when none was restored after recreation.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    WeatherTagListFragment.newInstance(intent?.getParcelableArrayListExtra(ARGS_SELECT_LIST)
                        ?: ArrayList())
                )
                .commit()
        }
    }
}
