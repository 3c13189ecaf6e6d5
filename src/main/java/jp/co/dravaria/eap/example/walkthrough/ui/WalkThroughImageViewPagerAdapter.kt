/*
 * Builds ViewPager pages, one for each URL in images. instantiateItem creates a padded ImageView,
 * adds it to the container, starts an image load for that URL and returns the view itself as the
 * page key. isViewFromObject relies on that key when it compares the two arguments, and
 * destroyItem removes that same view. A tap on a page reports that page's position to
 * clickListener.
 */
package jp.co.dravaria.eap.example.walkthrough.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.viewpager.widget.PagerAdapter
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.toolkit.image.EAPImageLoader

class WalkThroughImageViewPagerAdapter
/**
 * コンストラクタ
 *
 * @param context  [Context]
 * @param images   表示する画像のURLリスト
 * @param clickListener 画像タップ時のリスナー
 */
(val context: Context, val images: List<String>, val clickListener: (position: Int) -> Unit) : PagerAdapter() {

    /**
     * 第二引数のviewがPagerAdapterクラスで作成したViewObjectかを判定
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        // True only for the view that instantiateItem returned, because the adapter uses each
        // page's view as its own key.
        return view == any
    }

    /**
     * ページ数を返す
     */
    override fun getCount(): Int {
        return images.size
    }

    /**
     * 指定ページのビューオブジェクトを作成、設定
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ScaleType.FIT_CENTER
        // The same horizontal margin is applied on both sides and there is no vertical padding,
        // which keeps the image inset from the pager edges.
        val leftRightMargin = container.getContext().getResources()!!.getDimensionPixelSize(R.dimen.regist_popup_left_margin)
        imageView.setPadding(leftRightMargin, 0, leftRightMargin, 0)
        container.addView(imageView)

        // 画像ロード処理
        EAPImageLoader.load(context, images[position]).into(imageView)

        // The position is captured when the page is created, so a tap on the third page calls
        // clickListener(2).
        imageView.setOnClickListener { clickListener(position) }

        return imageView

    }

    /**
     * 指定ページのビューオブジェクトを削除
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
