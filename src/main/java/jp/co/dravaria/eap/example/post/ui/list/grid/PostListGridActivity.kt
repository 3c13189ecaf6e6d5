/*
 * Hosts the tag-filtered post grid screen. createIntent packs a PostTagItemList and an optional
 * UserInfoModel into the Intent extras. onCreate inflates the data-bound layout and makes the
 * toolbar's back arrow call onBackPressed. On first creation it places a PostListGridFragment
 * built from those extras into the container. Both analytics overrides return null.
 */
package jp.co.dravaria.eap.example.post.ui.list.grid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.databinding.ActivityArticleGridListBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailFragment
import jp.prisatia.core.ui.base.EAPBaseActivity

class PostListGridActivity : EAPBaseActivity() {

    /**
     * Assigned in onCreate; lateinit means any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityArticleGridListBinding

    companion object {
        const val ARGS_TARGET_MODEL = "target_model"
        const val ARGS_TARGET_USER = "target_user"

        /**
         * The user extra is written only when userModel is non-null, so onCreate's
         * getParcelableExtra for ARGS_TARGET_USER yields null when it was omitted.
         */
        fun createIntent(
            context: Context,
            postTagItemList: PostTagItemList,
            userModel: UserInfoModel? = null
        ): Intent {
            return Intent().apply {
                setClass(context, PostListGridActivity::class.java)
                putExtra(ARGS_TARGET_MODEL, postTagItemList)
                if (userModel != null) {
                    putExtra(ARGS_TARGET_USER, userModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the toolbar and container lookups below, because both are reached
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_grid_list)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // This runs only when savedInstanceState is null; after recreation the restored fragment
        // is kept. A missing tag list becomes an empty PostTagItemList, while a missing user stays
        // null.
        if (savedInstanceState == null) {
            // replace swaps out whatever fragment currently sits in the container, so only one
            // grid fragment is attached there.
            supportFragmentManager.beginTransaction().replace(
                binding.container.id,
                PostListGridFragment.newInstance(
                    intent?.getParcelableExtra(ARGS_TARGET_MODEL) ?: PostTagItemList(),
                    intent?.getParcelableExtra(ARGS_TARGET_USER)
                ),
                PostDetailFragment::class.java.name
            ).commit()
        }

    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

}
