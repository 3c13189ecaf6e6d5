/*
 * Hosts the common tag-selection fragment for one category group and takes all its inputs from
 * Intent extras. createIntent packs the group, the already selected items, the selection limit and
 * a root view name. onCreate binds the layout, then initView titles the toolbar with the group's
 * name and builds the fragment from those extras. Without a group extra, only the toolbar is set
 * up.
 */
package jp.co.dravaria.eap.example.post.ui.search.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.databinding.ActivitySearchContrainerBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.ui.base.EAPBaseActivity

class SearchPostSuggestCommonActivity : EAPBaseActivity() {
    companion object {

        const val ARGS_TAG_LIST = "ARGS_TAG_LIST"
        const val ARGS_SELECT_MODEL = "ARGS_SELECT_MODEL"
        const val ARGS_SELECT_MODEL_MAX_SELECT = "ARGS_SELECT_MODEL_MAX_SELECT"
        const val ARGS_ROOT_VIEW_NAME = "ARGS_ROOT_VIEW_NAME"

        /**
         * maxSelect defaults to 0, which the adapter treats as no limit. setClass makes the intent
         * open this screen.
         */
        fun createIntent(
            context: Context,
            tagList: RecommendConditionResponse.TagList,
            selectList:ArrayList<PostTagItemModel>,
            maxSelect: Int? = 0,
            rootViewName:String
        ): Intent {
            return Intent().apply {
                putExtra(ARGS_TAG_LIST, tagList)
                putParcelableArrayListExtra(ARGS_SELECT_MODEL,selectList)
                putExtra(ARGS_SELECT_MODEL_MAX_SELECT, maxSelect)
                putExtra(ARGS_ROOT_VIEW_NAME, rootViewName)
                setClass(context, SearchPostSuggestCommonActivity::class.java)
            }
        }
    }

    /**
     * This screen supplies no analytics page data or screen view.
     */
    override fun getAnalyticsPageData() = null
    override fun getAnalyticsScreenView() = null

    private lateinit var binding: ActivitySearchContrainerBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads its toolbar and container.
        binding = DataBindingUtil.setContentView<ActivitySearchContrainerBinding>(
            this,
            R.layout.activity_search_contrainer
        )

        initView()
    }

    private fun initView() {

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_black_24dp)
            // The close icon acts like the back key.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        intent?.let {
            if (it.hasExtra(ARGS_TAG_LIST)) {
                val model =
                    it.getParcelableExtra<RecommendConditionResponse.TagList>(ARGS_TAG_LIST)
                // Inside this block, `it` is the parsed group, not the intent, and it is what the
                // fragment receives.
                model?.let {
                    binding.toolbar.title = model.name

                    // A fragment restored after recreation is kept; otherwise a new one is put in.
                    if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                binding.container.id,
                                SearchPostSuggestCommonFragment.newInstance(
                                    it,
                                    intent?.getParcelableArrayListExtra<PostTagItemModel>(ARGS_SELECT_MODEL) ?: ArrayList()
                                    ,
                                    intent?.getIntExtra(ARGS_SELECT_MODEL_MAX_SELECT, 0) ?: 0,
                                    intent?.getStringExtra(ARGS_ROOT_VIEW_NAME) ?: ""
                                )
                            ).commit()
                    }


                }
            }
        }

    }

}
