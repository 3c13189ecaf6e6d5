/*
 * Binds a mutable list of post items into RecyclerView cells that all use one layout. Each bind
 * sets the item on the cell's data binding, sends clicks on the cell to the callback with that
 * item and puts the item in the view's tag. onRefresh empties the list it was given, so the
 * caller's list is emptied too.
 */
package jp.co.dravaria.eap.example.post.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.PostItemModel
import jp.co.dravaria.eap.example.databinding.CellArticleItemBinding

/**
 * 投稿詳細画面のアイテム一覧アダプター
 */
class PostDetailItemListAdapter(private val dataList: MutableList<PostItemModel>,
                                val onClickItemListener: ((PostItemModel) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one view type exists, so every cell is built from the same layout and holder.
        return ArticleDetailItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_article_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model is read before the type check, so the tag below is set even when the holder is
        // not an ArticleDetailItemViewHolder.
        val model = getModel(position)
        if (holder is ArticleDetailItemViewHolder) {
            holder.setModel(getModel(position))
            // The listener is replaced on each bind, so a recycled cell reports its current item
            // and not the one it showed before.
            holder.itemView.setOnClickListener {
                onClickItemListener.invoke(model)
            }
        }
        // The tag lets code that holds only the view find its item.
        holder.itemView.tag = model
    }

    private fun getModel(position: Int): PostItemModel {
        return dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun onRefresh() {
        // The list is the same object the caller passed in, so the caller's list is emptied as
        // well.
        dataList.clear()
    }

    class ArticleDetailItemViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * The binding is attached to the inflated view once, and each later bind only swaps its
         * item.
         */
        var binding: CellArticleItemBinding = CellArticleItemBinding.bind(convertView)!!

        fun setModel(model: PostItemModel) {
            binding.item = model
            binding.eternalViewPagerGroup
        }
    }
}
