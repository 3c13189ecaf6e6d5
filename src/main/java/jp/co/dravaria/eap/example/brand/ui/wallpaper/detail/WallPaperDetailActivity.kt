/*
 * Hosts the wallpaper detail screen for one brand. createIntent packs the brand, the media list
 * and the starting index into a nested Bundle stored under a single extra. onCreate unpacks that
 * bundle and places a WallPaperDetailFragment built from those values in the container, but only
 * on first creation. The toolbar becomes the action bar with a back arrow, and both analytics
 * hooks return null.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.databinding.ActivityWallPaperDetailBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

class WallPaperDetailActivity : EAPBaseActivity() {
    /**
     * Inflated by setContentView in onCreate, so reading it before onCreate throws.
     */
    lateinit var mBinding: ActivityWallPaperDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wall_paper_detail)
        initToolbar()
        // On recreation the fragment manager restores the fragment already in the container, so a
        // new one is built only on the first launch.
        if (savedInstanceState == null) {
            // The extra is written by createIntent, and the !! throws if the activity is started
            // without it. Inside the bundle, a missing brand falls back to an empty BrandModel, a
            // missing list to an empty list and a missing index to 0.
            val bundle = intent.getBundleExtra(ARGS_BUNDLE)!!
            // The fragment's class name is used as its tag.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    WallPaperDetailFragment.newInstance(
                        bundle.getParcelable(ARGS_BRAND_MODEL) ?: BrandModel(),
                        bundle.getParcelableArrayList(ARGS_FAVORITE_MEDIA_LIST) ?: ArrayList(),
                        bundle.getInt(ARGS_FAVORITE_MEDIA_INDEX, 0)
                    ),
                    WallPaperDetailFragment::class.java.name
                ).commit()
        }
    }

    private fun initToolbar() {
        mBinding.toolbar.title = ""
        setSupportActionBar(mBinding.toolbar)
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The back arrow runs the same handling as the system back button.
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * No screen view or page data is reported for this activity.
     */
    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    companion object {

        /**
         * These keys are private, so a usable intent must come from createIntent. ARGS_BUNDLE
         * names the outer extra, and the other three keys are used only inside the nested bundle.
         */
        private const val ARGS_BUNDLE = "ARGS_BUNDLE"
        private const val ARGS_BRAND_MODEL = "ARGS_BRAND_MODEL"
        private const val ARGS_FAVORITE_MEDIA_LIST = "ARGS_FAVORITE_MEDIA_LIST"
        private const val ARGS_FAVORITE_MEDIA_INDEX = "ARGS_FAVORITE_MEDIA_INDEX"
        @JvmStatic
        fun createIntent(context: Context, brandModel: BrandModel, mediaModelList: List<MediaModel>, index: Int): Intent {
            return Intent(context, WallPaperDetailActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable(ARGS_BRAND_MODEL, brandModel)
                    // putParcelableArrayList takes an ArrayList, so the List is copied into one.
                    putParcelableArrayList(ARGS_FAVORITE_MEDIA_LIST, ArrayList(mediaModelList))
                    // The index is passed on unchecked; for example, 5 with a two-item list
                    // reaches the fragment as 5.
                    putInt(ARGS_FAVORITE_MEDIA_INDEX, index)
                }
                putExtra(ARGS_BUNDLE, bundle)
            }
        }
    }

}
