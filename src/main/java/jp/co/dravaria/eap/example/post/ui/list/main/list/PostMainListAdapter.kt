/*
 * Feeds a RecyclerView with one header row followed by posts. Position 0 is always the day header
 * with list and grid toggle buttons. Every later position maps to postList[position - 1] and is
 * drawn as a list or grid cell depending on gridOn. A toggle tap swaps the button images, records
 * listType and reports the choice to updateListOnListener. gridOn is not changed here, so the cell
 * type switches only when it is set from outside and items are rebound.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.TagViewUtil
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.model.WeatherModel
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder
import jp.co.dravaria.eap.example.databinding.CellContentArticleGridBinding
import jp.co.dravaria.eap.example.databinding.CellPostDayBinding
import jp.co.dravaria.eap.example.post.ui.list.main.holder.ArticlePostViewHolder
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger

class PostMainListAdapter(
    listType: Int? = null,
    val updateListOnListener: (Boolean) -> Unit,
    val onClickMoveDetail: (post: PostModel) -> Unit,
    val onClickItemListener: (post: PostModel) -> Unit,
    val onLikeListener: (post: PostModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_LIST = 0
        const val VIEW_TYPE_GRID = 1
        const val VIEW_TYPE_DAY = 2
    }

    /**
     * Seeds the header's toggle images on each bind: 1 selects list and 2 selects grid. Null or
     * any other value leaves the images as the layout has them.
     */
    var listType = listType

    /**
     * Read by getItemViewType for every post row, true meaning grid cells.
     */
    var gridOn:Boolean = false

    private var weatherModel: WeatherModel? = null

    /**
     * Index is adapter position minus one, because position 0 is the header.
     */
    private var postList: ArrayList<PostModel> = ArrayList()

    /**
     * Any view type other than the three constants gets a news item cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_LIST -> ArticlePostViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.cell_content_article, parent, false
                )
            )
            VIEW_TYPE_GRID -> ArticleGridViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.cell_content_article_grid, parent, false
                )
            )
            VIEW_TYPE_DAY -> PostDayViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.cell_post_day, parent, false
                )
            )

            else -> {
                NewsViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        R.layout.cell_content_news_item, parent, false
                    )
                )

            }

        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the type computed now, and each cast expects the holder created for
        // that type. After gridOn changes, the adapter must be notified so holders are recreated.
        when (getItemViewType(position)) {

            VIEW_TYPE_LIST -> {

                val model = getModel(position)
                holder.itemView.tag = model
                val viewHolder = holder as ArticlePostViewHolder
                holder.itemView.isEnabled = true

                // Tapping the row opens the post through onClickMoveDetail.
                holder.itemView.setOnClickListener {
                    onClickMoveDetail.invoke(model)
                }

                TagViewUtil.setupLabels(model, viewHolder.binding.labelLayout, viewHolder.binding.root, viewHolder.binding.root.context)

                viewHolder.setArticleModel(model)

                // The like state is flipped on the shared PostModel in postList, so it survives
                // rebinds. The icon is swapped at once, without waiting for a rebind, before the
                // callback runs.
                viewHolder.binding.like.setOnClickListener {
                    model.liked = !model.liked
                    viewHolder.binding.like.setImageDrawable(
                        ContextCompat.getDrawable(
                            viewHolder.binding.root.context,
                            if (model.liked) R.drawable.ic_like_on else R.drawable.ic_like
                        )
                    )
                    onLikeListener.invoke(model)
                }
                viewHolder.binding.userInfo.root.setOnClickListener {
                    onClickItemListener.invoke(model)
                }
                // The image loads only for a non-null, non-empty URL. Otherwise the default image
                // is set, so a recycled cell does not keep the previous user's picture.
                if (model.user?.image != null && model.user?.image!!.isNotEmpty()) {
                    EAPImageLoader.load(
                        viewHolder.binding.root.context,
                        model.user?.image
                    ).borderedCircleTransform()
                        .into(viewHolder.binding.userInfo.userImage)
                } else {
                    viewHolder.binding.userInfo.userImage.setImageResource(R.drawable.user_image)
                }
                viewHolder.binding.post = model
                // Applies the bound values immediately, so a recycled cell does not briefly show
                // the previous post.
                viewHolder.binding.executePendingBindings()
            }

            VIEW_TYPE_GRID -> {

                val model = getModel(position)
                holder.itemView.tag = model

                val viewHolder = holder as ArticleGridViewHolder

                holder.itemView.setOnClickListener {
                    onClickMoveDetail.invoke(model)
                }

                viewHolder.binding.article = model

                viewHolder.binding.like.setOnClickListener {
                    model.liked = !model.liked
                    viewHolder.binding.like.setImageDrawable(
                        ContextCompat.getDrawable(
                            viewHolder.binding.root.context,
                            if (model.liked) R.drawable.ic_like_on else R.drawable.ic_like
                        )
                    )
                    onLikeListener.invoke(model)
                }

                viewHolder.binding.executePendingBindings()
            }

            VIEW_TYPE_DAY -> {
                val viewHolder = holder as PostDayViewHolder

                with(viewHolder.binding) {
                    // The list button reports true and the grid button reports false. Each also
                    // updates listType through the helper.
                    listButton.setOnClickListener {
                        updateListView(this)
                        updateListOnListener(true)
                    }

                    gridButton.setOnClickListener {
                        updateGridView(this)
                        updateListOnListener(false)
                    }

                    // Restores the toggle images from listType whenever the header is rebound.
                    when (listType) {
                        1 -> {
                            updateListView(this)
                        }
                        2 -> {
                            updateGridView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * 画面から外れるViewHolderの停止
     * @param holder
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Only holders of the pick-up news type get the detach call forwarded.
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {

        // For example, with gridOn true, position 0 is the header and position 3 is a grid cell
        // showing postList[2].
        return when (position) {
            0 -> VIEW_TYPE_DAY
            else -> when (gridOn) {
                true -> VIEW_TYPE_GRID
                else -> VIEW_TYPE_LIST
            }
        }
    }

    private fun getModel(position: Int): PostModel {
        // Valid only for positions 1 and above; position 0 would index -1.
        return postList[position - 1]
    }

    override fun getItemCount(): Int {
        // The extra item is the header, so an empty list still shows one row.
        return postList.size + 1

    }

    fun setData(posts: List<PostModel>, offset: Int) {
        // A non-zero offset inserts posts at postList index offset, which must be within
        // 0..size or addAll throws. Only adapter position offset is notified.
        if (offset != 0) {
            postList.addAll(offset, posts)
            EAPLogger.d("notifyDataSetChanged:" + offset)
            notifyItemChanged(offset)
        } else {
            // An offset of 0 appends to the end of postList and does not insert at the front. For
            // example, with 20 posts, a page passed with offset 0 lands at indices 20 onward, and
            // every row is rebound.
            postList.addAll(ArrayList<PostModel>().apply { addAll(posts) })
            EAPLogger.d("notifyDataSetChanged")
            notifyDataSetChanged()
        }

    }

    /**
     * 一覧用ViewHolder
     */
    class ArticleGridViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

        var binding: CellContentArticleGridBinding =
            CellContentArticleGridBinding.bind(convertView)

    }

    /**
     * Header cell binding that holds the list and grid toggle buttons.
     */
    class PostDayViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

        var binding: CellPostDayBinding =
            CellPostDayBinding.bind(convertView)
    }

    /**
     * リフレッシュ -> リスト全消し
     */
    fun onRefresh() {
        // Only the header remains, so getItemCount becomes 1.
        postList.clear()
        notifyDataSetChanged()
    }

    /**
     * 天気情報セット
     * @param weatherModel 天気
     */
    fun setWeatherModel(weatherModel: WeatherModel?) {
        this.weatherModel = weatherModel
        // The header sits at position 0, so only that row is rebound.
        notifyItemChanged(0)

    }

    /**
     * Marks list mode in the header images and listType. It does not call updateListOnListener or
     * change gridOn.
     */
    fun updateListView(
        binding: CellPostDayBinding
    ) {
        with(binding) {
            listButton.setImageResource(R.drawable.mypage_list_select)
            gridButton.setImageResource(R.drawable.mypage_grid)
        }

        listType = 1
    }

    /**
     * Grid counterpart of updateListView, setting listType to 2.
     */
    private fun updateGridView(
        binding: CellPostDayBinding
    ) {
        with(binding) {
            listButton.setImageResource(R.drawable.mypage_list)
            gridButton.setImageResource(R.drawable.mypage_grid_select)
        }

        listType = 2
    }

}
