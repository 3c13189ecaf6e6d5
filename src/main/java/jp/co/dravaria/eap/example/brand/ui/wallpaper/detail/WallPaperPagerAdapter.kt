/*
 * Shows each MediaModel of a brand as a full-size, center-cropped image page in a ViewPager and
 * tracks which page is current. instantiateItem builds a page and starts its image load, and a
 * successful load records the ImageView in mWallPaperViewMap under its position. setPrimaryItem
 * updates mIndex, sends a page view whenever the page changes and sets the download icon from that
 * map, while the three getters let the detail screen act on the current page's image and media.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.string.ResourceUtils

class WallPaperPagerAdapter(private val mBrandModel: BrandModel, private val mediaList: List<MediaModel>, private val mView: WallPaperDetailContract.View) : PagerAdapter() {

    /**
     * Positions whose image has finished loading, mapped to the ImageView that holds it; an entry
     * marks that page as downloadable.
     */
    private val mWallPaperViewMap: HashMap<Int, ImageView> = HashMap()
    /**
     * Position of the current page, -1 before the first setPrimaryItem; no key -1 is ever stored,
     * so isWallPaperDownloaded returns false until then.
     */
    private var mIndex = -1

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): View {
        val model = mediaList[position]
        val layout = FrameLayout(viewGroup.context)
        val mainImageView = ImageView(layout.context)
        mainImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        layout.addView(mainImageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // ロードに成功したimageViewをMapに入れる。
        // 事前にdownloadボタンを非活性にしておく
        if (position == mIndex) {
            mView.inactivateDownloadIcon()
        }

        // Drops the entry from an earlier load, so the page only counts as loaded again once this
        // new ImageView succeeds.
        if (mWallPaperViewMap.containsKey(position)) {
            mWallPaperViewMap.remove(position)
        }
        EAPImageLoader.load(layout.context, model.file).into(mainImageView, object : EAPImageLoader.Callback {
            override fun onSuccess() {
                mWallPaperViewMap[position] = mainImageView
                // mIndex is read when the load finishes, so the icon is only enabled if this page
                // is still the current one at that moment.
                if (position == mIndex) {
                    mView.activateDownloadIcon()
                }
            }

            override fun onError() {

            }
        })
        viewGroup.addView(layout)
        return layout
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        // 違う画像に変わった場合にAnalytics送信
        if (mIndex != position) {
            MyApplication
                    .getInstance()
                    .trackingPage(ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_detail, mBrandModel.id, mBrandModel.name, mediaList[position].id),
                            ScreenView(ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_detail_ea), mBrandModel.name, mediaList[position].id.toString()))
            if (mWallPaperViewMap.containsKey(position)) {
                mView.activateDownloadIcon()
            } else {
                mView.inactivateDownloadIcon()
            }
        }
        mIndex = position
        super.setPrimaryItem(container, position, any)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        return mediaList.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    // IndexからmWallPaperViewMapの値が取れるか確認
    fun isWallPaperDownloaded(): Boolean {
        return mWallPaperViewMap.containsKey(mIndex)
    }

    fun getWallPaperView(): ImageView? {
        return mWallPaperViewMap[mIndex]
    }

    fun getWallPaperMedia(): MediaModel {
        return mediaList[mIndex]
    }
}
