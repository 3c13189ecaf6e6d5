/*
 * Shows a pager of one brand's wallpapers, starting at a given index, and lets the user save the
 * visible one to storage. onCreateView reads the arguments written by newInstance, injects the
 * presenter, then builds the pager adapter. A tap on the download icon goes through
 * checkPermission: if write-storage permission is already held, the wallpaper is saved at once,
 * otherwise permission is requested and onRequestPermissionsResult either saves or shows a toast.
 * saveWallPaper records an analytics event, takes the bitmap from the adapter's current image
 * view, writes it, and reports the outcome in a snackbar. The view contract methods enable the
 * download icon or grey it out.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.databinding.FragmentWallpaperDetailBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class WallPaperDetailFragment : EAPBaseFragment(), WallPaperDetailContract.View {

    /**
     * Built in initViewPager, so onCreateView must run before saveWallPaper reads it.
     */
    private lateinit var mAdapter: WallPaperPagerAdapter
    private lateinit var mBinding: FragmentWallpaperDetailBinding

    /**
     * Assigned in onCreateOptionsMenu. Until then it is null, and activating or inactivating the
     * icon does nothing.
     */
    private var mDownloadImageView: ImageView? = null


    private lateinit var mBrandModel: BrandModel
    /**
     * The page shown first, taken from the arguments and 0 when that value is absent.
     */
    private var mViewIndex: Int = 0
    private lateinit var mMediaModel: List<MediaModel>

    @Inject
    internal lateinit var mPresenter: WallPaperDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called, and the download icon never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wallpaper_detail,
            container,
            false
        )
        // If the fragment was not created through newInstance, arguments is null and the lateinit
        // fields stay unset, so initViewPager throws. The !! calls throw if the brand or the list
        // is missing.
        arguments?.run {
            mBrandModel = getParcelable(ARGS_BRAND_MODEL)!!
            mMediaModel = getParcelableArrayList(ARGS_WALL_PAPER_MODEL)!!
            mViewIndex = getInt(ARGS_WALL_PAPER_INDEX, 0)
        }
        // The pager reads the fields set just above, so argument parsing must come first.
        initPresenter()
        initViewPager()
        return mBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.wall_paper_detail, menu)
        val downloadMenuItem = menu.findItem(R.id.wallPaperDownloadImage)
        // The menu resource must give this item an ImageView action view, or the cast throws. Taps
        // reach the click listener set here instead of onOptionsItemSelected.
        val actionImageView = downloadMenuItem.actionView as ImageView
        actionImageView.setOnClickListener {
            checkPermission()
        }
        val padding =
            resources.getDimension(R.dimen.default_margin_x).toInt()
        actionImageView.setPadding(padding, 0, padding, 0)
        actionImageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_file_download_black_24dp))

        // Kept so that activateDownloadIcon and inactivateDownloadIcon can change the icon later.
        mDownloadImageView = actionImageView
        return super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initViewPager() {
        mAdapter = WallPaperPagerAdapter(mBrandModel, mMediaModel, this)
        mBinding.playerView.adapter = mAdapter
        // Passing false jumps to the starting page without a scroll animation.
        mBinding.playerView.setCurrentItem(mViewIndex, false)
    }

    private fun saveWallPaper() {
        // Returns early when the fragment is detached, because requireActivity and the view
        // lookups need a host.
        if (!isAdded) return
        // Until the adapter reports the current image as downloaded, nothing is saved and no event
        // is tracked.
        if (!mAdapter.isWallPaperDownloaded()) return

        // Both trackers get the same three values: the category is formatted with the brand id,
        // and the label is the current media's id.
        EAPBaseApplication.getInstance().trackingEvent(
            GAEvent(
                ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_download_category, mBrandModel.id),
                ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_download_action),
                mAdapter.getWallPaperMedia().id.toString()
            ),
            Event(
                ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_download_category, mBrandModel.id),
                ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_download_action),
                mAdapter.getWallPaperMedia().id.toString()
            )
        )

        // NOTE:今回の対象となるのはBitmapDrawableのみ
        val bitmap =
            ((mAdapter.getWallPaperView()?.drawable) as BitmapDrawable).bitmap
        // Only IOException is caught here; any other exception from saveImage propagates. Each
        // branch shows its snackbar only while the fragment still has a view.
        try {
            RetrofitUtilExt.saveImage(requireActivity(), bitmap)
            view?.let {
                val snackBar =
                    Snackbar.make(
                        it, ResourceUtils.getString(R.string.wall_paper_save_success),
                        Snackbar.LENGTH_SHORT
                    )
                val snackBarView = snackBar.view
                // Both snackbars get a black background and white action text.
                snackBarView.setBackgroundColor(Color.BLACK)
                snackBar.setActionTextColor(Color.WHITE)
                snackBar.show()
            }
        } catch (e: IOException) {
            // The failure is logged, and the user gets the error message in place of the success
            // one.
            EAPLogger.e(e)
            view?.let {
                val snackBar =
                    Snackbar.make(
                        it,
                        ResourceUtils.getString(R.string.wall_paper_save_error),
                        Snackbar.LENGTH_SHORT
                    )
                val snackBarView = snackBar.view
                snackBarView.setBackgroundColor(Color.BLACK)
                snackBar.setActionTextColor(Color.WHITE)
                snackBar.show()
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because one permission is requested. An empty result, a
        // denial or a different request code all fall through to the toast.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveWallPaper()
                return
            }
        }
        Toast.makeText(
            requireContext(),
            R.string.wall_paper_detail_no_file_permission,
            Toast.LENGTH_SHORT
        ).show()

    }

    private fun checkPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            saveWallPaper()
        } else {
            // The fragment's own requestPermissions is used, so the answer comes back to this
            // fragment's onRequestPermissionsResult carrying code 1000.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION
            )
        }
    }

    /**
     * Fetches the app-wide component by its Dagger class and casts it to BrandComponent. inject
     * then fills mPresenter, and only after that can the view be registered.
     */
    override fun initPresenter() {
        val diComponent =
            EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java)
        (diComponent as BrandComponent).inject(this)
        mPresenter.setView(this)
    }

    override fun inactivateDownloadIcon() {
        mDownloadImageView?.run {
            isClickable = false
            // Being unclickable stops the listener from starting a save, and the gray tint shows
            // that state.
            setColorFilter(Color.GRAY)
        }
    }

    override fun activateDownloadIcon() {
        mDownloadImageView?.run {
            isClickable = true
            // Removes the gray tint set by inactivateDownloadIcon.
            clearColorFilter()
        }
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    companion object {

        /**
         * Values go into the arguments bundle, so they survive the framework recreating the
         * fragment. These keys are separate from the activity's, and the list key has a different
         * name.
         */
        fun newInstance(brandModel: BrandModel, mediaModelList: List<MediaModel>, index: Int): WallPaperDetailFragment {
            return WallPaperDetailFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(ARGS_BRAND_MODEL, brandModel)
                    putParcelableArrayList(ARGS_WALL_PAPER_MODEL, ArrayList(mediaModelList))
                    putInt(ARGS_WALL_PAPER_INDEX, index)
                }
                arguments = bundle
            }
        }

        private const val ARGS_BRAND_MODEL = "ARGS_BRAND_MODEL"
        private const val ARGS_WALL_PAPER_MODEL = "ARGS_WALL_PAPER_MODEL"
        private const val ARGS_WALL_PAPER_INDEX = "ARGS_WALL_PAPER_INDEX"
        /**
         * Compared against the request code in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSION = 1000
    }

}
