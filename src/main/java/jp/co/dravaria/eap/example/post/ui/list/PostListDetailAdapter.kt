/*
 * Binds a list of posts to a RecyclerView, choosing a post, PR or news row layout from each
 * model's viewType. Clicks on a post row, its user area and its like button go out through the
 * three constructor callbacks. A like is flipped on the model at once, and updateLike can set it
 * again later from outside. setData and onRefresh change the backing list without notifying the
 * adapter, so callers must raise the change notification themselves.
 */
package jp.co.dravaria.eap.example.post.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.TagViewUtil
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsPicUpNewsViewHolder
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder
import jp.co.dravaria.eap.example.databinding.CellContentArticleBinding
import jp.co.dravaria.eap.example.post.ui.list.main.holder.ArticlePostViewHolder
import jp.co.dravaria.eap.example.post.ui.list.main.holder.ArticlePrViewHolder
import jp.prisatia.core.toolkit.image.EAPImageLoader

class PostListDetailAdapter(
    val onClickMoveDetail:((PostModel)) -> Unit,
    val onClickItemListener:  ((PostModel)) -> Unit,
    val onLikeListener:((PostModel))->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var postList: ArrayList<PostModel> = ArrayList()
    var mMyBrandCheck = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than post or PR falls back to the news item layout.
        return if (viewType == PostModel.TYPE_LAYOUT_POST) {
            ArticlePostViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_content_article,
                    parent,
                    false
                )
            )
        } else if (viewType == PostModel.TYPE_LAYOUT_PR) {
            ArticlePrViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_content_news_pr,
                    parent,
                    false
                )
            )
        } else {
            NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_content_news_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getModel(position)
        // Stores the model as the row view's tag, so code holding only the view can reach its
        // post.
        holder.itemView.setTag(model)

        // Only post rows are configured here. The view type is read again from the model at this
        // position.
        if (getItemViewType(position) == PostModel.TYPE_LAYOUT_POST) {
            //投稿
            val viewHolder = holder as ArticlePostViewHolder
            holder.itemView.isEnabled = true
            holder.itemView.setOnClickListener {
                onClickMoveDetail(model)
            }

            setupLabels(model, viewHolder.binding)
            viewHolder.setArticleModel(model)

            viewHolder.binding.like.setOnClickListener {
                // The model and icon change before the callback runs, so the listener receives a
                // model that already carries the new liked value.
                model.liked = !model.liked
                viewHolder.binding.like.setImageDrawable(ContextCompat.getDrawable(viewHolder.binding.root.context, if(model.liked) R.drawable.ic_like_on else R.drawable.ic_like))
                onLikeListener(model)
            }
            viewHolder.binding.userInfo.root.setOnClickListener {
                onClickItemListener(model)
            }

            val userIcon = viewHolder.binding.userInfo.userImage
            // The else branch resets the icon to the default image. Holders are recycled, so
            // without it a row would keep the previous user's picture.
            if (model.user?.image != null && model.user!!.image!!.length > 0) {
                EAPImageLoader.load(viewHolder.binding.root.context, model.user?.image).borderedCircleTransform().into(userIcon)
            } else {
                userIcon.setImageResource(R.drawable.user_image)
            }


            viewHolder.binding.post = model
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the old post.
            viewHolder.binding.executePendingBindings()
        } else if (getItemViewType(position) == PostModel.TYPE_LAYOUT_PR) {
        }
    }

    /**
     * Sets liked on every post whose id matches, but redraws only the last matching position. If
     * no id matches, nothing is redrawn.
     */
    fun updateLike(targetId: Int, liked: Boolean) {
        var position: Int? = null
        postList.forEachIndexed { index, postModel ->
            if (targetId == postModel.id) {
                postModel.liked = liked
                position = index
            }
        }
        position?.let { notifyItemChanged(it) }
    }

    private fun setupLabels(model: PostModel, binding: CellContentArticleBinding) {
        TagViewUtil.setupLabels(model, binding.labelLayout, binding.root, binding.root.context)
    }

    /**
     * Only holders of type NewsPicUpNewsViewHolder get the extra detach call. All holders get the
     * default handling.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NewsPicUpNewsViewHolder) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        return getModel(position).viewType
    }

    private fun getModel(position: Int): PostModel {
        // getItemCount returns postList.size, so the subtraction is always zero and p equals
        // position. For example, position 3 of 10 items reads postList[3].
        val p = position - (itemCount - postList.size)
        return postList[p]
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    /**
     * Inserts at offset while offset is inside the list, and appends otherwise. With 10 posts,
     * offset 4 puts the new posts at index 4 onward and shifts the rest back, while offset 10 or
     * more appends them.
     */
    fun setData(posts: List<PostModel>, offset: Int) {
        if (postList.size > offset) {
            postList.addAll(offset, posts)
        } else {
            postList.addAll(posts)
        }
    }

    /**
     * Empties the list, so the caller has to notify the adapter before the RecyclerView lays out
     * again.
     */
    fun onRefresh() {
        postList.clear()
    }

    fun onRefreshSwitch(brandCheck: Boolean) {
        this.mMyBrandCheck = brandCheck
    }

}
