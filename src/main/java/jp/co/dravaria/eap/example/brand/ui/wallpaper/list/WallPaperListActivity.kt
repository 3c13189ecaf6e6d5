/*
 * Hosts WallPaperListFragment under a toolbar with a back arrow and receives the brand and its
 * wallpaper list through the Intent built by createIntent. Both analytics getters return null
 * here, while WallPaperListFragment supplies its own page data and screen view.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.databinding.ActivityWallPaperListBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class WallPaperListActivity : EAPBaseActivity() {

    lateinit var mBinding: ActivityWallPaperListBinding

    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    companion object {

        private const val ARGS_BRAND_MODEL = "ARGS_BRAND_MODEL"
        private const val ARGS_FAVORITE_BRAND = "ARGS_FAVORITE_BRAND"

        /**
         * Packs the brand and a copied ArrayList of the media under the two keys that onCreate
         * reads back.
         */
        @JvmStatic
        fun createIntent(context: Context, brandModel: BrandModel, mediaModelList: List<MediaModel>): Intent {
            val intent = Intent(context, WallPaperListActivity::class.java)
            intent.putExtra(ARGS_BRAND_MODEL, brandModel)
            intent.putParcelableArrayListExtra(ARGS_FAVORITE_BRAND, ArrayList(mediaModelList))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wall_paper_list)
        initToolbar()
        // On recreation the fragment manager restores the fragment itself, so it is only added on
        // a fresh start; otherwise a second copy would be stacked.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            // Missing extras fall back to an empty BrandModel and an empty list, so the fragment
            // always receives non-null arguments.
            val brandModel = intent?.getParcelableExtra<BrandModel>(ARGS_BRAND_MODEL) ?: BrandModel()
            val wallpaperList = intent?.getParcelableArrayListExtra<MediaModel>(ARGS_FAVORITE_BRAND) ?: ArrayList<MediaModel>()
            ft.replace(R.id.container, WallPaperListFragment.newInstance(brandModel, wallpaperList), WallPaperListFragment::class.java.name).commit()
        }
    }

    private fun initToolbar() {
        // Blank title; the arrow behaves like the system back button.
        mBinding.toolbar.title = ""
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
