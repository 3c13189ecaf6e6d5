/*
 * Drives a RecyclerView that shows one of three things: a single error cell, a single "none"
 * message cell, or one cell per PostModel. The postList contents and the errorVisible and
 * listVisible flags decide which of these appears, through getItemViewType and getItemCount.
 * setData, onRefresh and addError are the only methods that change that state. Only addError calls
 * notifyDataSetChanged, so after setData or onRefresh the caller has to notify the adapter itself.
 * Clicks on a cell are passed out through the constructor callbacks, so the adapter holds no
 * navigation or network logic.
 */
package jp.co.dravaria.eap.example.favorite.snap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.view.ErrorViewHolder
import jp.co.dravaria.eap.example.app.ui.view.ItemNoneHolder
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.databinding.CellFavoriteSnapBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class FavoriteSnapAdapter(
    var listType: Int? = null,
    val onClickMoveDetail: (PostModel) -> Unit,
    val onClickItemListener: (PostModel) -> Unit,
    val onLikeListener: (PostModel) -> Unit,
    val reloadListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    companion object {
        const val ERROR_VIEW = 0
        const val MESSAGE_VIEW = 1
        const val ITEM_VIEW = 2
    }

    private val postList: ArrayList<PostModel> = ArrayList()
    private var errorVisible: Boolean = false
    /**
     * This becomes true on the first setData and false again on onRefresh. With it, an empty
     * result shows the message cell rather than an empty list.
     */
    private var listVisible: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ERROR_VIEW -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_error_view, parent, false)
                ErrorViewHolder(view)
            }
            ITEM_VIEW -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_favorite_snap, parent, false)
                SnapItemHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.cell_none_view, parent,
                    false)
                ItemNoneHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ERROR_VIEW -> {
                val viewHolder: ErrorViewHolder = holder as ErrorViewHolder
                // The error cell's icon only forwards to reloadListener. Retrying is left to the
                // owner.
                viewHolder.binding.icon.setOnClickListener({ v -> reloadListener() })
            }
            ITEM_VIEW -> {
                val model = postList[position]
                val viewHolder: SnapItemHolder = holder as SnapItemHolder
                viewHolder.binding.post = model
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener({ v ->
                    onClickMoveDetail(model)})
                viewHolder.binding.like.setOnClickListener({ v ->
                    model.liked = !model.liked
                    viewHolder.binding.like.setImageDrawable(ContextCompat.getDrawable(viewHolder.binding.root.context, if (model.liked) R.drawable.ic_like_on else R.drawable.ic_like))
                    onLikeListener(model)
                })

                viewHolder.binding.userImage.setOnClickListener({ v ->
                    onClickItemListener(model)
                })
                // A placeholder is used when there is no user, no image, or an image string of
                // length zero. Because elvis binds tighter than <=, a null length becomes 0 and
                // also selects the placeholder.
                if (model.user == null || model.user?.image==null || model.user?.image?.length ?: 0 <= 0) {
                    viewHolder.binding.userImage.setImageResource(R.drawable.user_image)

                } else {
                    EAPImageLoader.load(viewHolder.binding.root.context, model.user?.image)
                        .borderedCircleTransform()
                        .into(viewHolder.binding.userImage)
                }
                viewHolder.binding.post = model

                // This applies the bindings now rather than on the next frame, so a recycled cell
                // does not briefly show the previous post.
                viewHolder.binding.executePendingBindings()
            }
            else -> {
                val viewHolder: ItemNoneHolder = holder as ItemNoneHolder
                viewHolder.binding.title.setText(R.string.favorite_snap_none_title)
                viewHolder.binding.message.setText(R.string.favorite_snap_none_message)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. For example, with the error flag off and 5 posts
        // loaded, every position is ITEM_VIEW.
        return if (errorVisible) ERROR_VIEW else if (postList.size == 0) MESSAGE_VIEW else ITEM_VIEW
    }

    /**
     * Traced cases: error shown gives 1; after onRefresh with no data yet gives 0; after setData
     * with an empty page gives 1 (the message cell); with 12 posts gives 12.
     */
    override fun getItemCount(): Int {
        return when {
            errorVisible -> 1
            postList.size == 0 -> if (listVisible) 1 else 0
            else -> postList.size
        }
    }

    /**
     * With 20 posts and offset 10, the page is inserted at index 10. With offset 20 or more, it is
     * appended at the end. Calling this also clears the error flag.
     */
    fun setData(newsList: List<PostModel>, offset: Int) {
        listVisible = true
        errorVisible = false
        if (postList.size > offset) {
            this.postList.addAll(offset, newsList)
        } else {
            this.postList.addAll(ArrayList<PostModel>().apply { addAll(newsList) })
        }
    }

    fun onRefresh() {
        listVisible = false
        errorVisible = false
        postList.clear()
    }

    /**
     * The error cell replaces the list only when nothing has loaded yet. A failed later page
     * leaves the existing posts on screen and changes nothing.
     */
    fun addError() {
        if (postList.size <= 0) {
            errorVisible = true
            notifyDataSetChanged()
        }
    }

    class SnapItemHolder constructor(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * The binding is created once per holder and reused each time the holder is rebound.
         */
        var binding: CellFavoriteSnapBinding = CellFavoriteSnapBinding.bind(convertView)

    }
}
