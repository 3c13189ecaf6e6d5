/*
 * Feeds a RecyclerView with an optional header row of tag chips, followed by one cell per
 * PostModel. When addHed is true, position 0 is the header and each post sits one position later;
 * otherwise positions map straight onto the list. Callers add posts through setData, which does
 * not notify, so the caller must trigger the redraw. setFilterModel, by contrast, stores the tags
 * and redraws row 0 itself. Tapping a cell calls onClickMoveDetail, while the like button flips
 * the model's liked flag, swaps the icon and then calls onLikeListener.
 */
package jp.co.dravaria.eap.example.post.ui.list.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.databinding.CellContentAtricleGriedItemBinding
import jp.co.dravaria.eap.example.databinding.CellContentAtricleGriedItemHeaderBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView

/**
 * PostListGridAdapter
 */
class PostListGridAdapter(
    var context: Context,
    val addHed: Boolean = true, // addHeaderBool
    val onClickMoveDetail: (PostModel) -> Unit,
    val onLikeListener: (PostModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs every content row; setData and onRefresh change it in place rather than replacing it.
     */
    private var mPostModelList = ArrayList<PostModel>()
    /**
     * Tags drawn as chips in the header; it starts empty, so the header shows no chips until
     * setFilterModel is called.
     */
    private var filterModel = PostTagItemList()

    var mMyBrandCheck = false

    public companion object {
        const val VIEW_TYPE_HED = 0
        const val VIEW_TYPE_CONTENT = 1

    }

    /**
     * onCreateViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * parent ViewGroup
     * viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // getItemViewType returns only 0 or 1, so the else branch is reached only if a caller
        // passes some other type.
        return when (viewType) {
            VIEW_TYPE_HED -> {
                val layout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_content_atricle_gried_item_header, parent, false)
                ItemFilterViewHolder(layout)
            }

            VIEW_TYPE_CONTENT -> {
                val layout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_content_atricle_gried_item, parent, false)
                PostListGridViewHolder(layout)
            }
            else -> throw IllegalArgumentException("unknown content type")

        }
    }

    /**
     * onBindViewHolder
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     * holder RecyclerView.ViewHolder
     * position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            VIEW_TYPE_HED -> {
                // DataBindingUtil.bind can return null, in which case the apply block is skipped
                // and the header stays unchanged.
                val binding = (holder as ItemFilterViewHolder).binding
                binding?.apply {

                    // Holders are recycled and viewFilter only adds views, so without clearing
                    // first the chips from earlier binds would pile up.
                    labelLayout.removeAllViews()
                    viewFilter(
                        labelLayout,
                        filterModel
                    )
                    executePendingBindings()
                }

            }
            VIEW_TYPE_CONTENT -> {
                val model = getModel(position)
                // Storing the model as the view's tag lets code that only has the view get back to
                // its PostModel.
                holder.itemView.tag = model
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener {
                    this.onClickMoveDetail.invoke(model)
                }
                if (holder is PostListGridViewHolder) {
                    holder.setModel(model)
                    holder.binding.like.apply {
                        setOnClickListener {
                            // The shared PostModel in mPostModelList is flipped before the
                            // callback, so onLikeListener sees the new value; e.g. liked false
                            // becomes true, ic_like_on is shown, then the listener runs.
                            model.liked = !model.liked
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.binding.root.context,
                                    if (model.liked) R.drawable.ic_like_on else R.drawable.ic_like
                                )
                            )
                            onLikeListener(model)
                        }
                    }
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Adds one chip per list entry in list order; the list's title values decide the chip text.
     */
    fun viewFilter(
        labelLayout: FlexboxLayout,
        filterList: PostTagItemList
    ) {
        filterList.list.forEach { addTagView(labelLayout, it.title) }

    }

    /**
     * addTagView
     */
    private fun addTagView(labelLayout: FlexboxLayout, name: String) {
        // Entries with an empty title add no chip, so a list of three titles with one empty shows
        // two chips.
        if (name.isNotEmpty()) {
            val view = InputItemTagView(context)
            view.init(name, false)
            labelLayout.addView(view)
        }

    }

    /**
     * push update filter
     */
    fun setFilterModel(model: PostTagItemList) {
        filterModel = model
        // Only row 0 is redrawn; the content rows are not rebound by this call.
        notifyItemChanged(0)
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    private fun getModel(position: Int): PostModel {
        // itemCount minus the list size is the header count, 1 or 0. With a header and 5 posts,
        // itemCount is 6, so position 3 maps to index 3 − 1 = 2.
        val listIndex = position - (itemCount - mPostModelList.size)
        return mPostModelList[listIndex]
    }

    /**
     * getItemCount
     * @return Int
     */
    override fun getItemCount(): Int {
        // With addHed true, the count is one more than the post count, so an empty list still
        // yields one row for the header.
        return mPostModelList.size + (if (addHed) 1 else 0)
    }

    /**
     * Inserts at offset while the list is longer than offset; otherwise appends. With size 20,
     * offset 10 inserts at index 10 and shifts the rest, while offset 20 or 25 appends. No notify
     * is sent.
     */
    fun setData(list: List<PostModel>, offset: Int) {
        // An empty list adds nothing, so the stored posts stay as they were.
        if (list.isEmpty()) {
            mPostModelList.addAll(listOf())
        } else {
            if (mPostModelList.size > offset) {
                mPostModelList.addAll(offset, list)
            } else {
                mPostModelList.addAll(list)
            }
        }
    }

    /**
     * Clears and then notifies; onRefresh alone clears without notifying, leaving the notification
     * to its caller.
     */
    fun onRefreshAll() {
        onRefresh()
        notifyDataSetChanged()
    }

    fun onRefresh() {
        mPostModelList.clear()
    }

    override fun getItemViewType(position: Int): Int {
        // The header occupies only position 0, and only when addHed is true; every other position
        // is a content cell.
        return if (position == 0 && addHed) {
            VIEW_TYPE_HED
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    fun onRefreshSwitch(brandCheck: Boolean) {
        this.mMyBrandCheck = brandCheck
    }

    /**
     * vhfilter
     */

    class ItemFilterViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Nullable because DataBindingUtil.bind may return null for a view that is not a
         * data-binding layout.
         */
        var binding: CellContentAtricleGriedItemHeaderBinding? =
            DataBindingUtil.bind(convertView)

    }

    /**
     * vh
     */
    class PostListGridViewHolder(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        var binding: CellContentAtricleGriedItemBinding =
            CellContentAtricleGriedItemBinding.bind(convertView)

        fun setModel(model: PostModel) {
            // Sets the layout's article variable; onBindViewHolder then calls
            // executePendingBindings so the cell updates within the same bind.
            binding.article = model

        }
    }

}
