/*
 * Hosts an item search screen that lists either brands or categories inside a modal layout.
 * Callers build the launch Intent through one of the two companion factories, which differ only in
 * the view type they store. onCreate inflates the layout, then initView reads those extras back,
 * titles the toolbar by filter type and places the matching ItemSearchCommonFragment in the
 * container. Both the filter type and the view type must hold a known value, or initView throws
 * InvalidParameterException before any fragment is added.
 */
package jp.co.dravaria.eap.example.item.ui.search.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import java.io.Serializable
import java.security.InvalidParameterException
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemSearchCommonActivity : EAPBaseActivity() {

    private lateinit var binding: ActivityEapModalBinding

    companion object {
        /**
         * Builds the Intent for view type 0. The casts to Parcelable and Serializable? pick the
         * putExtra overloads, which lets a null targetId or listModel be stored.
         */
        fun createIntent(
            context: Context?,
            listType: ItemFilterType,
            targetId: Int? = null,
            listModel: ConditionsModel? = null
        ): Intent {
            return Intent(context, ItemSearchCommonActivity::class.java).apply {
                putExtra("ARGS_LIST_TYPE", listType as Parcelable)
                putExtra("VIEW_TYPE", 0)
                putExtra("VIEW_CATEGORY_ID", targetId as Serializable?)
                putExtra("VIEW_DATA_LIST", listModel)
            }
        }

        /**
         * Stores the same extras as createIntent but with view type 1. initView maps that type to
         * newPostInstance and leaves the toolbar out of the action bar.
         */
        fun createPostIntent(
            context: Context?,
            listType: ItemFilterType,
            targetId: Int? = null,
            listModel: ConditionsModel? = null
        ): Intent {
            return Intent(context, ItemSearchCommonActivity::class.java).apply {
                putExtra("ARGS_LIST_TYPE", listType as Parcelable)
                putExtra("VIEW_TYPE", 1)
                putExtra("VIEW_CATEGORY_ID", targetId as Serializable?)
                putExtra("VIEW_DATA_LIST", listModel)

            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before initView runs, because initView reads the toolbar and
        // container from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        initView()
    }

    private fun initView() {

        // 0: modal view, 1: post view
        val viewType = intent.getIntExtra(
            "VIEW_TYPE",
            0
        )

        val listType = intent.getParcelableExtra("ARGS_LIST_TYPE") as ItemFilterType?
        val listModel = intent.getParcelableExtra("VIEW_DATA_LIST") as ConditionsModel?

        val listTypeId = when (listType) {
            // Brand lists carry no id, so listTypeId is null for them.
            ItemFilterType.LIST_TYPE_BRAND -> {
                binding.toolbar.setTitle(R.string.item_search_brand_title)
                null
            }
            ItemFilterType.LIST_TYPE_CATEGORY -> {
                binding.toolbar.setTitle(R.string.item_search_category_title)
                // The id is read back as an int, and a missing or null targetId comes back as 0.
                intent.getIntExtra("VIEW_CATEGORY_ID", 0)
            }
            else -> throw InvalidParameterException("表示形式の指定がありません")
        }

        // Only the modal view (0) installs the toolbar as the support action bar. The navigation
        // icon and back handler below apply to both view types.
        if (viewType == 0) {
            setSupportActionBar(binding.toolbar)
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        // The fragment replaces whatever the container holds. View type 0 gets newInstance and 1
        // gets newPostInstance, both with the same filter type, id and conditions.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                when (viewType) {
                    0 -> ItemSearchCommonFragment.newInstance(
                        listType,
                        listTypeId,
                        listModel
                    )
                    1 -> ItemSearchCommonFragment.newPostInstance(
                        listType,
                        listTypeId,
                        listModel
                    )
                    else -> throw InvalidParameterException("表示形式の指定がありません")
                }
            )
            .commit()
    }

    /**
     * Both analytics hooks return null for this screen.
     */
    override fun getAnalyticsPageData(): String?
        = null
    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView?
        = null
}
