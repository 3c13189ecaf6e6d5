/*
 * Backs a RecyclerView of liked posts by binding each PostModel into a cell_pic_up_good cell and
 * passing taps to the onClickMoveDetail callback given by the owner. setData fills the list and
 * onRefresh empties it. Neither one notifies the view, so the caller must call
 * notifyDataSetChanged after each.
 */
package jp.co.dravaria.eap.example.post.ui.good

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.CellPicUpGoodBinding

class PostCodeGoodAdapter(val onClickMoveDetail: (PostModel)->Unit) : RecyclerView.Adapter<PostCodeGoodAdapter.PostCodeGoodHolder>() {

    class PostCodeGoodHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellPicUpGoodBinding = CellPicUpGoodBinding.bind(convertView)
    }

    private var articleList: ArrayList<PostModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCodeGoodHolder =
        PostCodeGoodHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_pic_up_good, parent, false))

    override fun onBindViewHolder(holder: PostCodeGoodHolder, position: Int) {
        val model = getModel(position)
        holder.binding.article = model
        holder.itemView.isEnabled = true
        // The listener captures the model bound at this moment, so a tap reports the post this
        // cell currently shows.
        holder.itemView.setOnClickListener { onClickMoveDetail.invoke(model) }
        holder.binding.executePendingBindings()
    }

    private fun getModel(position: Int): PostModel = articleList[position]

    override fun getItemCount(): Int = this.articleList.size

    /**
     * Inserts posts at offset when the list already reaches past it, and otherwise appends them.
     * For example, with 5 items, offset 2 puts the new posts at index 2 onward and shifts the old
     * ones back, while offset 5 or more adds them at the end.
     */
    fun setData(posts: MutableList<PostModel>, offset: Int) {
        if (articleList.size > offset) {
            articleList.addAll(offset, posts)
        } else {
            articleList.addAll(ArrayList<PostModel>().apply { addAll(posts) })
        }
    }

    fun onRefresh() = articleList.clear()

}
