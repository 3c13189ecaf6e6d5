/*
 * Hosts the image-selection screen. It places one ImageSelectFragment in its container and runs
 * the image cropper for it. The fragment asks for a crop through startCrop. The registered crop
 * callback then passes the cropped file's path back to the fragment's recognitions, or hides the
 * fragment's loading overlay when the crop does not succeed. The screen's result is an Intent
 * holding the chosen file path and type, set with RESULT_OK just before the activity finishes.
 */
package jp.co.dravaria.eap.example.image.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.databinding.ActivitySearchCameraBinding
import jp.co.dravaria.eap.example.post.ui.input.PostInputFragment

class ImageSelectActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchCameraBinding

    private var fragment:ImageSelectFragment? = null
    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity is started. On success only a non-null file path is forwarded, so a
     * successful crop whose path comes back null changes nothing on screen.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.getUriFilePath(this)?.let {
                fragment?.recognitions(it)
            }
        } else {
            fragment?.loadingView(View.INVISIBLE)
        }
    }

    /**
     * Finishes with RESULT_OK and an Intent holding fileName under "select_tag_id" and fileType
     * under the post input type key. baseFileName is added only when it is non-null. For fileType
     * 1 the file is first decoded to a bitmap and handed to RetrofitUtilExt.saveImage.
     */
    fun backPostActivity(fileName: String, fileType: Int, baseFileName: String?) {
        if (fileType == 1) {
            val bitmap = BitmapFactory.decodeFile(fileName)
            RetrofitUtilExt.saveImage(this, bitmap)
        }
        val intent = Intent()
        intent.putExtra("select_tag_id", fileName)
        intent.putExtra(PostInputFragment.RESULT_ADD_IMAGE_TYPE_KEY, fileType)
        if (baseFileName != null) {
            intent.putExtra("RESULT_ADD_IMAGE_BASE_FILE_KEY", baseFileName)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Opens the cropper on the given Uri with a rectangular frame, no guidelines and JPEG output,
     * requesting MAX_IMAGE_SIZE_PX (1024) for both width and height. The outcome arrives in the
     * cropImage callback.
     */
    fun startCrop(fileName:Uri) {
        cropImage.launch(
            CropImageContractOptions(
                fileName,
                CropImageOptions(
                    guidelines = CropImageView.Guidelines.OFF,
                    cropShape = CropImageView.CropShape.RECTANGLE,
                    outputCompressFormat = Bitmap.CompressFormat.JPEG,
                    outputRequestWidth = MAX_IMAGE_SIZE_PX,
                    outputRequestHeight = MAX_IMAGE_SIZE_PX
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads the toolbar and container from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_camera)
        initView()
    }


    private fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        // The close icon behaves like the back button, so the screen ends without setting a result
        // here.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        fragment = supportFragmentManager.findFragmentById(binding.container.id) as? ImageSelectFragment
        // The fragment is kept in a field so the crop callback can reach it. A restored one is
        // reused; a new one is added only when none exists.
        if (fragment == null) {
            fragment = ImageSelectFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(binding.container.id, fragment!!).commit()
        }
    }

    companion object {
        const val MAX_IMAGE_SIZE_PX = 1024

        /**
         * Builds an explicit Intent for this screen with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ImageSelectActivity::class.java)
        }
    }
}
