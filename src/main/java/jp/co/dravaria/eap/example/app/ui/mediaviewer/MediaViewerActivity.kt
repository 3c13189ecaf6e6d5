/*
 * Shows a full-screen pager of the images passed in the launching intent, and returns the last
 * page viewed as the activity result. createIntent puts the image list and an optional start
 * position into extras. initView wires the pager adapter, whose listener records the page, fades
 * the content during a fling, closes on fling-out and toggles the info panel. The index property
 * reads the position from the intent's extras; each write updates the intent and sets the result.
 */
package jp.co.dravaria.eap.example.app.ui.mediaviewer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import java.util.ArrayList

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.contents.model.ImageModel
import jp.co.dravaria.eap.example.databinding.MediaViewerBinding

class MediaViewerActivity : AppCompatActivity() {
    lateinit var binding : MediaViewerBinding

    /**
     * Read once, on first access. A missing list throws IllegalStateException, so the activity
     * needs the extra that createIntent puts in.
     */
    val viewee by lazy { intent.extras?.getParcelableArrayList<ImageModel>(VIEWEE_MODEL_KEY)?: throw IllegalStateException("viewee must be set.") }

    /**
     * Falls back to 0 when no position extra is present.
     */
    private var index : Int
        get()= if (intent.hasExtra(MEDIA_INDEX_KEY)) intent.extras?.getInt(MEDIA_INDEX_KEY) ?: 0 else 0
        set(value){
            // Writing back into the launching intent keeps the getter in step, so later reads
            // return the current page.
            intent.putExtra(MEDIA_INDEX_KEY, value)
            val intent = Intent()
            intent.putExtra(MEDIA_INDEX_KEY, value)
            // The caller receives the page position under the same key as the start position.
            setResult(RESULT_OK, intent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.media_viewer)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Shows the info panel again each time the activity starts, even if a tap hid it.
        binding.mediaInfo.visibility = View.VISIBLE
    }

    fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding.viewee = viewee
        binding.closeBtn.setOnClickListener{ _ ->
            finish()
        }

        val adapter = MediaViewPagerAdapter(viewee, object : MediaViewPagerAdapter.OnViewEventListener {
            override fun onMediaChange(media: ImageModel, index: Int) {
                this@MediaViewerActivity.index = index
            }

            override fun onPlayVideoCue(media: ImageModel, index: Int) {

            }

            override fun onFlinging(flingingRate: Float, isFlingingOut: Boolean) {
                // Content fades as the fling grows; for example, a rate of 0.25 gives an alpha of
                // 0.75.
                binding.contentPhoto.alpha = 1 - flingingRate
            }

            override fun onFlingOut() {
                finish()
            }

            override fun onToggleInformationVisibilityCue() {
                binding.mediaInfo.visibility = if (binding.mediaInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

        })
        binding.playerView.adapter = adapter

        // The image counter appears only when there is more than one image.
        if (viewee.size > 1) {
            binding.imageCount.visibility = View.VISIBLE
            binding.imageCountText.visibility = View.VISIBLE
        } else {
            binding.imageCount.visibility = View.GONE
            binding.imageCountText.visibility = View.GONE
        }

        // Jumps straight to the start position without animation.
        binding.playerView.setCurrentItem(index, false)
    }

    companion object {
        private const val MEDIA_INDEX_KEY = "media_index"
        private const val VIEWEE_MODEL_KEY = "viewee"

        fun createIntent(images : ArrayList<ImageModel>, index : Int? = null) : Intent {
            val intent = Intent()
            // Uses MyApplication.instance as the context, so building the intent needs no context
            // from the caller.
            intent.setClass(MyApplication.instance, MediaViewerActivity::class.java)

            intent.putParcelableArrayListExtra(VIEWEE_MODEL_KEY, images)

            // Without an index the viewer opens at the first image, because the getter falls back
            // to 0.
            if(index != null) {
                intent.putExtra(MEDIA_INDEX_KEY, index)
            }

            return intent
        }
    }
}
