/*
 * Supplies ViewPager pages that each wrap a zoomable image in a fling-to-dismiss container, and
 * passes page, fling and tap events to a listener. instantiateItem builds a FlingOutLayout holding
 * a FrameLayout holding a PhotoView, and tags both the layout and the image with the position.
 * setPrimaryItem later uses those tags to find the current page in the container. It then reports
 * a page change, points flingOutLayout at that page and builds a PhotoViewAttacher with double-tap
 * zoom for its image. index keeps the last primary position so that a real page change can be told
 * apart from a repeated call.
 */
package jp.co.dravaria.eap.example.app.ui.mediaviewer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher

import java.util.ArrayList

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ImageModel
import jp.prisatia.core.toolkit.image.EAPImageLoader

class MediaViewPagerAdapter(val viewee : ArrayList<ImageModel>, val listener : OnViewEventListener): PagerAdapter() {

    interface OnViewEventListener {
        fun onMediaChange(media: ImageModel, index: Int)
        fun onFlinging(flingingRate: Float, isFlingingOut: Boolean)
        fun onFlingOut()
        fun onToggleInformationVisibilityCue()
        fun onPlayVideoCue(media: ImageModel, index: Int)
    }

    /**
     * Zoom controller for the current page's image; it stays null until the first setPrimaryItem.
     */
    var attacher : PhotoViewAttacher? = null
        private set
    /**
     * Layout of the current page; it is set only in setPrimaryItem, so reading it earlier throws.
     */
    lateinit var flingOutLayout : FlingOutLayout
        private set

    /**
     * Position last made primary; it is null before the first call, so the first primary page
     * always counts as a change.
     */
    private var index : Int? = null

    override fun instantiateItem(container: ViewGroup, position: Int) : View {
        val media = viewee[position]

        val flingOutLayout = FlingOutLayout(container.context, object : FlingOutLayout.FlingOutListener{
            override fun onFlinging(flingingRate: Float, isFlingingOut : Boolean) {
                listener.onFlinging(flingingRate, isFlingingOut)
            }

            override fun onFlingOut() {
                listener.onFlingOut()
            }
        })
        // The tag lets setPrimaryItem find this layout by position; for example, position 3 gives
        // FLING_LAYOUT_TAG_PREFIX3.
        flingOutLayout.tag = getFlingLayoutTag(position)
        flingOutLayout.setPadding(
                container.context.resources.getDimensionPixelSize(R.dimen.regist_popup_left_margin), 0,
                container.context.resources.getDimensionPixelSize(R.dimen.regist_popup_left_margin), 0)
        // The page is added to the container here, and destroyItem removes the same returned view.
        container.addView(flingOutLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val parent = FrameLayout(container.context)
        val image = PhotoView(parent.context)
        image.tag = getImageViewTag(position)
        parent.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        EAPImageLoader.load(container.context, media.fileUrl).into(image)
        // A tap anywhere on the image frame asks the listener to show or hide the information
        // overlay.
        parent.setOnClickListener {
            listener.onToggleInformationVisibilityCue()
        }
        flingOutLayout.addView(parent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        return flingOutLayout
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val media = viewee[position]
         // ViewPager can call this many times for the same page, so the listener hears only when
         // the position differs from the last one.
         if(index == null || (index != position)) {
            listener.onMediaChange(media, position)
        }
        flingOutLayout = container.findViewWithTag(getFlingLayoutTag(position))
        // A page change builds a new attacher for the current page's image and replaces the
        // previous one.
        if (attacher == null || index != position) {
            attacher = createAttacher(container, media, position)
        }
        // Updated after both checks, so each check compares against the previous position.
        index = position
        super.setPrimaryItem(container, position, `object`)
    }

    private fun createAttacher(container: ViewGroup, media: ImageModel, position: Int) : PhotoViewAttacher {
        // Finds this page's PhotoView by its position tag, so instantiateItem must already have
        // added the page.
        val attacher = PhotoViewAttacher(container.findViewWithTag<View>(getImageViewTag(position)) as ImageView)
        attacher.setMinimumScale(IMAGE_MIN_SCALE)
        attacher.setMaximumScale(IMAGE_MAX_SCALE)
        attacher.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                val scale = attacher.getScale()
                // Double tap toggles the zoom. Below 3 it zooms in to 3, centred on the tap point,
                // so a scale of 1.8 goes to 3. At 3 it goes back to 1, with animation.
                attacher.setScale(if (scale < IMAGE_MAX_SCALE) IMAGE_MAX_SCALE else IMAGE_MIN_SCALE, e.x, e.y, true)//ダブルタップの場合
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }
        })
        return attacher
    }

    /**
     * Builds the prefix followed by the decimal position, for example MAIN_IMAGE_TAG_PREFIX0 for
     * the first page.
     */
    private fun getImageViewTag(position : Int) : String = String.format("%s%d", MAIN_IMAGE_TAG_PREFIX, position)

    private fun getFlingLayoutTag(position : Int): String = String.format("%s%d", FLING_LAYOUT_TAG_PREFIX, position)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount() : Int = viewee.size

    /**
     * The key object is the page view itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) : Boolean = view === `object`

    companion object {
        private const val MAIN_IMAGE_TAG_PREFIX = "MAIN_IMAGE_TAG_PREFIX"
        private const val FLING_LAYOUT_TAG_PREFIX = "FLING_LAYOUT_TAG_PREFIX"
        private const val IMAGE_MIN_SCALE : Float = 1f
        private const val IMAGE_MAX_SCALE : Float = 3f
    }
}
