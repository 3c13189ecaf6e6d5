/*
 * Backs the favorite-user grid with one list that shows in one of three modes: an error cell with
 * a reload icon, an empty-list message cell, or one cell per user. Two flags and the user list
 * decide the mode, and getItemViewType and getItemCount check them in the same order: error first,
 * then empty list, then items. setData and onRefresh change state without notifying, so the caller
 * must call notifyDataSetChanged, while addError notifies by itself.
 */
package jp.co.dravaria.eap.example.favorite.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.app.ui.view.ErrorViewHolder
import jp.co.dravaria.eap.example.app.ui.view.ItemNoneHolder
import jp.co.dravaria.eap.example.databinding.CellFavoriteUserBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class FavoriteUserAdapter(
    val onClickMoveDetail: (UserInfoModel) -> Unit,
    val reloadListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ERROR_VIEW = 0
        const val MESSAGE_VIEW = 1
        const val ITEM_VIEW = 2
    }

    /**
     * errorVisible takes priority. listVisible stays false until the first setData, so an empty
     * list before any load shows no cell rather than the empty message.
     */
    private var errorVisible = false
    private var listVisible = false
    private var userList = ArrayList<UserInfoModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // MESSAGE_VIEW and any other type get the empty-list holder.
        return when (viewType) {
            ERROR_VIEW -> ErrorViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_error_view,
                    parent,
                    false
                )
            )
            ITEM_VIEW -> FavoriteUserViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_favorite_user,
                    parent,
                    false
                )
            )
            else -> ItemNoneHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_none_view,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ERROR_VIEW -> {
                val errorViewHolder = holder as ErrorViewHolder
                errorViewHolder.binding.icon.setOnClickListener { reloadListener.invoke() }
            }
            MESSAGE_VIEW -> {
                val viewHolder = holder as ItemNoneHolder
                viewHolder.binding.title.setText(R.string.favorite_follow_none_title)
                viewHolder.binding.message.setText(R.string.favorite_follow_none_message)
            }
            ITEM_VIEW -> {
                val viewHolder = holder as FavoriteUserViewHolder
                val model = getModel(position)
                holder.itemView.isEnabled = true
                val userIconImage = model.userIconImage
                // A null or empty icon URL falls back to the bundled user image; otherwise the URL
                // is loaded with a bordered circle transform.
                if (userIconImage != null && userIconImage.length > 0) {
                    EAPImageLoader.load(viewHolder.binding.root.context, userIconImage)
                        .borderedCircleTransform()
                        .into(viewHolder.binding.roundedImageView)
                } else {
                    viewHolder.binding.roundedImageView.setImageResource(R.drawable.user_image)
                }
                holder.itemView.setOnClickListener { onClickMoveDetail.invoke(model) }
                viewHolder.binding.user = model
                // Applies the bindings now so the recycled cell shows this user at once.
                viewHolder.binding.executePendingBindings()
            }
        }
    }

    private fun getModel(position: Int): UserInfoModel {
        return userList[position]
    }

    /**
     * In error and empty modes every position gets the same type, which fits because getItemCount
     * is 1 there.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            errorVisible -> ERROR_VIEW
            userList.size == 0 -> MESSAGE_VIEW
            else -> ITEM_VIEW
        }
    }

    override fun getItemCount(): Int {
        return when {
            errorVisible -> 1
            userList.size == 0 -> if (listVisible) 1 else 0
            else -> userList.size
        }
    }

    /**
     * Inserts users at offset when it lies inside the current list, and otherwise appends them.
     * Example: with 20 users held, offset 0 puts the new ones in front, while offset 20 appends
     * them after the others.
     */
    fun setData(users: List<UserInfoModel>, offset: Int) {
        listVisible = true
        errorVisible = false
        if (userList.size > offset) {
            userList.addAll(offset, users)
        } else {
            val addData = ArrayList<UserInfoModel>()
            addData.addAll(users)
            userList.addAll(addData)
        }
    }

    /**
     * Returns to the initial state, which shows no cell until setData or addError runs.
     */
    fun onRefresh() {
        errorVisible = false
        listVisible = false
        userList.clear()
    }

    /**
     * Error mode starts only when no users are held, so a failed later page keeps the loaded users
     * on screen.
     */
    fun addError() {
        if (userList.size <= 0) {
            errorVisible = true
            notifyDataSetChanged()
        }
    }

    class FavoriteUserViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellFavoriteUserBinding = CellFavoriteUserBinding.bind(convertView)
    }
}
