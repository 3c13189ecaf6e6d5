/*
 * Pages through a list of image strings. Each page is a new center-cropped ImageView loaded
 * through EAPImageLoader, and a tap reports that page's position to clickListener.
 */
package jp.co.dravaria.eap.example.app.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import jp.prisatia.core.toolkit.image.EAPImageLoader

class ImageViewPagerAdapter(
    val context : Context,
    val images : List<String>,
    val clickListener : (Int) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container : ViewGroup, position : Int) : Any {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setPadding(0, 0, 0, 0)
        // The page must be added to the container before it is returned; isViewFromObject then
        // matches it by identity with the returned view.
        container.addView(view)
        EAPImageLoader
            .load(context, images[position])
            .into(view)
        view.setOnClickListener {
            clickListener.invoke(position)
        }
        return view
    }

    override fun destroyItem(container : ViewGroup, position : Int, any : Any) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView(any as View)
    }

    override fun isViewFromObject(view : View, any : Any) : Boolean {
        return view == any
    }

    override fun getCount() : Int {
        return images.size
    }
}
