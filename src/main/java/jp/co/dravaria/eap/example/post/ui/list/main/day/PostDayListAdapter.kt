/*
 * Feeds a RecyclerView with day posts. When loading fails with nothing shown, the whole list
 * becomes a single retry cell. Pages arrive through setData, which splices or appends into
 * postList, while onRefresh and addError switch the mode and redraw. The errorVisible flag decides
 * both the view type and the item count. Each item cell sends taps on the cell, the like button
 * and the user image to the three callbacks, and the error cell's icon calls reloadListener.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.view.ErrorViewHolder
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.databinding.CellSnapYouserBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class PostDayListAdapter(
    var listType: Int? = null,
    val onClickMoveDetail: (PostDayModel) -> Unit,
    val onClickItemListener: (PostDayModel) -> Unit,
    val onLikeListener: (PostDayModel) -> Unit,
    val reloadListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val ERROR_VIEW = 0
        const val VIEW_TYPE_ITEM = 1
    }

    private var errorVisible = false
    private var selectWeatherSnapModel: WeatherSnapModel? = null
    var postList: ArrayList<PostDayModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ERROR_VIEW) {
            return ErrorViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cell_error_view, parent, false)
            )
        }
        return SnapItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_snap_youser, parent, false)
        )
    }

    /**
     * The type depends only on errorVisible, not on position, so every cell is an item or the
     * single error cell at once.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!errorVisible) {
            VIEW_TYPE_ITEM
        } else ERROR_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ERROR_VIEW) {
            val viewHolder = holder as ErrorViewHolder
            viewHolder.binding.icon.setOnClickListener {
                reloadListener.invoke()
            }
        } else {
            val postModel = postList[position]
            val viewHolder: SnapItemHolder = holder as SnapItemHolder
            viewHolder.binding.post = postModel
            viewHolder.itemView.isEnabled = true
            viewHolder.itemView.setOnClickListener {
                onClickMoveDetail.invoke(postModel)
            }

            // Flips liked on the shared model and swaps the icon before onLikeListener runs, so
            // the cell shows the new state without a rebind.
            viewHolder.binding.like.setOnClickListener {
                postModel.liked = !postModel.liked
                viewHolder.binding.like.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewHolder.binding.root.context,
                        if (postModel.liked) {
                            R.drawable.ic_like_on
                        } else R.drawable.ic_like
                    )
                )
                onLikeListener.invoke(postModel)
            }

            viewHolder.binding.userImage.setOnClickListener {
                onClickItemListener.invoke(postModel)
            }
            // A null user, a null image or an empty string all fall back to the bundled
            // placeholder, so a recycled cell never keeps the previous user's picture.
            if (postModel.user?.image?.isNotEmpty() == true) {
                EAPImageLoader.load(viewHolder.binding.root.context, postModel.user?.image)
                    .borderedCircleTransform()
                    .into(viewHolder.binding.userImage)
            } else {
                viewHolder.binding.userImage.setImageResource(R.drawable.user_image)
            }
            viewHolder.binding.post = postModel
            // Applies the binding now instead of on the next frame, so the cell shows this post
            // when it is measured.
            viewHolder.binding.executePendingBindings()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        // The error view is a single cell shown in place of the empty list
        return if (errorVisible) 1 else postList.size
    }

    /**
     * Inserts the page at offset when the list already extends past it, and appends otherwise.
     * With 20 items, offset 10 puts the new posts at index 10 and shifts the rest down, while
     * offset 20 or more appends. No notify call is made here, so the RecyclerView sees the change
     * only after one is issued.
     */
    fun setData(posts: List<PostDayModel>, offset: Int) {
        errorVisible = false
        if (this.postList.size > offset) this.postList.addAll(offset, posts) else {
            this.postList.addAll(ArrayList<PostDayModel>().apply { addAll(posts) })
        }
    }

    fun setLabel(weatherSnapModel: WeatherSnapModel?) {
        selectWeatherSnapModel = weatherSnapModel
    }

    fun onRefresh() {
        errorVisible = false
        postList.clear()
        notifyDataSetChanged()
    }

    /**
     * Shows the error cell only when there is nothing to show; with posts already loaded, a failed
     * page leaves the list as it is.
     */
    fun addError() {
        if (this.postList.size <= 0) {
            errorVisible = true
            notifyDataSetChanged()
        }
    }

    class SnapItemHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellSnapYouserBinding = CellSnapYouserBinding.bind(convertView);
    }
}
