/*
 * Binds PostDayModel posts into a RecyclerView, or shows a single error row that triggers a
 * reload. The owner fills postList with setData, empties it with onRefresh and switches to error
 * mode with addError. The errorVisible flag decides both the row count and every row's view type.
 * Taps on a row, the user image and the like button are passed out through the constructor
 * callbacks.
 */
package jp.co.dravaria.eap.example.post.ui.code

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.view.ErrorViewHolder
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.databinding.CellSnapYouserBinding
import jp.co.dravaria.eap.example.databinding.CellStaffCodeHedderBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class CodeListAdapter(var listType:Int?=null, val onClickMoveDetail: (PostDayModel) -> Unit,
                      val onClickItemListener: (PostDayModel) -> Unit,
                      val onLikeListener: (PostDayModel) -> Unit,
                      val reloadListener: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data for post rows; row n shows postList[n] while no error is shown.
     */
    private val postList: ArrayList<PostDayModel> = arrayListOf()
    /**
     * When true, the adapter shows exactly one error row and ignores postList; setData and
     * onRefresh reset it.
     */
    private var errorVisible: Boolean = false
    private var selectWeatherSnapModel: WeatherSnapModel? = null

    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val ERROR_VIEW = 0
    }

    class SnapItemHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellSnapYouserBinding = CellSnapYouserBinding.bind(convertView)
    }

    class SnapHeaderHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellStaffCodeHedderBinding = CellStaffCodeHedderBinding.bind(convertView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ERROR_VIEW) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_error_view, parent, false)
            ErrorViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_snap_youser, parent, false)
            SnapItemHolder(view)
        }
    }


    /**
     * The type depends only on errorVisible, not on position, so all rows share one type at a
     * time.
     */
    override fun getItemViewType(position: Int): Int = when {
        !errorVisible -> VIEW_TYPE_ITEM
        else -> ERROR_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ERROR_VIEW -> {

                (holder as ErrorViewHolder).binding.icon.setOnClickListener {
                    reloadListener.invoke()
                }
            }

            else -> {
                val item = postList[position]
                val pHolder = (holder as SnapItemHolder)
                pHolder.binding.post=item
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener { onClickMoveDetail.invoke(item) }
                pHolder.binding.like.setOnClickListener {
                    // The flag is flipped and the icon swapped locally before onLikeListener runs,
                    // so the row updates without waiting for the caller.
                    item.liked=!item.liked
                    pHolder.binding.like.setImageDrawable(ContextCompat.getDrawable(pHolder.binding.root.context
                            ,if (item.liked)R.drawable.ic_like_on else R.drawable.ic_like))
                    onLikeListener.invoke(item) }
                pHolder.binding.userImage.setOnClickListener { onClickItemListener.invoke(item) }
                when {
                    // A user image URL that is null or empty falls back to the bundled
                    // placeholder; otherwise it is loaded as a bordered circle.
                    item.user?.image!=null && (item.user?.image?.length?:0>0)-> EAPImageLoader
                                .load(pHolder.binding.root.context, item.user?.image)
                                .borderedCircleTransform()
                        .into(pHolder.binding.userImage)

                    else->pHolder.binding.userImage.setImageResource(R.drawable.user_image)
                }
                pHolder.binding.post=item
                // Applies the binding now instead of on the next frame, so a recycled holder does
                // not briefly show the previous post.
                pHolder.binding.executePendingBindings()

            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when {
            holder is NewsPicUpNewsViewHolder -> holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int = when {
        errorVisible -> 1
        else -> postList.size
    }


    /**
     * Inserts at offset when it falls inside the list and appends otherwise; with 20 posts, offset
     * 0 puts the page in front, while offset 20 or more appends it. Nothing is notified here, so
     * the caller must refresh the view.
     */
    fun setData(posts: List<PostDayModel>, offset: Int) {
        errorVisible = false
        if (postList.size > offset) {
            this.postList.addAll(offset, posts)
        } else {
            this.postList.addAll(ArrayList<PostDayModel>().apply { addAll(posts) })
        }
    }

    /**
     * ラベルモデルを設定します.
     */
    fun setLabel(selectWeatherSnapModel: WeatherSnapModel?) {
        this.selectWeatherSnapModel = selectWeatherSnapModel
    }

    /**
     * リロード.
     */
    fun onRefresh() {
        // Clears error mode and all posts without notifying the RecyclerView.
        errorVisible = false
        postList.clear()
    }

    fun addError() {
        // Error mode starts only when no posts are loaded, so a failed later page keeps the
        // existing rows; notifyDataSetChanged then redraws the list as one error row.
        if (postList.size <= 0) {
            errorVisible = true
            notifyDataSetChanged()
        }
    }
}
