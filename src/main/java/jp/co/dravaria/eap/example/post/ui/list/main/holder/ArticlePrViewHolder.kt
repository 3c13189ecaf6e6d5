/*
 * Wraps a pick-up news cell whose picupNews view pages through a NewsPicUpAdapter. setAdapter
 * sizes the pager height and then attaches the adapter. reset only reattaches, keeping whatever
 * height was set before. onViewDetachedFromWindow clears the adapter, and getListener exposes the
 * pager's auto-scroll listener to the owner.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.holder

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.ui.news.list.common.NewsPicUpAdapter
import jp.co.dravaria.eap.example.databinding.CellContentPickupNewsBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.pager.EternalViewAutoScrollerListener

class ArticlePrViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

    /**
     * The view must come from a data-binding layout, because a null result from bind throws here.
     */
    var binding: CellContentPickupNewsBinding =
        DataBindingUtil.bind(convertView)!!


    init {
        convertView.isClickable = true
    }

    fun setAdapter(adapter: NewsPicUpAdapter, layoutInflater: LayoutInflater) {
        // Height is the sum of three dimensions in pixels, truncated by toInt. For example, 16.5 +
        // 24.0 + 200.75 gives 241.25 and becomes 241.
        binding.picupNews.layoutPagerParams.height =
            binding.root.context.resources.getDimension(R.dimen.default_margin)
                .plus(binding.root.context.resources.getDimension(R.dimen.default_large_margin))
                .plus(
                    binding.root.context.resources.getDimension(
                        R.dimen.pic_up_news_height
                    )
                ).toInt()
        binding.picupNews.setAdapter(adapter, layoutInflater, false)
    }

    fun reset(adapter: NewsPicUpAdapter, layoutInflater: LayoutInflater) {
        binding.picupNews.setAdapter(adapter, layoutInflater, false)
    }

    fun onViewDetachedFromWindow() {
        EAPLogger.d("stopViewRecycled")
        binding.picupNews.resetAdapter()
    }

    fun getListener(): EternalViewAutoScrollerListener {
        return binding.picupNews.getAutoScrollerListener()
    }

}
