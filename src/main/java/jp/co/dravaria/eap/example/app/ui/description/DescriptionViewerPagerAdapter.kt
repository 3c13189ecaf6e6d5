/*
 * PagerAdapter that shows each page URL as a full-page ImageView. instantiateItem creates the
 * view, adds it to the container and starts the image load into it. The view itself is returned as
 * the page key, which isViewFromObject compares by equality and destroyItem removes.
 */
package jp.co.dravaria.eap.example.app.ui.description

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import jp.prisatia.core.toolkit.image.EAPImageLoader

/**
 * One full-page image per description page URL.
 */
class DescriptionViewerPagerAdapter(val context: Context, val pages: List<String>) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    /**
     * One page per URL, so an empty list gives an empty pager.
     */
    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(imageView)
        EAPImageLoader.load(context, pages[position]).into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
