/*
 * View holder for the row that hosts the endless pick-up pager. setAdapter sizes the pager and
 * attaches a NewsPicUpAdapter, while reset reattaches one without resizing.
 * onViewDetachedFromWindow clears the pager's adapter when the row leaves the screen. The pager's
 * auto-scroll listener is exposed so that adapters and pages can pause and resume its rotation.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.holder

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.ui.news.list.common.NewsPicUpAdapter
import jp.co.dravaria.eap.example.databinding.CellContentPickupNewsBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.pager.EternalViewAutoScrollerListener

class NewsPicUpNewsViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    var mBinding: CellContentPickupNewsBinding
    init {
        convertView.isClickable = true
        mBinding = DataBindingUtil.bind(convertView)!!
    }
    fun setAdapter(adapter: NewsPicUpAdapter, layoutInflater: LayoutInflater){
        val pagerParams = mBinding.picupNews.getLayoutPagerParams()
        val resources = mBinding.root.context.resources
        val defaultMargin = resources.getDimension(R.dimen.default_margin)
        val defaultLargeMargin = resources.getDimension(R.dimen.default_large_margin)
        val picupHeight = resources.getDimension(R.dimen.pic_up_news_height)
        // Height is the sum of three pixel dimensions truncated to Int, e.g. 8.0 + 16.0 + 200.5 =
        // 224.5 gives 224 px.
        pagerParams.height = (defaultMargin + defaultLargeMargin + picupHeight).toInt()
        mBinding.picupNews.setAdapter(adapter, layoutInflater, false)
    }
    /**
     * Reattaches an adapter but leaves the height set by setAdapter unchanged, so setAdapter must
     * have run on this holder first.
     */
    fun reset(adapter: NewsPicUpAdapter, layoutInflater: LayoutInflater){
        mBinding.picupNews.setAdapter(adapter, layoutInflater, false)
    }

    /**
     * Not a RecyclerView callback itself, so the owning list adapter has to call it; dropping the
     * adapter here stops the pager while the row is off screen.
     */
    fun onViewDetachedFromWindow(){
        EAPLogger.d("stopViewRecycled")
        mBinding.picupNews.resetAdapter()
    }

    /**
     * This is the listener that pick-up pages use to pause and resume rotation, so it is the one
     * to pass into NewsPicUpAdapter.
     */
    fun getListener() : EternalViewAutoScrollerListener{
        return mBinding.picupNews.getAutoScrollerListener()
    }
}
