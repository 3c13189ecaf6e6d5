/*
 * Feeds a RecyclerView with news models: an optional banner header at position 0, followed by a
 * list of movie news rows. getItemCount and getModel shift positions by one when a header exists.
 * getItemViewType chooses the banner cell or the movie cell, and onBindViewHolder wires clicks to
 * NewsStartPage through the model kept in each row's tag. Callers fill data through setBanner,
 * setData and setPicUpNews. Only onRefreshAll calls notifyDataSetChanged, so callers of the other
 * setters must notify the adapter themselves.
 */
package jp.co.dravaria.eap.example.contents.ui.movie.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.entity.NewsEntity
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.movie.list.holder.MovieNewsViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.common.NewsPicUpAdapter
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBannerViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.contents.usecase.NewsStartPage

/**
 * ニュースリストのアダプタ.
 */
class MovieListRecyclerAdapter(
        private val mLayoutInflater: LayoutInflater,
        private val mFragmentManager: FragmentManager,
        private val mView: MovieListContract.View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mNewsModelList: ArrayList<NewsModel> = ArrayList()
    private var mHeaderModel: NewsModel? = null
    private var mPicUpModelList: ArrayList<NewsModel> = ArrayList()
    var mMyBrandCheck = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NewsModel.TYPE_LAYOUT_BANNER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_content_news_label, parent, false)
            NewsBannerViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.content_news_cell, parent, false)
            MovieNewsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = getModel(position)

        val brandModel = model.brandModel
        // Copies the external content name onto the brand model; a null external content sets the
        // name to null.
        if (brandModel != null) {
            brandModel.name = model.externalContent?.name
        }
        // The click listeners read the model from the tag at click time, so they act on the row's
        // current model after it is recycled and rebound.
        holder.itemView.tag = model


        if (getItemViewType(position) == NewsModel.TYPE_LAYOUT_BANNER) {
            // Only banners whose viewType can be opened are enabled and get a listener; other
            // banners are disabled.
            if (isTouchEnable(model.viewType)) {
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener { v ->
                    NewsStartPage.startPage(v.tag as NewsModel, mView)
                }
            } else {
                holder.itemView.isEnabled = false
            }
            val newsBannerViewHolder = holder as NewsBannerViewHolder
            newsBannerViewHolder.setNewsModel(model, isTouchEnable(model.viewType), mView)
            // Throws if the banner holder has no binding.
            newsBannerViewHolder.getBinding()!!.executePendingBindings()
        } else {
            // 動画ニュース
            val movieHolder = holder as MovieNewsViewHolder
            // Every movie row opens its page on click, whatever its viewType.
            movieHolder.itemView.setOnClickListener { v ->
                NewsStartPage.startPage(v.tag as NewsModel, mView)
            }
            movieHolder.mBinding.news = model
            movieHolder.mBinding.executePendingBindings()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Each time a pick-up holder is attached, it gets a new NewsPicUpAdapter built on the
        // current pick-up list.
        if (holder is NewsPicUpNewsViewHolder) {
            holder.reset(
                    NewsPicUpAdapter(
                            mPicUpModelList,
                            mFragmentManager,
                            holder.getListener()
                    ),
                    mLayoutInflater
            )
            holder.mBinding.executePendingBindings()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Returns false for null and for any viewType other than the four listed.
     */
    private fun isTouchEnable(viewType: String?): Boolean {
        var enable = false
        if (viewType != null) {
            enable = viewType == NewsModel.VIEW_TYPE_WEBVIEW
                    || viewType == NewsModel.VIEW_TYPE_NATIVE
                    || viewType == NewsModel.VIEW_TYPE_URL_SCHEME
                    || viewType == NewsModel.VIEW_TYPE_INCLUDEWEBVIEW
        }
        return enable
    }

    override fun getItemViewType(position: Int): Int {
        return getModel(position).itemViewType
    }

    private fun getModel(position: Int): NewsModel {
        // The difference is 1 when a header exists and 0 otherwise. For example, with a header and
        // 3 items, position 0 gives -1 (the header) and position 2 gives index 1.
        val adapterPosition = position - (itemCount - mNewsModelList.size)
        return if (adapterPosition < 0) {
            if (mHeaderModel != null && position == 0) {
                mHeaderModel as NewsModel
            } else {
                NewsModel.convert(NewsEntity(), 6)
            }
        } else {
            mNewsModelList[adapterPosition]
        }
    }

    override fun getItemCount(): Int {
        val size = mNewsModelList.size
        // The banner header counts as one extra row.
        return if (mHeaderModel != null) {
            size + 1
        } else size
    }


    fun setData(newsList: List<NewsModel>, offset: Int) {
        // An empty list appends one TYPE_LAYOUT_NONE placeholder, and each empty call appends
        // another.
        if (newsList.isEmpty()) {
            mNewsModelList.addAll(ArrayList<NewsModel>().apply {
                add(NewsModel.convert(NewsEntity(), NewsModel.TYPE_LAYOUT_NONE))
            })
        } else {
            // Inserts at offset only when offset is below the current size. For example, with 10
            // items, offset 5 inserts at index 5, while offset 10 or more appends at the end.
            if (mNewsModelList.size > offset) {
                mNewsModelList.addAll(offset, newsList)
            } else {
                mNewsModelList.addAll(newsList)
            }
        }
    }

    fun setBanner(newsModel: NewsModel?) {
        if (newsModel != null) {
            // Changes the caller's model so that getItemViewType reports the banner layout for it.
            newsModel.itemViewType = NewsModel.TYPE_LAYOUT_BANNER
            mHeaderModel = newsModel
        } else {
            mHeaderModel = null
        }
    }

    fun setPicUpNews(picUpNews: List<NewsModel>) {
        // Replaces the previous pick-up list instead of adding to it.
        mPicUpModelList = ArrayList()
        mPicUpModelList.addAll(picUpNews)
    }

    fun onRefreshAll() {
        // Clears the header, the pick-up list and the news list, then redraws every row.
        mHeaderModel = null
        mPicUpModelList.clear()
        onRefresh()
        notifyDataSetChanged()
    }

    fun onRefresh() {
        mNewsModelList.clear()
    }

    /**
     * Only stores the flag; nothing in this adapter reads it.
     */
    fun onRefreshSwitch(brandCheck: Boolean) { mMyBrandCheck = brandCheck }
}
