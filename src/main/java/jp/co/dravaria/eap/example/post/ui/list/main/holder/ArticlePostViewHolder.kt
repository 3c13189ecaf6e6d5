/*
 * Holds the data binding for one list-style post cell, bound to the already-inflated item view,
 * and lets the adapter put a PostModel into it through setArticleModel.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.CellContentArticleBinding

class ArticlePostViewHolder(
    convertView: View
) : RecyclerView.ViewHolder(convertView) {

    var binding: CellContentArticleBinding

    init {
        binding = CellContentArticleBinding.bind(convertView)
    }

    /**
     * 投稿データの設定
     * @param model 投稿
     */
    fun setArticleModel(model: PostModel) {
        binding.post = model
    }
}
