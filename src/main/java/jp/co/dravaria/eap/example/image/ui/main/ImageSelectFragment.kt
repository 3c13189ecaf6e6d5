/*
 * Runs the image-selection UI: a tabbed pager of file and camera pages, a loading overlay, and the
 * hand-off of a picked image to cropping and then back to the caller. A picked image enters
 * through selectedImage, which stores its type, shows the overlay, gives the delete flag and brand
 * name to the presenter, and asks the host ImageSelectActivity to crop its Uri. When the crop
 * finishes, the activity calls recognitions with the cropped path. The presenter then calls
 * backPostActivity, which sets the activity result and finishes. fileType and fileName carry state
 * between these steps and across recreation.
 */
package jp.co.dravaria.eap.example.image.ui.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.databinding.FragmentImageSelectBinding
import jp.co.dravaria.eap.example.image.data.ImageFileModel
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.post.ui.input.PostInputFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.base.EAPBaseFragment

class ImageSelectFragment: EAPBaseFragment(),ImageSelectContract.View {
    private lateinit var pagerAdapter: ImageSelectAdapter
    /**
     * Path of the Uri sent for cropping. It is later passed as the base file name alongside the
     * cropped path.
     */
    private  var fileName:String? = null
    /**
     * -1 means no type has been chosen. A null or missing value is also turned into -1 when it is
     * saved or read.
     */
    private  var fileType:Int? = -1
    private lateinit var binding: FragmentImageSelectBinding

    override fun getAnalyticsScreenView(): ScreenView? = null
    override fun getAnalyticsPageData(): String? = null
    @Inject
    internal lateinit var presenter: ImageSelectPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment gets back the type and name kept for a crop that is still open.
        savedInstanceState?.let {
            fileType = it.getInt("fileType", -1)
            fileName = it.getString("fileName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match those read back in onCreate.
        outState.putInt("fileType", fileType ?: -1)
        outState.putString("fileName", fileName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_select, container, false)
        initPresenter()
        setupViewPager()
        return binding.root
    }

    /**
     * Gets the item DI component from the application and injects the presenter. setView must come
     * after inject, because the presenter field is not set until then.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Called by the host activity with the cropped file's path. The stored type (or -1 if none is
     * stored) and the original Uri's path are sent along with it.
     */
    fun recognitions(path:String) {
        presenter.recognitions(requireContext(), path, fileType?: -1,fileName)
    }

    private fun setupViewPager() {
        pagerAdapter = ImageSelectAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the tab count (2), so both pages stay alive while the other is shown.
        binding.viewPager.offscreenPageLimit = pagerAdapter.tabItems.size
        binding.tabs.setupWithViewPager(binding.viewPager)
        activity?.title = "画像選択"

        // 表示中のページに応じて画面タイトルを切り替える
        binding.viewPager.addOnPageChangeListener (object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Positions follow tabItems: 0 is the file tab ("image selection") and 1
                        // is the camera tab ("image capture").
                        activity?.title = when(position){
                            0 -> "画像選択"
                            1 -> "画像撮影"
                            else -> ""
                        }
                    }
                })
    }

    /**
     * fileType is stored before cropImage so it is in place when the crop result comes back. The
     * overlay stays visible until a result finishes the screen, a failed crop hides it, or
     * showError runs.
     */
    fun selectedImage(image: ImageFileModel , delete:Boolean, brandName:String?, fileType:Int) {
        this.fileType = fileType
        loadingView(View.VISIBLE)
        presenter.recognitions(delete, brandName)
        cropImage(image.uri)
    }

    /**
     * Hides the overlay with GONE, while the crop-failure path uses INVISIBLE. A null message only
     * hides the overlay. The dialog cannot be cancelled and closes only through its OK button.
     */
    override fun showError(message: String?) {
        loadingView(View.GONE)
        if (message != null) {
            AlertDialog.Builder(context).setCancelable(false).setMessage(message).setNegativeButton(R.string.dialog_ok) { _, _ -> }.show()
        }
    }

    /**
     * Sets the overlay's background and image to the same View visibility constant.
     */
    fun loadingView(visibility:Int){
        binding.targetImageBackground.visibility= visibility
        binding.targetImage.visibility= visibility
    }

    private fun cropImage(uri: Uri) {
        EAPLogger.d("cropImage:$uri")
        // Stores uri.path, which can be null. It becomes the base file name when the result is
        // returned.
        fileName =uri.path
        // If the host is not an ImageSelectActivity, no crop starts and the overlay stays visible.
        val activity = activity as? ImageSelectActivity
        activity?.startCrop(uri)
    }


    /**
     * Builds the same result Intent as the activity's backPostActivity, including the bitmap save
     * for fileType 1. When the fragment has no activity, nothing happens.
     */
    override fun backPostActivity(fileName: String, fileType: Int, baseFileName: String?) {
       var activity = activity
       if (activity != null) {
            if (fileType == 1) {
                val bitmap = BitmapFactory.decodeFile(fileName)
                RetrofitUtilExt.saveImage(activity, bitmap)
            }
            val intent = Intent()
            intent.putExtra("select_tag_id", fileName)
            intent.putExtra(PostInputFragment.RESULT_ADD_IMAGE_TYPE_KEY, fileType)
            if (baseFileName != null) {
                intent.putExtra("RESULT_ADD_IMAGE_BASE_FILE_KEY", baseFileName)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
    companion object {
        const val MAX_IMAGE_SIZE_PX = 1024

        fun newInstance(): ImageSelectFragment {
            return ImageSelectFragment()
        }
    }
}
