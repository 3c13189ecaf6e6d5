/*
 * Hosts ItemRankingFilterFragment in a modal screen with a back toolbar and passes it the
 * ItemFilterModel carried by the launching Intent. createIntent lets the model write itself into
 * the Intent, and initView reads it back with ItemFilterModel.getParcelable, so both sides depend
 * on those two methods matching. Both analytics hooks return null.
 */
package jp.co.dravaria.eap.example.item.ui.ranking.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.prisatia.core.databinding.ActivityEapModalBinding
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

class ItemRankingFilterActivity : EAPBaseActivity() {

    companion object {
        fun createIntent(context: Context?, filterModel: ItemFilterModel): Intent {
            return filterModel.createIntent(Intent(context, ItemRankingFilterActivity::class.java))
        }
    }

    override fun getAnalyticsScreenView(): jp.co.brimetec.engagementanalytics.ScreenView? = null

    override fun getAnalyticsPageData(): String? = null

    private lateinit var binding: ActivityEapModalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads the toolbar and container from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The toolbar arrow goes through onBackPressed, so it acts just like the system back
        // button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.title = ResourceUtils.getString(R.string.item_search_title)
        // replace runs only when the container holds no fragment, so on recreation the restored
        // fragment keeps the container.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            supportFragmentManager.beginTransaction().replace(binding.container.id, ItemRankingFilterFragment.newInstance(ItemFilterModel.getParcelable(intent))).commit()
        }
    }

}
