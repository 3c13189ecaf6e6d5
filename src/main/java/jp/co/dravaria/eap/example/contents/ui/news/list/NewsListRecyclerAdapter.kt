/*
 * Lists header rows ahead of news rows and picks each row's holder from the model's itemViewType.
 * Headers are rebuilt on every lookup from the optional banner, the fixed filter marker and the
 * pickup marker, so news positions shift when those change. Only onRefreshAll notifies the
 * RecyclerView itself; after the other mutators the caller must notify.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.news.list.common.NewsPicUpAdapter
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBannerViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBrandNoneViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsMyBrandFileterViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder
import jp.co.dravaria.eap.example.contents.usecase.NewsStartPage

/**
 * ニュースリストのアダプタ.
 * 先頭からバナー(あれば)、マイブランドフィルター、ピックアップ(あれば)、ニュースの順に並べる。
 */
class NewsListRecyclerAdapter(
        private val mWindowWidth: Int,
        private val mLayoutInflater: LayoutInflater,
        private val mFragmentManager: FragmentManager,
        private val mView: NewsListContract.View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the news rows after the headers; it may hold one TYPE_LAYOUT_NONE placeholder when the
     * first page came back empty.
     */
    private val mNewsModelList: ArrayList<NewsModel> = ArrayList()
    private var mHeaderModel: NewsModel? = null
    /**
     * Replaced, never changed in place; every NewsPicUpAdapter built here receives the current
     * list.
     */
    private var mPicUpModelList: ArrayList<NewsModel> = ArrayList()
    /**
     * These marker models carry only a row type. The filter row is always listed; the pickup row
     * is listed only when mPicUpModelList is non-empty.
     */
    private val mFilterModel = NewsModel(itemViewType = NewsModel.TYPE_LAYOUT_MYBRAND_FILTER)
    private val mPicUpModel = NewsModel(itemViewType = NewsModel.TYPE_LAYOUT_PIC_UP)
    /**
     * The brand switch state, shown on each filter row bind; user changes are reported to the view
     * only when the state actually changes.
     */
    var mMyBrandCheck = false

    /**
     * Any type without its own branch, including regular news, gets a NewsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NewsModel.TYPE_LAYOUT_BANNER -> NewsBannerViewHolder(inflater.inflate(R.layout.cell_content_news_label, parent, false))
            NewsModel.TYPE_LAYOUT_PIC_UP -> NewsPicUpNewsViewHolder(inflater.inflate(R.layout.cell_content_pickup_news, parent, false))
            NewsModel.TYPE_LAYOUT_MYBRAND_FILTER -> NewsMyBrandFileterViewHolder(inflater.inflate(R.layout.cell_content_news_my_brand_fileter, parent, false))
            NewsModel.TYPE_LAYOUT_NONE -> NewsBrandNoneViewHolder(inflater.inflate(R.layout.cell_notice_none, parent, false))
            else -> NewsViewHolder(inflater.inflate(R.layout.cell_content_news_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getModel(position)
        when (holder) {
            is NewsBannerViewHolder -> holder.setNewsModel(model, NewsStartPage.isTouchEnable(model.viewType), mView)
            is NewsPicUpNewsViewHolder -> holder.setAdapter(NewsPicUpAdapter(mPicUpModelList, mFragmentManager, holder.getListener()), mLayoutInflater)
            is NewsMyBrandFileterViewHolder -> holder.mBinding.noticeSwitch.run {
                // Removing the listener first stops setting isChecked on a recycled switch from
                // firing the previous listener.
                setOnCheckedChangeListener(null)
                isChecked = mMyBrandCheck
                setOnCheckedChangeListener { button, checked ->
                    if (checked != mMyBrandCheck) {
                        mMyBrandCheck = checked
                        mView.checkedNewsSwitch(button, checked)
                    }
                }
            }
            is NewsBrandNoneViewHolder -> holder.updateText(mMyBrandCheck)
            is NewsViewHolder -> {
                // Set on every bind so the click opens the model now bound to this recycled row.
                holder.itemView.setOnClickListener { NewsStartPage.startPage(model, mView) }
                holder.setNewsModel(model, mWindowWidth)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            // Each attach gives the pickup holder a new adapter over the current pickup list.
            holder.reset(NewsPicUpAdapter(mPicUpModelList, mFragmentManager, holder.getListener()), mLayoutInflater)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        return getModel(position).itemViewType
    }

    private fun headers(): List<NewsModel> {
        // Example: with no banner and two pickups this gives [filter, pickup]; with no pickups it
        // gives [filter] only.
        return listOfNotNull(mHeaderModel, mFilterModel, if (mPicUpModelList.isEmpty()) null else mPicUpModel)
    }

    private fun getModel(position: Int): NewsModel {
        val headers = headers()
        // Example: with banner, filter and pickup, headers.size is 3, so position 5 maps to
        // mNewsModelList[2].
        return if (position < headers.size) headers[position] else mNewsModelList[position - headers.size]
    }

    override fun getItemCount(): Int {
        return headers().size + mNewsModelList.size
    }

    /**
     * offset の位置に挿入する(末尾以降なら追加)。最初のページが空ならデータなし行を1件置く。
     */
    fun setData(newsList: List<NewsModel>, offset: Int) {
        // An empty page adds the placeholder only if nothing is listed yet, so later empty pages
        // change nothing.
        if (newsList.isEmpty()) {
            if (mNewsModelList.isEmpty()) {
                mNewsModelList.add(NewsModel(itemViewType = NewsModel.TYPE_LAYOUT_NONE))
            }
        } else if (mNewsModelList.size > offset) {
            // offset counts news rows only, not headers. With 10 rows and offset 4, five new items
            // fill indices 4 to 8 and the old rows shift up; an offset of 10 or more appends
            // instead.
            mNewsModelList.addAll(offset, newsList)
        } else {
            mNewsModelList.addAll(newsList)
        }
    }

    fun setBanner(newsModel: NewsModel) {
        // Changes the passed model's type so the row gets a NewsBannerViewHolder; a later call
        // replaces the banner.
        newsModel.itemViewType = NewsModel.TYPE_LAYOUT_BANNER
        mHeaderModel = newsModel
    }

    fun setPicUpNews(picUpNews: List<NewsModel>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        mPicUpModelList = ArrayList(picUpNews)
    }

    fun onRefreshAll() {
        mHeaderModel = null
        mPicUpModelList = ArrayList()
        onRefresh()
        // The banner, pickups and news are cleared, but mMyBrandCheck is kept, so the switch keeps
        // its state.
        notifyDataSetChanged()
    }

    fun onRefresh() {
        // Clears news rows only and does not notify; the next empty first page adds the
        // placeholder again.
        mNewsModelList.clear()
    }

    fun onRefreshSwitch(brandCheck: Boolean) {
        // Does not notify; the switch shows the value at its next bind.
        mMyBrandCheck = brandCheck
    }
}
