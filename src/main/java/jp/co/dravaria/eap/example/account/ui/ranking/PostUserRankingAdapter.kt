/*
 * Holds the ranking rows in one growing list and binds each row to a cell_user_ranking view,
 * loading the user's icon as a bordered circle or falling back to a default image. Pages arrive
 * through setData, which inserts or appends them, and onRefresh empties the list. Neither calls
 * notifyDataSetChanged, so the caller must do that after either one. Tapping a row passes its
 * model to the lambda given at construction.
 */
package jp.co.dravaria.eap.example.account.ui.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.PostRankingModel
import jp.co.dravaria.eap.example.databinding.CellUserRankingBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

/**
 *
 * ユーザーランキング一覧のアダプター
 *
 */
class PostUserRankingAdapter(val onClickMoveDetail: ((PostRankingModel) -> Unit))
    : RecyclerView.Adapter<PostUserRankingAdapter.PostUserRankingHolder>() {

    private var userList: ArrayList<PostRankingModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostUserRankingHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_user_ranking, parent, false)
        return PostUserRankingHolder(itemView)
    }

    override fun onBindViewHolder(holder: PostUserRankingHolder, position: Int) {
        val model = getModel(position)
        holder.itemView.isEnabled = true

        // A null or empty icon string falls back to the bundled user_image, so a recycled cell
        // does not keep the previous user's picture.
        if (model.userIcon != null && model.userIcon!!.isNotEmpty()) {
            EAPImageLoader.load(holder.binding.root.context, model.userIcon)
                .borderedCircleTransform()
                .into(holder.binding.roundedImageView)
        } else {
            holder.binding.roundedImageView.setImageResource(R.drawable.user_image)
        }
        holder.itemView.setOnClickListener { onClickMoveDetail(model) }
        holder.binding.post = model
        // Binds now rather than on the next frame, so a recycled cell does not briefly show the
        // previous row's data.
        holder.binding.executePendingBindings()
    }

    private fun getModel(position: Int): PostRankingModel {
        return userList[position]
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    fun setData(users: List<PostRankingModel>, offset: Int) {
        // With 20 rows and offset 10, the page is inserted at index 10 and the old rows 10 to 19
        // move after it; with offset 20 or more, it is appended at the end instead.
        if (this.userList.size > offset) {
            this.userList.addAll(offset, users)
        } else {
            val data: ArrayList<PostRankingModel> = arrayListOf()
            data.addAll(users)
            this.userList.addAll(data)
        }
    }

    fun onRefresh() {
        this.userList.clear()
    }

    class PostUserRankingHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var binding: CellUserRankingBinding = CellUserRankingBinding.bind(itemView)

    }
}
